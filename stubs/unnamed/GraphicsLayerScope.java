// Stand-in for Compose UI's GraphicsLayerScope (ReusableGraphicsLayerScope): the layer properties a
// graphicsLayer block sets, read back by the layer that applies them to its RenderNode or canvas.
package unnamed;

/**
 * Holds what a graphicsLayer block sets: each setter marks a mutatedFields bit only when the value
 * really changes, and reset restores the defaults and clears the bits.
 */
public class GraphicsLayerScope {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin = TransformOrigin.DEFAULT;
    public boolean clip;
    public long size = PackedSize.UNSPECIFIED;
    /** Bits of the properties changed since the last reset. */
    public int mutatedFields;

    /**
     * shadowElevation and cameraDistance have no setters here, so writing those fields directly
     * marks no bit.
     */
    public void setScaleX(float v) {
        if (scaleX != v) {
            mutatedFields |= 1;
            scaleX = v;
        }
    }

    public void setScaleY(float v) {
        if (scaleY != v) {
            mutatedFields |= 2;
            scaleY = v;
        }
    }

    public void setAlpha(float v) {
        if (alpha != v) {
            mutatedFields |= 4;
            alpha = v;
        }
    }

    public void setTranslationX(float v) {
        if (translationX != v) {
            mutatedFields |= 8;
            translationX = v;
        }
    }

    public void setTranslationY(float v) {
        if (translationY != v) {
            mutatedFields |= 16;
            translationY = v;
        }
    }

    public void setRotationX(float v) {
        if (rotationX != v) {
            mutatedFields |= 256;
            rotationX = v;
        }
    }

    public void setRotationY(float v) {
        if (rotationY != v) {
            mutatedFields |= 512;
            rotationY = v;
        }
    }

    public void setRotationZ(float v) {
        if (rotationZ != v) {
            mutatedFields |= 1024;
            rotationZ = v;
        }
    }

    public void setTransformOrigin(long origin) {
        if (transformOrigin != origin) {
            mutatedFields |= 4096;
            transformOrigin = origin;
        }
    }

    public void setClip(boolean v) {
        if (clip != v) {
            mutatedFields |= 16384;
            clip = v;
        }
    }

    /** Back to the defaults before a block runs again. */
    public void reset() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        shadowElevation = 0.0f;
        rotationX = 0.0f;
        rotationY = 0.0f;
        rotationZ = 0.0f;
        cameraDistance = 8.0f;
        transformOrigin = TransformOrigin.DEFAULT;
        clip = false;
        mutatedFields = 0;
    }

    /** Applies the transform to a canvas about the layer's size (rotationX/Y ignored without 3D). */
    public void applyTo(android.graphics.Canvas canvas, long layerSize) {
        // Alpha and clip are not applied to the canvas here.
        float px = PackedSize.getWidth(layerSize) * TransformOrigin.getPivotFractionX(transformOrigin);
        float py = PackedSize.getHeight(layerSize) * TransformOrigin.getPivotFractionY(transformOrigin);
        canvas.translate(translationX, translationY);
        canvas.rotate(rotationZ, px, py);
        canvas.scale(scaleX, scaleY, px, py);
    }
}
