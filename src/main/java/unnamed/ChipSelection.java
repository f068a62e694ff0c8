// The selection of a chip group: the values currently selected.
package unnamed;

public interface ChipSelection {
    java.util.Collection getSelected();
}
