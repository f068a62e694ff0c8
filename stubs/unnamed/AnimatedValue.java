// Stand-in for Compose animation's animated State values (animateFloat/animateValue results) read
// by the enter/exit graphics layer.
package unnamed;

public interface AnimatedValue extends ValueState {
}
