// Stand-in for Compose UI's TextUnitKt.getSp under another name; see TextUnitKt.
package unnamed;

public class TextUnits extends TextUnitKt {
    protected TextUnits() {
    }
}
