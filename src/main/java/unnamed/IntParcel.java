package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot int state that can be saved in a Parcel (Compose's ParcelableSnapshotMutableIntState):
 * the parcel holds just the current value.
 */
public class IntParcel extends androidx.compose.runtime.SnapshotMutableIntStateImpl implements Parcelable {
    /** Reads the value back (the same as ParcelCreator's kind 1). */
    public static final Parcelable.Creator<IntParcel> CREATOR = new Parcelable.Creator<IntParcel>() {
        @Override
        public IntParcel createFromParcel(Parcel parcel) {
            return new IntParcel(parcel.readInt());
        }

        @Override
        public IntParcel[] newArray(int size) {
            return new IntParcel[size];
        }
    };

    public IntParcel(int value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }
}
