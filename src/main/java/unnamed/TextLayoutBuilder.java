package unnamed;

/**
 * Lays out a sketch text: (text, height, bold, font) -> the letter outlines, as
 * ScreenModel.textOutline gives them (closed polylines, each a double[] of x, y pairs, y up,
 * starting at the text's anchor). A kotlin Function4 under the sketch's name.
 */
public interface TextLayoutBuilder extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object layout(String text, double height, boolean bold, String font) {
        return invoke(text, Double.valueOf(height), Boolean.valueOf(bold), font);
    }
}
