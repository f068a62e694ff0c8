/*
 * Single-method interface mapping one double value to another, usable as a lambda.
 */
package unnamed;

public interface DoubleTransform {
    double transform(double value);
}
