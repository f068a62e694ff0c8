/*
 * Character style that applies a fixed alpha and a shader to text paint. The shader comes from a
 * derived value built over this object, and it is read each time the draw state is updated.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderSource source;
    public final float alpha;
    public final StateHolder2 cachedSize;
    public final LazyValue shaderState;

    public ShaderTextStyle(ShaderSource source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        // Both packed halves are NaN: no size known yet
        this.cachedSize = NodeInvalidator.createState(new PackedSize(9205357640488583168L));
        // The shader is not computed here; the derived value works it out when updateDrawState
        // first reads it.
        this.shaderState = DerivedStates.derivedOf(new DeferredComputation(this, (byte) 5));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Alpha is applied before the shader on every draw-state update.
        CharUtils.setAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shaderState.getValue());
    }
}
