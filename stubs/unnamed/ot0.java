// Stand-in for Compose foundation's lazy-layout prefetch request under its short name: a is whether
// the request still wants to run; the scheduler clears it when it drops the request.
package unnamed;

public class ot0 {
    public boolean a = true;
}
