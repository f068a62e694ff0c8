// Stand-in for Compose UI's DelegatingNode under its R8 name: t the first node it delegates to
// (the others follow through j).
package unnamed;

public abstract class hx extends m51 {
    public m51 t;
}
