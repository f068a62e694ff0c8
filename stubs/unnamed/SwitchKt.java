// Stand-in for Compose material3's Switch(checked, onCheckedChange, modifier, enabled, colors): a
// 52 x 32 dp pill whose thumb sits at the end when checked; a tap calls onCheckedChange(!checked).
package unnamed;

public class SwitchKt {
    /** Draws the track and the thumb of a switch. */
    static final class Painter implements MatDrawNode.Painter {
        final boolean checked;
        final boolean enabled;
        final long[] colors;

        Painter(boolean checked, boolean enabled, long[] colors) {
            this.checked = checked;
            this.enabled = enabled;
            this.colors = colors;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (canvas == null) {
                return;
            }
            float w = scope.getWidth();
            float h = scope.getHeight();
            // Disabled colours here are the enabled colours at 0.38 alpha, while material3 takes
            // separate disabled colours from SwitchColors.
            float alpha = enabled ? 1f : 0.38f;
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(MatSupport.argb(MatSupport.withAlpha(checked ? colors[1] : colors[3], alpha)));
            // No border is drawn around the track, and the thumb jumps between ends without
            // material3's animation.
            canvas.drawRoundRect(0f, 0f, w, h, h / 2f, h / 2f, paint);
            float radius = checked ? h * 0.375f : h * 0.25f;
            boolean atEnd = checked != (MatSupport.isRtl(scope));
            float cx = atEnd ? w - h / 2f : h / 2f;
            paint.setColor(MatSupport.argb(MatSupport.withAlpha(checked ? colors[0] : colors[2], alpha)));
            canvas.drawCircle(cx, h / 2f, radius, paint);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Painter && ((Painter) other).checked == checked && ((Painter) other).enabled == enabled
                    && java.util.Arrays.equals(((Painter) other).colors, colors);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(colors) * 4 + (checked ? 2 : 0) + (enabled ? 1 : 0);
        }
    }

    /** The switch's toggle: calls onCheckedChange with the opposite state. */
    static final class Toggle implements kotlin.jvm.functions.Function0<Object> {
        final boolean checked;
        final Object onCheckedChange;

        Toggle(boolean checked, Object onCheckedChange) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
        }

        @Override
        public Object invoke() {
            MatSupport.call1(onCheckedChange, !checked);
            return kotlin.Unit.INSTANCE;
        }
    }

    public static void switchControl(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed) {
        hi0 c = MatSupport.composer(composer);
        long[] switchColors = colors instanceof long[] ? (long[]) colors
                : colors instanceof Config ? ((Config) colors).colors
                : SwitchStyle.colors(Colors.ON_PRIMARY, Colors.PRIMARY, c);
        // The switch counts as enabled whenever onCheckedChange is set, even if enabled is false;
        // material3 uses enabled exactly as passed.
        boolean isEnabled = enabled || onCheckedChange != null;
        Modifier2 switchModifier = SizeModifiers.then(modifier, new DimensionsElement(52f, 32f, 52f, 32f, true))
                .then(new MatDrawElement(new Painter(checked, isEnabled, switchColors), false));
        if (onCheckedChange != null) {
            switchModifier = switchModifier.then(new MatClickElement(isEnabled, new Toggle(checked, onCheckedChange)));
        }
        MatSupport.node(c, Spacers.Policy.INSTANCE, switchModifier, null, null);
    }
}
