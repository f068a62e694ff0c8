// Stand-in for androidx.versionedparcelable's ParcelImpl: a Parcelable wrapper around a versioned
// parcelable so it can travel in a Bundle or Intent. Here the wrapped value is any Parcelable,
// written and read back as a nested parcelable.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    private final Parcelable parcel;

    public ParcelImpl(Parcelable parcel) {
        this.parcel = parcel;
    }

    public ParcelImpl(Parcel in) {
        this.parcel = in.readParcelable(ParcelImpl.class.getClassLoader());
    }

    /** The wrapped value. */
    @SuppressWarnings("unchecked")
    public <T> T getVersionedParcel() {
        return (T) parcel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parcel, flags);
    }

    public static final Creator<ParcelImpl> CREATOR = new Creator<ParcelImpl>() {
        @Override
        public ParcelImpl createFromParcel(Parcel in) {
            return new ParcelImpl(in);
        }

        @Override
        public ParcelImpl[] newArray(int size) {
            return new ParcelImpl[size];
        }
    };
}
