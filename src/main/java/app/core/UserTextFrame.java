/*
 * Parcelable frame of three strings under the fixed name "----". The Parcel constructor reads
 * domain, description and value in the order writeToParcel writes them. equals and hashCode both
 * use all three fields null-safely, so frames that are equal get equal hashes.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Frame holding a domain, a description and a value. */
public final class UserTextFrame extends NamedParcelable {

  /**
   * Android unmarshalling looks up this static CREATOR field to rebuild frames.
   */
  public static final Parcelable.Creator<UserTextFrame> CREATOR = new ParcelCreator(10);

  public final String domain;
  public final String description;
  public final String value;

  public UserTextFrame(String domain, String description, String value) {
    super("----");
    this.domain = domain;
    this.description = description;
    this.value = value;
  }

  /**
   * Reads must stay in writeToParcel's order; swapping two would put each string into the wrong
   * field.
   */
  public UserTextFrame(Parcel in) {
    super("----");
    domain = in.readString();
    description = in.readString();
    value = in.readString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class comparison, so only another UserTextFrame can be equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    UserTextFrame other = (UserTextFrame) obj;
    return MediaUtil.areEqual(description, other.description)
        && MediaUtil.areEqual(domain, other.domain)
        && MediaUtil.areEqual(value, other.value);
  }

  @Override
  public final int hashCode() {
    // Seed 17, multiplier 31, null fields contribute 0: an all-null frame hashes to 17 × 31 × 31 ×
    // 31 = 506447.
    int result = 17;
    result = 31 * result + (domain != null ? domain.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // value is left out of this text, although equals compares it.
    return name + ": domain=" + domain + ", description=" + description;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(domain);
    dest.writeString(description);
    dest.writeString(value);
  }
}
