/*
 * A single Parcelable.Creator serves several parcelable types, chosen by the kind byte fixed at
 * construction. Both createFromParcel and newArray switch on the same byte, so one instance always
 * reads and allocates the same type. Kinds 0 to 5 each map to a specific class, and any other kind
 * falls through to ParcelableLongState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type. For example, kind 1 reads one int into an IntParcel and allocates
     * IntParcel arrays.
     */
    public final byte kind;

    public ParcelCreator(final byte b) {
        this.kind = b;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final byte kind = this.kind;
        switch (kind) {
            case 3: {
                return new ParcelImpl(parcel);
            }
            case 2: {
                return new ParcelState(parcel);
            }
            case 1: {
                return new IntParcel(parcel.readInt());
            }
            case 0: {
                return new ActivityResultData(parcel);
            }
            default: {}
        }

        // Only kinds outside 0 to 3 reach this second switch. Kind 4 reads a float and kind 5
        // reads an int; anything else, such as 6 or -1, reads a long.
        final int remainingKind = kind;
        switch (remainingKind) {
            default: {
                final long longValue = parcel.readLong();
                return new ParcelableLongState(longValue);
            }
            case 5: {
                final int intValue = parcel.readInt();
                return new ProgressHolder(intValue);
            }
            case 4: {
                final float floatValue = parcel.readFloat();
                return new ParcelableFloatState(floatValue);
            }
        }
    }

    /**
     * Uses the same kind-to-type mapping as createFromParcel and returns an empty typed array of
     * the requested length n.
     */
    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            default: {
                return new ParcelableLongState[n];
            }
            case 5: {
                return new ProgressHolder[n];
            }
            case 4: {
                return new ParcelableFloatState[n];
            }
            case 3: {
                return new ParcelImpl[n];
            }
            case 2: {
                return new ParcelState[n];
            }
            case 1: {
                return new IntParcel[n];
            }
            case 0: {
                return new ActivityResultData[n];
            }
        }
    }
}
