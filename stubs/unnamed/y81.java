// Stand-in for Compose UI's NodeChain under its R8 name: e the tail and f the head of a layout
// node's modifier nodes (the head's h is the kinds found anywhere in the chain).
package unnamed;

public final class y81 {
    public m51 e;
    public m51 f;
}
