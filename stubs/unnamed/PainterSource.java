// Stand-in for Compose UI's Painter under another name; see Painter3.
package unnamed;

public abstract class PainterSource extends Painter3 {
}
