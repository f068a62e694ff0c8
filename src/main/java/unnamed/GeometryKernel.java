// The app's geometry kernel facade as DataReader implements it (the kernel calls are
// DataReader's own methods).
package unnamed;

public interface GeometryKernel {
}
