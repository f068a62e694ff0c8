package unnamed;

/**
 * A choice chip (xv.M): the label on a rounded surface, filled when selected (ee1.d) and plain
 * otherwise (ee1.a), like the option chips beside it; tapping it runs onClick.
 */
public final class ChoiceChip {
    private ChoiceChip() {
    }

    public static void show(String label, boolean selected, Object onClick, Object composer) {
        hi0 c = MatSupport.composer(composer);
        c.W(label.hashCode());
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (inner, changed) -> {
            ManualText.text(MatSupport.composer(inner), label, Equality.padding(EmptyModifier2.INSTANCE, 12.0f, 6.0f), 14, selected, ee1.e);
            return kotlin.Unit.INSTANCE;
        };
        o52.b(onClick, null, false, ip1.a(12.0f), selected ? ee1.d : ee1.a, ee1.e, 0.0f, null, content, c, 196608, 966);
        c.q(false);
    }
}
