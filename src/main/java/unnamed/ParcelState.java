/*
 * Lets a Compose snapshot state holding any value be written to an Android Parcel and rebuilt from
 * it, so it can be kept in a saved Bundle. writeToParcel writes the value and then an int code for
 * its mutation policy. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, and policyOf turns the code back into a policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose's parcelable snapshot state (mutableStateOf saved in a Bundle): the value and its policy
 * (0 structural, 1 referential, 2 never equal) travel in the parcel.
 */
public class ParcelState extends SnapshotMutableStateImpl<Object> implements Parcelable {
    public ParcelState(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }

    /**
     * Java evaluates the arguments left to right, so the value is read before the policy code,
     * matching the order writeToParcel wrote them. This class's class loader must be able to load
     * the value's class.
     */
    public ParcelState(Parcel parcel) {
        this(parcel.readValue(ParcelState.class.getClassLoader()), policyOf(parcel.readInt()));
    }

    public static final Parcelable.Creator<ParcelState> CREATOR = new Parcelable.Creator<ParcelState>() {
        @Override
        public ParcelState createFromParcel(Parcel parcel) {
            return new ParcelState(parcel);
        }

        @Override
        public ParcelState[] newArray(int size) {
            return new ParcelState[size];
        }
    };

    private static SnapshotMutationPolicy<Object> policyOf(int code) {
        switch (code) {
            case 0:
                return SnapshotStateKt.structuralEqualityPolicy();
            case 1:
                return SnapshotStateKt.referentialEqualityPolicy();
            case 2:
                return SnapshotStateKt.neverEqualPolicy();
            default:
                // Any code other than 0, 1 or 2 makes the restore fail instead of picking a
                // policy.
                throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy<Object> policy = getPolicy();
        int code;
        // Policies are matched by identity with what the three factories return, so any other
        // policy object has no code and writing fails below.
        if (policy == SnapshotStateKt.neverEqualPolicy()) {
            code = 2;
        } else if (policy == SnapshotStateKt.referentialEqualityPolicy()) {
            code = 1;
        } else if (policy == SnapshotStateKt.structuralEqualityPolicy()) {
            code = 0;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(code);
    }
}
