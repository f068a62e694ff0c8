/*
 * Applies a value picked from a menu to one AlignToolState field and closes the menu. Mode 0 reads
 * the argument as an index into options and stores that entry's f as selected. Mode 1 stores a
 * Double in amount, mode 2 stores a Boolean in locked, and any other mode stores a Boolean in
 * enabled. Each branch calls holder.setMenuOpen(false) only after the update and returns ve2.a.
 */
package unnamed;

import java.util.List;

public final class ModeActionHandler implements ValueCallback {
    public final byte mode;
    public final AlignToolState viewModel;
    public final Editor holder;

    public ModeActionHandler(AlignToolState viewModel, Editor holder, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final Object j(Object object) {
        byte mode = this.mode;
        kotlin.Unit result = ve2.a;
        Editor holder = this.holder;
        AlignToolState viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // A null or out-of-range index throws here, so the selection is left unchanged and
                // the menu stays open.
                int index = (Integer) object;
                AlignOption option = (AlignOption) ((de1) ((List) viewModel.options.getValue()).get(index)).f;
                viewModel.selected.setValue(option);
                holder.setMenuOpen(false);
                return result;
            }
            case 1: {
                Double amount = (Double) object;
                amount.getClass();
                viewModel.amount.setValue(amount);
                holder.setMenuOpen(false);
                return result;
            }
            case 2: {
                Boolean locked = (Boolean) object;
                // getClass() throws on a null argument before setValue, which keeps null out of
                // the state fields.
                locked.getClass();
                viewModel.locked.setValue(locked);
                holder.setMenuOpen(false);
                return result;
            }
            default: {
                Boolean enabled = (Boolean) object;
                enabled.getClass();
                viewModel.enabled.setValue(enabled);
                holder.setMenuOpen(false);
                return result;
            }
        }
    }
}
