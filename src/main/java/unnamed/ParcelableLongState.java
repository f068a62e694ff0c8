/*
 * Makes a Compose snapshot long state parcelable. writeToParcel stores only the current long, and
 * CREATOR builds a fresh state starting from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/** Compose's parcelable snapshot long state (mutableLongStateOf). */
public class ParcelableLongState extends SnapshotMutableLongStateImpl implements Parcelable {
    public ParcelableLongState(long value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This single writeLong pairs with the single readLong in createFromParcel, so the
        // restored value keeps all 64 bits.
        parcel.writeLong(getLongValue());
    }

    public static final Parcelable.Creator<ParcelableLongState> CREATOR =
            new Parcelable.Creator<ParcelableLongState>() {
                @Override
                public ParcelableLongState createFromParcel(Parcel source) {
                    return new ParcelableLongState(source.readLong());
                }

                @Override
                public ParcelableLongState[] newArray(int size) {
                    return new ParcelableLongState[size];
                }
            };
}
