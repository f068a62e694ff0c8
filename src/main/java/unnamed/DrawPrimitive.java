package unnamed;

/** One piece a drawing dimension is drawn with, in sheet mm: a line or a text. */
public abstract class DrawPrimitive {
    protected DrawPrimitive() {
    }
}
