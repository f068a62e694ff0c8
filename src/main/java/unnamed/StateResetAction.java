/*
 * Zero-argument action that, by mode, writes a fixed value into one MutableState, flips or toggles
 * it, or returns what it holds. Most modes set null, false, true, a string or Options.DEFAULT and
 * return Unit. Modes 14 and 15 are the only ones that leave the state unchanged and return its
 * current value instead.
 */
package unnamed;

public final class StateResetAction implements Action2 {

    /**
     * Selects the branch of invoke. Values outside 0 to 28 take the default branch, which sets
     * false.
     */
    public final byte mode;
    public final MutableState state;

    public StateResetAction(MutableState state, byte mode) {
        super();
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (mode) {
            // Modes 0 to 4, 10 and 28 clear the state to null.
            case 0: state.setValue(null); return Unit.INSTANCE;
            case 1: state.setValue(null); return Unit.INSTANCE;
            case 2: {

                state.setValue(null);
                return Unit.INSTANCE;

            }
            case 3: {

                state.setValue(null);
                return Unit.INSTANCE;

            }
            case 4: {

                state.setValue((Object) null);
                return Unit.INSTANCE;

            }
            case 5: {

                // Toggles the "parts" selection
                String current = (String) state.getValue();
                // For example, "parts" becomes null, while null or any other string becomes
                // "parts".
                String neu = Equality.areEqual(current, "parts") ? null : "parts";
                state.setValue(neu);
                return Unit.INSTANCE;

            }
            case 6: {

                // Modes 6, 7, 12, 17 to 20, 22, 25 and 27 store false; modes 13, 16, 21, 23 and 24
                // store true.
                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 7: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 8: {

                // Modes 8 and 9 store the strings "export" and "versions".
                state.setValue("export");
                return Unit.INSTANCE;

            }
            case 9: {

                state.setValue("versions");
                return Unit.INSTANCE;

            }
            case 10: {

                state.setValue((Object) null);
                return Unit.INSTANCE;

            }
            case 11: {

                boolean current;
                // Flips the stored Boolean. A null value throws NullPointerException on unboxing,
                // and a non-Boolean value throws ClassCastException.
                current = !(Boolean) state.getValue();

                state.setValue(current);
                return Unit.INSTANCE;

            }
            case 12: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 13: {
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 14: {

                AnchorSpec style;
                style = CalculatorLayout.lightButtonStyle;

                // Returns the state's Boolean as it is, possibly null, without changing it.
                Boolean out = (Boolean) state.getValue();
                return out;

            }
            case 15: {

                // Returns the held StreamReader. A null value is passed to Assertions.fail with
                // "Required value was null.", and a value of another type throws
                // ClassCastException.
                StreamReader ut = (StreamReader) state.getValue();
                Object out = null;
                if (ut != null) {
                    out = ut;
                } else {
                    Assertions.fail("Required value was null.");
                    Log2.unreachable();
                }
                return out;

            }
            case 16: {

                state.setValue(true);
                return Unit.INSTANCE;

            }
            case 17: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 18: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 19: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 20: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 21: {

                state.setValue(true);
                return Unit.INSTANCE;

            }
            case 22: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 23: {

                state.setValue(true);
                return Unit.INSTANCE;

            }
            case 24: {

                state.setValue(true);
                return Unit.INSTANCE;

            }
            case 25: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 26: {

                // Resets the state to Options.DEFAULT rather than to null or false.
                state.setValue(Options.DEFAULT);
                return Unit.INSTANCE;

            }
            case 27: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
            case 28: {

                state.setValue((Object) null);
                return Unit.INSTANCE;

            }
            default: {

                state.setValue(false);
                return Unit.INSTANCE;

            }
        }

    }
}
