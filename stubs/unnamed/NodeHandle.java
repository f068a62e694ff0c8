// Stand-in for Compose UI's node handle registered with a snapshot observer (the key of its pending
// sets).
package unnamed;

public interface NodeHandle {

}
