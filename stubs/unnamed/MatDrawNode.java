// Stand-in for Compose foundation's drawing modifier nodes (DrawBackgroundModifier, the text and
// icon painters of BasicText/Icon): draws its painter behind the content, then the content.
package unnamed;

/**
 * Draws with an Android canvas directly rather than through Compose's outline and graphics-layer
 * machinery, so when MatSupport.canvasOf finds no canvas, painters draw nothing and wrappers draw
 * the bare content.
 */
public final class MatDrawNode extends ModifierNode implements DrawModifierNode {
    /** What a MatDrawNode draws; called with the node's size on every draw pass. */
    public interface Painter {
        void paint(ContentDrawScope scope);
    }

    /** A painter that draws around the content itself (clip, alpha): it calls drawContent. */
    public interface Wrapper extends Painter {
    }

    public Painter painter;
    /** Whether the painter draws over the content (text, icons) instead of behind it (backgrounds). */
    public boolean overContent;

    @Override
    public void draw(ContentDrawScope scope) {
        if (painter instanceof Wrapper) {
            painter.paint(scope);
            return;
        }
        if (!overContent && painter != null) {
            painter.paint(scope);
        }
        scope.drawContent();
        if (overContent && painter != null) {
            painter.paint(scope);
        }
    }

    /** Modifier.background(color, shape): fills the shape's outline behind the content. */
    public static final class Background implements Painter {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (canvas == null || !MatSupport.isSpecified(color)) {
                return;
            }
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(MatSupport.argb(color));
            // Only a RoundedShape's outline is filled; any other shape fills the plain rectangle,
            // unlike Compose, which fills the outline of whatever Shape it is given (a circle,
            // say).
            if (shape instanceof RoundedShape) {
                canvas.drawPath(((RoundedShape) shape).outline(scope.getWidth(), scope.getHeight(), scope.getDensity(),
                        MatSupport.isRtl(scope)), paint);
            } else {
                canvas.drawRect(0f, 0f, scope.getWidth(), scope.getHeight(), paint);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && ((Background) other).color == color && java.util.Objects.equals(((Background) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
        }
    }

    /** Modifier.clip(shape): the content is drawn inside the shape's outline only. */
    public static final class Clip implements Wrapper {
        public final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (canvas == null) {
                scope.drawContent();
                return;
            }
            int save = canvas.save();
            if (shape instanceof RoundedShape) {
                canvas.clipPath(((RoundedShape) shape).outline(scope.getWidth(), scope.getHeight(), scope.getDensity(),
                        MatSupport.isRtl(scope)));
            } else {
                canvas.clipRect(0f, 0f, scope.getWidth(), scope.getHeight());
            }
            try {
                scope.drawContent();
            } finally {
                canvas.restoreToCount(save);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Clip && java.util.Objects.equals(((Clip) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    /** Modifier.border(width, color, shape): strokes the shape's outline over the content. */
    public static final class Border implements Painter {
        public final float widthDp;
        public final long color;
        public final Object shape;

        public Border(float widthDp, long color, Object shape) {
            this.widthDp = widthDp;
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            // Compose draws a zero-width border as a one-pixel hairline; here a width of zero or
            // less draws no border at all.
            if (canvas == null || !MatSupport.isSpecified(color) || widthDp <= 0f) {
                return;
            }
            float stroke = widthDp * scope.getDensity();
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(MatSupport.argb(color));
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            int save = canvas.save();
            canvas.translate(stroke / 2f, stroke / 2f);
            float w = scope.getWidth() - stroke;
            float h = scope.getHeight() - stroke;
            if (shape instanceof RoundedShape) {
                canvas.drawPath(((RoundedShape) shape).outline(w, h, scope.getDensity(), MatSupport.isRtl(scope)), paint);
            } else {
                canvas.drawRect(0f, 0f, w, h, paint);
            }
            canvas.restoreToCount(save);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Border && ((Border) other).widthDp == widthDp && ((Border) other).color == color
                    && java.util.Objects.equals(((Border) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(widthDp) * 31 + Long.hashCode(color)) * 31 + java.util.Objects.hashCode(shape);
        }
    }

    /**
     * An icon image that can draw itself (ImageVector): icons that implement this are drawn by
     * Icon, tinted with the icon's colour.
     */
    public interface IconArt {
        void drawIcon(android.graphics.Canvas canvas, float width, float height, int argb);
    }

    /**
     * Icon(image, tint): the image scaled into the node, over the content. Its content description
     * (null: none) is its semantics: a canvas that reads descriptions (DescriptionSink) gets it.
     */
    public static final class IconPaint implements Painter {
        public final Object image;
        public final long tint;
        public final String description;

        public IconPaint(Object image, long tint) {
            this(image, tint, null);
        }

        public IconPaint(Object image, long tint, String description) {
            this.image = image;
            this.tint = tint;
            this.description = description;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            Object drawScope = scope;
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (description != null && canvas instanceof DescriptionSink) {
                ((DescriptionSink) canvas).describe(description, scope.getWidth() / 2f, scope.getHeight() / 2f);
            }
            if (image instanceof Painter3 && drawScope instanceof DrawScope) {
                // Icon(painter/imageVector): the painter drawn to the box, tinted with SrcIn.
                ((Painter3) image).draw((DrawScope) drawScope, scope.getSize(), 1f,
                        MatSupport.isSpecified(tint) ? new ColorFilterSpec(5, tint) : null);
                return;
            }
            // Compose's Icon still draws an image whose tint is unspecified, just untinted; an
            // IconArt image with an unspecified tint is not drawn here.
            if (canvas != null && image instanceof IconArt && MatSupport.isSpecified(tint)) {
                ((IconArt) image).drawIcon(canvas, scope.getWidth(), scope.getHeight(), MatSupport.argb(tint));
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconPaint && ((IconPaint) other).image == image && ((IconPaint) other).tint == tint
                    && java.util.Objects.equals(((IconPaint) other).description, description);
        }

        @Override
        public int hashCode() {
            return (System.identityHashCode(image) * 31 + Long.hashCode(tint)) * 31 + java.util.Objects.hashCode(description);
        }
    }

    /** Modifier.alpha(alpha): the content is drawn through a translucent layer. */
    public static final class Alpha implements Wrapper {
        public final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public void paint(ContentDrawScope scope) {
            android.graphics.Canvas canvas = MatSupport.canvasOf(scope);
            if (canvas == null || alpha >= 1f) {
                scope.drawContent();
                return;
            }
            // Compose's Modifier.alpha goes through a graphics layer; here a canvas layer is saved
            // with alpha scaled to 0..255 (0.5 gives 128), and an alpha of 1 or more draws with no
            // layer.
            int save = canvas.saveLayerAlpha(0f, 0f, scope.getWidth(), scope.getHeight(), Math.round(Math.max(0f, alpha) * 255f));
            try {
                scope.drawContent();
            } finally {
                canvas.restoreToCount(save);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Alpha && ((Alpha) other).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }
}
