/*
 * When its first object argument is a key in the scope's table, pops the last frame off the scope
 * stack, makes that frame current if it is non-null, and drops the key from the table; otherwise
 * it does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class PopFrameOperation extends ChangeOperation {

    public static final PopFrameOperation INSTANCE = new PopFrameOperation(0, 1, 1);

    @Override
    public final void execute(OperationArgs frames, NodeApplier active, SlotEditor env, Scope pointers, ChangeTracker out) {
        Exchange target = (Exchange) frames.getObject(0);
        ScopeTable table = pointers.table;
        if (table != null && table.get(target) != null) {
            ArrayList chain = pointers.stack;
            if (chain != null) {
                ScopeFrame prev = (ScopeFrame) chain.remove(chain.size() - 1);
                if (prev != null) {
                    pointers.current = prev;
                }
            }
            table.remove(target);
        }
    }

    public PopFrameOperation(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
