// Stand-in for a saveable-state registry entry under its R8 name (eq1).
package unnamed;

public interface eq1 {
}
