// Stand-in for a listener of a transition's value: told the previous and the current value.
package unnamed;

public interface TransitionListener {
    void onChange(FieldValue previous, FieldValue current);
}
