// Stand-in for Compose UI's EncodeHelper under its R8 name: writes span style fields into a Parcel
// (b) when rich text goes to the clipboard: a(byte) a tag or code byte, b(float) a float, c(long)
// a TextUnit as its type code (0 unspecified, 1 sp, 2 em) followed by its value when specified.
package unnamed;

import android.os.Parcel;

public final class d80 {
    public Parcel b;

    public d80(byte unused) {
        this.b = Parcel.obtain();
    }

    public void a(byte value) {
        b.writeByte(value);
    }

    public void b(float value) {
        b.writeFloat(value);
    }

    public void c(long textUnit) {
        long type = ua2.type(textUnit);
        byte code;
        if (type == TextUnitKt.TYPE_SP) {
            code = 1;
        } else if (type == TextUnitKt.TYPE_EM) {
            code = 2;
        } else {
            code = 0;
        }
        a(code);
        if (code != 0) {
            b(ua2.value(textUnit));
        }
    }
}
