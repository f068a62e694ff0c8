/*
 * Holds one Selection under two fields, next to an enabled token and a callback flag.
 */
package unnamed;

public final class SharedState {
	public final Selection store;
	public final Selection storeRef;
	public StateToken enabled;
	public boolean callback;

	public SharedState() {
		this.store =  new Selection((byte) 19);
		// storeRef refers to the same object as store.
		this.storeRef = store;
	}
}
