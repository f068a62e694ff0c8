/*
 * Makes a Compose snapshot float state parcelable. writeToParcel stores only the current float,
 * and CREATOR builds a fresh state starting from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** Compose's parcelable snapshot float state (mutableFloatStateOf). */
public class ParcelableFloatState extends SnapshotMutableFloatStateImpl implements Parcelable {
    public ParcelableFloatState(float value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds just this one float, so it must pair with the single readFloat in
        // createFromParcel. Any observers of the old state are not carried over.
        parcel.writeFloat(getFloatValue());
    }

    public static final Parcelable.Creator<ParcelableFloatState> CREATOR =
            new Parcelable.Creator<ParcelableFloatState>() {
                @Override
                public ParcelableFloatState createFromParcel(Parcel parcel) {
                    return new ParcelableFloatState(parcel.readFloat());
                }

                @Override
                public ParcelableFloatState[] newArray(int size) {
                    return new ParcelableFloatState[size];
                }
            };
}
