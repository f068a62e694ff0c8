// Stand-in for Compose foundation's KeyboardOptions under its R8 name: the keyboard type and the
// IME action a text field asks for (Compose's ImeAction numbers: 7 is Done). mask marks the
// parameters left at their defaults, as the synthetic constructor takes them.
package unnamed;

public final class it0 {
    public final int keyboardType;
    public final int imeAction;

    public it0(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
