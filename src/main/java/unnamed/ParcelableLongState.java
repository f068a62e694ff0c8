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
        parcel.writeLong(getLongValue());
    }
}
