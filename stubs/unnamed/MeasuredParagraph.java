// Stand-in for Compose UI's MultiParagraph made from intrinsics and constraints; see BrushHolder.
package unnamed;

public class MeasuredParagraph extends m61 {
    public final ParagraphMeasurer intrinsics;
    public final long constraints;

    /** The paragraph within the constraints' max width; overflow 2 ellipsizes the last line. */
    public MeasuredParagraph(ParagraphMeasurer intrinsics, long constraints, int maxLines, int overflow) {
        super(intrinsics.text, intrinsics.style, intrinsics.density.getDensity(), intrinsics.density.getFontScale(), FontResolver.DEFAULT,
                intrinsics.softWrap && Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Float.POSITIVE_INFINITY,
                maxLines, overflow == ParagraphLayout.OVERFLOW_ELLIPSIS, intrinsics.isRtl());
        this.intrinsics = intrinsics;
        this.constraints = constraints;
    }
}
