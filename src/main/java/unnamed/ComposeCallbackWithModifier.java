/*
 * Callback that holds every argument of a b2.d call and replays it against the composer given as
 * its first argument. The second argument is read as an int of change flags, which decides whether
 * b2.d runs or composerInstance.R() is called instead.
 */
package unnamed;

public final class ComposeCallbackWithModifier implements BinaryLambda {
	public final n51 content;

	public final VisibilityState stateHolder;

	public final u71 state;

	public final xr1 handler;

	public final ShapeStyle snapshot;

	public final long token;

	public final float weight;

	public final ep modifier;

	public ComposeCallbackWithModifier(n51 content, VisibilityState stateHolder, u71 state, xr1 handler, ShapeStyle snapshot, long token, float weight, ep modifier) {
		this.content = content;
		this.stateHolder = stateHolder;
		this.state = state;
		this.handler = handler;
		this.snapshot = snapshot;
		this.token = token;
		this.weight = weight;
		this.modifier = modifier;
	}

	@Override
	public final Object h(Object composer, Object changedFlags) {
		hi0 composerInstance = (hi0) composer;
		int changed = ((Number) changedFlags).intValue();
		// O receives the low flag bit and whether the low two bits differ from 2; for example
		// changed = 2 passes (0, false). When O returns false, R() runs instead of b2.d.
		if (composerInstance.O(changed & 1, (changed & 3) != 2)) {
			b2.d(this.content, this.stateHolder, this.state, this.handler, this.snapshot, this.token, this.weight, this.modifier, composerInstance, 384);
		} else {
			composerInstance.R();
		}
		return ve2.a;
	}
}
