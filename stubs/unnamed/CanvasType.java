// Stand-in for Compose UI's Canvas as a draw scope's draw parameters keep it.
package unnamed;

public interface CanvasType extends Canvas2 {
}
