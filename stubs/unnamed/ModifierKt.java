// Stand-in for Compose UI's ComposedModifierKt and foundation's PaddingKt as one static holder (the
// name R8 gave the pair): padding(modifier, horizontal, vertical), Composer.materialize(modifier),
// and the composed-modifier expansion that materialize folds over. All delegate to Equality.
package unnamed;

public class ModifierKt extends Equality {
    protected ModifierKt() {
    }

    /** The modifier a composed element's factory builds here, itself materialized. */
    public static Modifier2 composedModifier(UiComposer composer, Modifier2 built) {
        return materialize(composer, built);
    }
}
