/*
 * Wraps a LayoutScope and answers every LayoutMeasureScope call by forwarding it unchanged to that
 * delegate. Measuring, subcomposition, unit conversions, density, font scale, layout direction and
 * look-ahead state all come from the wrapped scope. Construction also pulls the current
 * ItemProvider from the source factory and creates a fresh ItemCache, keeping both beside the
 * delegate. No value is transformed on the way through, so every result equals what the delegate
 * itself returns.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements LayoutMeasureScope {
    public final ItemContentFactory source;
    public final LayoutScope delegate;
    /**
     * The ItemProvider is read once at construction, so a provider the factory produces later is
     * not seen through this field.
     */
    public final ItemProvider cache;
    public final ItemCache lock;

    public DelegatingMeasureScope(ItemContentFactory source, LayoutScope delegate) {
        this.source = source;
        this.delegate = delegate;
        // The provider function is invoked here, so the source must already be able to produce its
        // provider when this scope is built.
        this.cache = (ItemProvider) source.itemProvider.invoke();
        RuntimeChecks.verify();
        // Each scope gets its own new ItemCache; none is shared between instances.
        this.lock = new ItemCache();
    }

    @Override
    public final float toDp(long sp) {
        return this.delegate.toDp(sp);
    }

    @Override
    public final MeasureOutcome measure(int width, int height, Map alignmentLines, ValueCallback rulers, ValueCallback placement) {
        // Measurement and placement callbacks go straight to the delegate, so the returned outcome
        // is exactly the delegate's.
        return this.delegate.measure(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long toDpSize(long value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final float toSp(long value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final MeasureOutcome subcompose(int width, int height, Map alignmentLines, ValueCallback placement) {
        return this.delegate.subcompose(width, height, alignmentLines, placement);
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toPxSize(float value) {
        return this.delegate.toPxSize(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float toSpFromInt(int value) {
        return this.delegate.toSpFromInt(value);
    }

    @Override
    public final long toPxFromDp(float value) {
        return this.delegate.toPxFromDp(value);
    }

    @Override
    public final float toSpFromDp(float value) {
        return this.delegate.toSpFromDp(value);
    }

    @Override
    public final long toPxFromSp(long value) {
        return this.delegate.toPxFromSp(value);
    }

    @Override
    public final float toSpFromFloat(float value) {
        return this.delegate.toSpFromFloat(value);
    }
}
