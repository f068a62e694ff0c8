package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The text sheet's font row (SketchDimensionsContent's flow row, kind 7): one button per built-in
 * font (FontCatalog) and per font file kept with the design (extra: a list of names, or null), the
 * chosen one shown as [Name]; a tap makes it the text's font (label).
 */
public final class ScreenContentLambda implements ChainList {
    public final MutableState label;
    public final CoroutineState session;
    public final MutableState extra;
    public final byte kind;
    /** Kind 6: the app's colour swatches (wk0 kind 6, the same lambda class under its R8 name). */
    private final wk0 swatches;

    public ScreenContentLambda(MutableState label, CoroutineState session, MutableState extra, byte kind) {
        this.label = label;
        this.session = session;
        this.extra = extra;
        this.kind = kind;
        this.swatches = null;
    }

    /**
     * Kind 6, the body colour popup's swatches (ExportPanelLambda's last kind): one disc per palette
     * colour, the chosen one ringed; a tap gives the colour to onColor (wk0 kind 6 draws them).
     */
    public ScreenContentLambda(Integer selectedColor, Function1Action onColor, MutableState2 open, byte kind) {
        this.label = null;
        this.session = null;
        this.extra = null;
        this.kind = kind;
        this.swatches = new wk0(selectedColor, onColor, open, kind);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        if (swatches != null) {
            return swatches.g(scope, composer, changed);
        }
        hi0 k = MatSupport.composer(composer);
        List<String> fonts = new ArrayList<>(FontCatalog.names);
        Object files = extra == null ? null : extra.getValue();
        if (files instanceof List) {
            for (Object name : (List<?>) files) {
                if (!fonts.contains(String.valueOf(name))) {
                    fonts.add(String.valueOf(name));
                }
            }
        }
        Object chosen = label.getValue();
        for (String font : fonts) {
            k.startReplaceableGroup(font.hashCode());
            DesignContent.button(k, font.equals(chosen) ? "[" + font + "]" : font, () -> label.setValue(font));
            k.endReplaceableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
