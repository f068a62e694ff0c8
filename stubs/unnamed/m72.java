// Stand-in for Compose foundation's text buffer under its R8 name, as the transformation body uses
// it: seeded with a text, b is the text after the transformations edited it.
package unnamed;

public final class m72 {
    public nb b;

    public m72(nb text) {
        this.b = text;
    }
}
