// Stand-in for the scope Compose UI's AndroidView hands the callback that gives the view wrapper of
// an interop host (what the host's view is drawn and measured through).
package unnamed;

public interface HostScope {
}
