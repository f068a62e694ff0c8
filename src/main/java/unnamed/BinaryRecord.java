/*
 * Immutable record of a code, label, byte payload and length, read through the FeatureValue
 * accessors and packed in that order by getFields.
 */
package unnamed;

import java.io.Serializable;

public final class BinaryRecord extends FeatureValue {
    public final int code;
    public final String label;
    public final byte[] payload;
    public final int length;

    public BinaryRecord(int code, String label, byte[] payload, int length) {
        this.code = code;
        this.label = label;
        // The array is stored by reference, so later writes to it by the caller show through.
        this.payload = payload;
        this.length = length;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object getFields() {
        return ListBuilder.of(new Serializable[]{Integer.valueOf(this.code), this.label, this.payload, Integer.valueOf(this.length)});
    }
}
