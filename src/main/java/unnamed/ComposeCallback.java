/*
 * Callback that redraws ToggleRow with the six values it captured, taking the composer from its
 * first argument. It always returns ve2.a.
 */
package unnamed;

public final class ComposeCallback implements BinaryLambda {
	public final boolean enabled;

	public final kh0 state;

	public final n51 content;

	public final boolean hasStatus;

	public final Config config;

	public final int flags;

	public ComposeCallback(boolean enabled, kh0 state, n51 content, boolean hasStatus, Config config, int flags) {
		this.enabled = enabled;
		this.state = state;
		this.content = content;
		this.hasStatus = hasStatus;
		this.config = config;
		this.flags = flags;
	}

	@Override
	public final Object h(Object composer, Object changed) {
		hi0 composerInstance = (hi0) composer;
		// The low bit is set on the stored flags before they go through f90.I.
		ToggleRowKt.ToggleRow(this.enabled, this.state, this.content, this.hasStatus, this.config, composerInstance, f90.I(this.flags | 1));
		return ve2.a;
	}
}
