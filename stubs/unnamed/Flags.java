// Stand-in for the Compose compiler's $stable marker as decompiled code reads it into a local
// before using a class (Flags.DEFAULT, like kn.h): 0, the class is stable.
package unnamed;

public final class Flags {
    public static final int DEFAULT = kn.h;

    private Flags() {
    }
}
