// Stand-in for Compose foundation's lazy-layout prefetch scheduler under its short name: the request
// being prefetched now (c; null when idle), cleared when the scheduler is disposed.
package unnamed;

public class tw0 {
    public ot0 c;
}
