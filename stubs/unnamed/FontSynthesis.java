// Stand-in for Compose UI's FontSynthesis: which of weight (1) and style (2) may be faked when the
// font lacks them; 0 none, 65535 all.
package unnamed;

public class FontSynthesis {
    public static final FontSynthesis None = new FontSynthesis(0);
    public static final FontSynthesis Weight = new FontSynthesis(1);
    public static final FontSynthesis Style = new FontSynthesis(2);
    public static final FontSynthesis All = new FontSynthesis(65535);

    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public boolean isWeightOn() {
        return (value & 1) != 0;
    }

    public boolean isStyleOn() {
        return (value & 2) != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesis && ((FontSynthesis) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "None" : value == 1 ? "Weight" : value == 2 ? "Style" : value == 65535 ? "All" : "Invalid";
    }
}
