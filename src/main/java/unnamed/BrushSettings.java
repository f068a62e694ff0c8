/*
 * An immutable record of one set of sculpt brush settings. Every field is final and set once in
 * the constructor, so a change means building a new instance. There is no equals or hashCode
 * override, so two instances with the same values are still unequal. toString spells out every
 * field for logging.
 */
package unnamed;

import java.util.Map;

/**
 * The sculpt brush settings last used (SculptController.defaults): a new sculpt controller starts
 * from them and every change writes a fresh copy back.
 */
public final class BrushSettings {
    public final BrushType mode;
    public final float size;
    /** Per-brush strengths (BrushType to Float). */
    public final Map params;
    public final int subdivisions;
    public final boolean enabled;
    public final float strength;
    public final boolean mirrored;
    public final boolean frozen;
    public final float spacing;
    public final int level;
    public final boolean lookEnabled;

    /**
     * Stores each argument as given. The params map is kept by reference rather than copied, so
     * any later change to the caller's map shows through this object.
     */
    public BrushSettings(BrushType mode, float size, Map params, int subdivisions, boolean enabled, float strength,
            boolean mirrored, boolean frozen, float spacing, int level, boolean lookEnabled) {
        this.mode = mode;
        this.size = size;
        this.params = params;
        this.subdivisions = subdivisions;
        this.enabled = enabled;
        this.strength = strength;
        this.mirrored = mirrored;
        this.frozen = frozen;
        this.spacing = spacing;
        this.level = level;
        this.lookEnabled = lookEnabled;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order. The params map appears through its own
        // toString.
        return "BrushSettings(mode=" + mode + ", size=" + size + ", params=" + params + ", subdivisions=" + subdivisions
                + ", enabled=" + enabled + ", strength=" + strength + ", mirrored=" + mirrored + ", frozen=" + frozen
                + ", spacing=" + spacing + ", level=" + level + ", lookEnabled=" + lookEnabled + ")";
    }
}
