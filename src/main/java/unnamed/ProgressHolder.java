package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Compose's parcelable snapshot int state (mutableIntStateOf): reads and writes go through the
 * snapshot system, so composition sees the changes. The other spellings (get/set, progress, flags)
 * read and write the same int.
 */
public class ProgressHolder extends SnapshotMutableIntStateImpl implements Parcelable {
    public ProgressHolder(int value) {
        super(value);
    }

    public final int get() {
        return getIntValue();
    }

    public final void set(int value) {
        setIntValue(value);
    }

    public final int getProgress() {
        return getIntValue();
    }

    public final void setProgress(int value) {
        setIntValue(value);
    }

    public final int getFlags() {
        return getIntValue();
    }

    /** The current value, as Number.intValue reads it. */
    public final int intValue() {
        return getIntValue();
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
