/*
 * Holds an activity result code and an optional Intent, and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: the code, then a 0 or 1
 * presence flag, then the Intent only when the flag is 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData implements Parcelable {

    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ParcelCreator((byte) 0);

    public final Intent data;
    public final int resultCode;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResultData(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // Reads the presence flag written by writeToParcel. A 0 means no Intent follows, so
        // nothing more is read.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED. Any other code, for example 5, prints
        // as its number.
        builder.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        builder.append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag lets a null Intent make the round trip without any Intent data being written.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
