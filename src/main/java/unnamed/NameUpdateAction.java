/*
 * Deferred editor update whose state byte chooses one of three bodies. Each body first sets
 * loadingFlag to false and then pushes a loaded result into the Editor. State 0 writes a single
 * name to nameState. State 1 collects the value of each item in a list. Any other state wraps one
 * item's value in a one-element list. The last two bodies call updateNames with the inverse of
 * clearFlag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor update that clears a flag state and then applies a name or a list of item values.
 */
public final class NameUpdateAction implements Action2 {
    public final byte state;
    public final Editor viewModel;
    public final Object value;
    public final boolean clearFlag;
    public final FlagState loadingFlag;

    /**
     * The four-argument form always builds the name case, state 0, and value must be a String.
     */
    public NameUpdateAction(Editor viewModel, boolean clearFlag, String value, FlagState loadingFlag) {
        this.state = (byte) 0;
        this.viewModel = viewModel;
        this.clearFlag = clearFlag;
        this.value = value;
        this.loadingFlag = loadingFlag;
    }

    public NameUpdateAction(Editor viewModel, Object value, boolean clearFlag, FlagState loadingFlag, byte state) {
        this.state = state;
        this.viewModel = viewModel;
        this.value = value;
        this.clearFlag = clearFlag;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final Object compute() {
        switch (state) {
            case 1: {
                Iterable<Item2> items = (List<Item2>) value;
                loadingFlag.setValue(false);
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                for (Item2 item : items) {
                    names.add(item.value);
                }
                Editor vm = viewModel;
                // clearFlag is inverted before it is passed on, so a true clearFlag gives
                // updateNames a false second argument.
                boolean shouldDelete = !clearFlag;
                vm.updateNames(names, shouldDelete);
                return Unit.INSTANCE;
            }
            case 0: {
                String newName = (String) value;
                loadingFlag.setValue(false);
                Editor editor = viewModel;
                // When clearFlag is set, the name state is reset to null instead of receiving the
                // loaded value.
                if (clearFlag) {
                    newName = null;
                }
                editor.nameState.setValue(newName);
                return Unit.INSTANCE;
            }
            default: {
                Item2 versionItem = (Item2) value;
                loadingFlag.setValue(false);
                // A single item is passed as a one-element list, so it goes through the same
                // updateNames call as state 1.
                List singleVersion = ListBuilder.singleton(versionItem.value);
                Editor ViewModel = viewModel;
                ViewModel.updateNames(singleVersion, !clearFlag);
                return Unit.INSTANCE;
            }
        }
    }
}
