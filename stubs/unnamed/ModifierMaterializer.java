// Stand-in for Compose UI's ComposedModifierKt.materializeModifier (see Equality.materialize).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(Object composer, Object modifier) {
        return Equality.materialize(UiComposer.of(composer), modifier);
    }
}
