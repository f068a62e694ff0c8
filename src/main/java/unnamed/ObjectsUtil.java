package unnamed;

/** Intrinsics and merged Compose helpers under another name; see Equality. */
public final class ObjectsUtil extends Equality {
    private ObjectsUtil() {
    }

    /** materialize (R8 spelling). */
    public static Modifier2 A(UiComposer composer, Object modifier) {
        return materialize(composer, modifier);
    }

    /** A Box with the modifier around content (invoked as (composer, changed)): the body a restart lambda recomposes. */
    public static void contentSlot(Content modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        MatSupport.box(MatSupport.composer(composer), modifier, null, false, content);
    }

    /** Modifier.padding(PaddingValues): the padding values are a SpacingValues (start, top, end, bottom). */
    public static Modifier2 paddingFrom(Object modifier, ContentPadding padding) {
        return ComposeKt.paddedBy(modifier, (SpacingValues) padding);
    }

    /** areEqual (R8 spelling). */
    public static boolean l(Object a, Object b) {
        return areEqual(a, b);
    }

    /**
     * Modifier.onFocusChanged(onChanged) under the name the placed sizes' fields use: onChanged gets
     * the field's focus state (a BooleanSource: isActive while it has the focus) when it changes.
     */
    public static Modifier2 withCallback(Object modifier, ValueCallback onChanged) {
        return FocusModifiers.onFocusChanged(modifier, new ValueCallback() {
            @Override
            public Object invoke(Object focused) {
                boolean active = Boolean.TRUE.equals(focused);
                return onChanged.invoke((BooleanSource) () -> active);
            }
        });
    }
}
