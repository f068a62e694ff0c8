package unnamed;

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) under the name the tool buttons call it. */
public final class ContainerLayout {
    private ContainerLayout() {
    }

    public static void layout(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        BoxWithConstraints.compose(modifier == null ? EmptyModifier2.INSTANCE : (Modifier2) modifier, alignment, content, MatSupport.composer(composer));
    }
}
