package unnamed;

import com.rm.parrotmetric.Core;

/**
 * The sculpt screen's keys, by kind: 6 and 7 make the brush smaller and bigger, 8 inverts it,
 * 9 mirrors across x, 10 turns adding detail as it goes on or off, 11 shows the triangles,
 * 12 undo, 13 redo. The changes over the whole sculpt run as an auto stroke: 14 clear the mask,
 * 2 invert the mask, 3 even out the triangles, 4 finer and 5 coarser all over.
 */
public final class SculptAction implements Action2 {
    /** Change kinds handed to Core.sculptChange through startAutoStroke. */
    public static final int CLEAR_MASK = 0;
    public static final int INVERT_MASK = 1;
    public static final int EVEN_OUT = 2;
    public static final int REMESH = 3;

    public final SculptController sculpt;
    public final byte kind;

    public SculptAction(SculptController sculpt, byte kind) {
        this.sculpt = sculpt;
        this.kind = kind;
    }

    private static void flip(StateHolder2 state) {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
    }

    @Override
    public Object invoke() {
        SculptController sculpt = this.sculpt;
        switch (kind) {
            case 2:
                sculpt.startAutoStroke(INVERT_MASK, 1.0);
                break;
            case 3:
                sculpt.startAutoStroke(EVEN_OUT, 1.0);
                break;
            case 4:
                // The amount is the factor on the triangles' edge length: half as long is finer.
                sculpt.startAutoStroke(REMESH, 0.5);
                break;
            case 5:
                sculpt.startAutoStroke(REMESH, 2.0);
                break;
            case 6:
                sculpt.zoom(false);
                break;
            case 7:
                sculpt.zoom(true);
                break;
            case 8:
                // running is the brush's invert flag (sculptBegin inverts when it differs from Ctrl).
                flip(sculpt.running);
                break;
            case 9:
                flip(sculpt.mirrored);
                sculpt.snapshotSettings();
                break;
            case 10:
                flip(sculpt.enabled);
                sculpt.snapshotSettings();
                break;
            case 11:
                SculptController.applyLook$default(sculpt, 0, !sculpt.getLookEnabled(), 1);
                break;
            case 12:
                sculpt.undo();
                break;
            case 13:
                // As undo, the other way: the view is told only when a stroke came back.
                if (Core.INSTANCE.sculptUndo(true)) {
                    sculpt.refreshInfo();
                    sculpt.eventSink.invoke(new ViewEvent((byte) 19));
                }
                break;
            case 14:
                sculpt.startAutoStroke(CLEAR_MASK, 1.0);
                break;
            default:
                throw new IllegalStateException("SculptAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
