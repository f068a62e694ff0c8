package unnamed;

public final class ResultCaster implements Action2 {
	public final byte type;
	public final fj owner;

	public ResultCaster(fj owner, byte type) {
		this.type = type;
		this.owner = owner;
	}

	// Returns the owner's current state, or null when that state is a pl.
	@Override
	public final Object a() {
		Object fallback = null;
		switch (this.type) {
			// Type 0 casts to MouseWheelScrollDelta, other types to ValueType; a non-pl state of
			// another type throws ClassCastException.
			case 0 -> {
				Object state = this.owner.C();
				return (MouseWheelScrollDelta) (!(state instanceof pl) ? state : fallback);
			}
			default -> {
				Object state = this.owner.C();
				return (ValueType) (!(state instanceof pl) ? state : fallback);
			}
		}
	}
}
