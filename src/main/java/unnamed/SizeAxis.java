/*
 * Two-constant enum, Width then Height, with an empty constructor.
 */
package unnamed;

public enum SizeAxis {
    Width,
    Height;

    SizeAxis() {
    }
}
