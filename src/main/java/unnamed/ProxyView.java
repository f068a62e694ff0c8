/*
 * Subclass of KeyEvent2 that adds nothing; it passes the host and key straight to the superclass.
 */
package unnamed;

public final class ProxyView extends KeyEvent2 {

    public ProxyView(ViewHost sSystem, int key) {
        super(sSystem, key);
    }

}
