// Stand-in for Compose UI's OffsetMapping under another name; see TextDensity.
package unnamed;

public interface OffsetMapping extends TextDensity {
}
