/*
 * Writes values to an Android Parcel that the caller must assign to the parcel field before any
 * write, since the constructor leaves it unset. mode picks a switch branch in each method.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;
    public final byte mode;

    public ParcelWriter(byte mode) {
        this.mode = mode;
    }

    public final void writeByte(byte b) {
        switch (mode) {
            case 0:
                this.parcel.writeByte(b);
                break;
            default:
                this.parcel.writeByte(b);
                break;
        }
    }

    public final void writeFloat(float f) {
        switch (mode) {
            case 0:
                this.parcel.writeFloat(f);
                break;
            default:
                this.parcel.writeFloat(f);
                break;
        }
    }

    // Writes the unit type code, followed by the value when a type is set
    public final void writePackedUnit(long j) {
        switch (this.mode) {
            case 0:
                long j2 = TextUnitKt.b(j);
                byte b = 0;
                // The type code is 0 when TextUnitKt.b gives 0, 1 for 4294967296L (1L << 32) and 2
                // for 8589934592L (2L << 32). For example, a type of 1L << 32 writes byte 1 and
                // then the float from TextUnitKt.c(j).
                if (!PackedLongs.a(j2, 0L)) {
                    b = PackedLongs.a(j2, 4294967296L) ? (byte) 1 : PackedLongs.a(j2, 8589934592L) ? (byte) 2 : (byte) 0;
                }
                writeByte(b);
                // When b(j) is 0 only the single byte is written, so a reader must look at that
                // byte before expecting a float.
                if (!PackedLongs.a(TextUnitKt.b(j), 0L)) {
                    writeFloat(TextUnitKt.c(j));
                    break;
                }
                break;
            default:
                long j3 = TextUnitKt.b(j);
                byte b2 = 0;
                if (!PackedLongs.a(j3, 0L)) {
                    b2 = PackedLongs.a(j3, 4294967296L) ? (byte) 1 : PackedLongs.a(j3, 8589934592L) ? (byte) 2 : (byte) 0;
                }
                writeByte(b2);
                if (!PackedLongs.a(TextUnitKt.b(j), 0L)) {
                    writeFloat(TextUnitKt.c(j));
                    break;
                }
                break;
        }
    }
}
