// Stand-in for Compose UI's IntrinsicMinMax (which intrinsic an IntrinsicRequest asks for).
package unnamed;

public enum IntrinsicMinMax {
    Min,
    Max
}
