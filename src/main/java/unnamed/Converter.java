/*
 * A contract with one method that maps GradientParams to an Output.
 */
package unnamed;

public interface Converter {
    Output convert(GradientParams gradientParams);
}
