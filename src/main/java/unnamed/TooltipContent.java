package unnamed;

/**
 * A Compose lambda class (TooltipContent): kind 3 is the anchor of a hint box, the wrapped content
 * drawn as it is.
 */
public final class TooltipContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public TooltipContent(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MatSupport.content2(content, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
