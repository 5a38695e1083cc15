/*
 * Holds a scheme type and an array of scheme data entries. It acts as its own comparator, ordering
 * entries by UUID with default-UUID entries last. It supports Parcel round trips, value equality
 * and a lazily cached hash. Only the varargs constructor sorts; the Parcel constructor keeps the
 * order that was read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {

    public static final Parcelable.Creator<DrmInitData> CREATOR = new SwitchingCreator(24);

    /**
     * Zero means the hash has not been computed yet, so a value whose real hash is 0 is recomputed
     * on every call.
     */
    public int cachedHashCode;

    public final SchemeData[] schemeDatas;

    public final String schemeType;
    public final int schemeDataCount;

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] schemeDatas = parcel.createTypedArray(SchemeData.CREATOR);

        this.schemeDatas = schemeDatas;
        this.schemeDataCount = this.schemeDatas.length;
    }

    /**
     * With clone false, the caller's array is sorted in place and shared with this object;
     * copyWithSchemeType passes false because its array is already sorted.
     */
    public DrmInitData(String schemeType, boolean clone, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        if (clone) {
            schemeDatas = schemeDatas.clone();
        }
        this.schemeDatas = schemeDatas;
        this.schemeDataCount = schemeDatas.length;

        Arrays.sort(schemeDatas, this);
    }

    public final DrmInitData copyWithSchemeType(String schemeType) {
        // A matching scheme type, including both null, returns this instead of a new object.
        if (CommonUtil.areEqual(this.schemeType, schemeType)) {
            return this;
        }
        return new DrmInitData(schemeType, false, this.schemeDatas);
    }

    @Override
    public final int compare(Object first, Object second) {
        SchemeData firstData = (SchemeData) first;
        SchemeData secondData = (SchemeData) second;

        // Entries with the default UUID sort last
        UUID uuid = MediaConstants.defaultUuid;
        int result;

        // Example: a default-UUID first entry against any other UUID gives 1, so the default entry
        // moves after it; two default entries compare equal.
        if (uuid.equals(firstData.uuid)) {
            if (uuid.equals(secondData.uuid)) {
                result = 0;
            } else {
                result = 1;
            }
        } else if (uuid.equals(secondData.uuid)) {
            result = -1;
        } else {
            // Entries with no default UUID fall back to UUID's natural ordering.
            result = firstData.uuid.compareTo(secondData.uuid);
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this.
        if (o != null && DrmInitData.class == o.getClass()) {
            DrmInitData other = (DrmInitData) o;
            return CommonUtil.areEqual(this.schemeType, other.schemeType) &&
                    Arrays.equals(this.schemeDatas, other.schemeDatas);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int res = this.cachedHashCode;
        if (res == 0) {
            String type = this.schemeType;
            // Example: a null scheme type contributes 0, so the hash is just the array hash,
            // computed from each SchemeData's own hash in order.
            res = ((type == null ? 0 : type.hashCode()) * 31) + Arrays.hashCode(this.schemeDatas);
            this.cachedHashCode = res;
        }
        return res;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }
}
