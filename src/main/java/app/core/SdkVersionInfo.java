/*
 * Parcelable SDK version record: a version string plus client version, revision and two flags.
 * writeToParcel writes them as fields 2 to 6, in that order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class SdkVersionInfo extends BaseParcelable {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new IndexedParcelCreator(17);
    public String version;
    public int clientVersion;
    public int clientRevision;
    public boolean isDebugBuild;
    public boolean isLocal;

    /**
     * Derives version from the numbers: clientVersion 221310000, revision 5 and isDebugBuild true
     * give "afma-sdk-a-v221310000.5.0". A non-debug build ends in ".1" instead.
     */
    public SdkVersionInfo(int clientVersion, int clientRevision, boolean isDebugBuild, boolean reserved, boolean isLocal) {
        String buildType;
        if(isDebugBuild) {
            buildType = "0";
        } else {
            buildType = "1";
        }

        this.version = "afma-sdk-a-v" + clientVersion + "." + clientRevision + "." + buildType;
        this.clientVersion = clientVersion;
        this.clientRevision = clientRevision;
        this.isDebugBuild = isDebugBuild;
        this.isLocal = isLocal;
    }

    public SdkVersionInfo(String version, int clientVersion, int clientRevision, boolean isDebugBuild, boolean isLocal) {
        this.version = version;
        this.clientVersion = clientVersion;
        this.clientRevision = clientRevision;
        this.isDebugBuild = isDebugBuild;
        this.isLocal = isLocal;
    }

    /**
     * Delegates with clientVersion 221310000 and isDebugBuild true, so the version string from
     * this constructor always ends in ".0".
     */
    public SdkVersionInfo(int clientRevision, boolean isLocal) {
        this(221310000, clientRevision, true, false, isLocal);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.version);
        ParcelWriter.writeInt(parcel, 3, this.clientVersion);
        ParcelWriter.writeInt(parcel, 4, this.clientRevision);
        ParcelWriter.writeBoolean(parcel, 5, this.isDebugBuild);
        ParcelWriter.writeBoolean(parcel, 6, this.isLocal);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Produces version "afma-sdk-a-v12451000.12451000.0", since it also passes isDebugBuild true.
     */
    public static SdkVersionInfo createDefault() {
        return new SdkVersionInfo(12451000, 12451000, true, false, false);
    }
}
