/*
 * Action that feeds target.j one value chosen by type. Type 0 passes state's current String. Type
 * 1 sets state to false and passes false. Any other type passes field f of the a member of state's
 * l92 value.
 */
package unnamed;

public final class SetValueAction implements Action2 {
	public final byte type;
	public final kh0 target;
	public final u71 state;

	public SetValueAction(kh0 target, u71 state, byte type) {
		this.type = type;
		this.target = target;
		this.state = state;
	}

	@Override
	public final Object a() {
		switch (this.type) {
			case 0 -> {
				kotlin.Unit unit = ve2.a;
				kh0 ref = this.target;
				ref.j((String) this.state.getValue());
				return unit;
			}
			case 1 -> {
				kotlin.Unit unit2 = ve2.a;
				kh0 ref2 = this.target;
				u71 state = this.state;
				Boolean bool = Boolean.FALSE;
				state.setValue(bool);
				ref2.j(bool);
				return unit2;
			}
			default -> {
				kotlin.Unit unit3 = ve2.a;
				kh0 groupName = this.target;
				u71 state = this.state;
				groupName.j(((l92) state.getValue()).a.f);
				return unit3;
			}
		}
	}
}
