// Stand-in for Compose foundation's ScrollState under the name the sheet settings hold it by.
package unnamed;

public interface ScrollPosition {
    int getValue();

    int getMaxValue();
}
