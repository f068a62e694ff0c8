/*
 * Callback that applies one edit to an Editor's store for a fixed key, with mode choosing the
 * edit. Each edit is bracketed by beginEdit and commit(false).
 */
package unnamed;

import java.util.Iterator;

public final class TransactionAction implements ValueCallback {
    public final byte mode;
    public final Editor editor;
    public final Item2 key;

    public TransactionAction(Editor editor, Item2 key, byte mode) {
        this.mode = mode;
        this.editor = editor;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit result;
        // Mode 0 expects an Integer and any other mode expects an ItemSpec; an argument of the
        // wrong type throws ClassCastException.
        switch (mode) {
            case (byte) 0:
                Integer number = (Integer) value;
                String name = this.key.name;

                this.editor.beginEdit();
                // Stores, under the key's name, the component the store returns for that number.
                this.editor.store.putIn(name, this.editor.store.component(number));
                this.editor.commit(false);

                result = UnitValue.INSTANCE;
                break;
            default:
                ItemSpec spec = (ItemSpec) value;
                // A one-name list, so the loop runs once, for this key only.
                Iterable names = (Iterable) ListBuilder.of(this.key.name);
                Editor target = this.editor;
                Iterator iterator = names.iterator();

                while (iterator.hasNext()) {
                    String entryName = (String) iterator.next();
                    target.beginEdit();
                    // Replaces the entry with a copy in which spec is the only value supplied
                    // besides 31; the other arguments are null or false.
                    target.store.byId.put(entryName, ItemFactory.copy(target.store.entryFor(entryName), (Integer) null,
                            (String) null, false, (Integer) null, false, spec, 31));
                    target.commit(false);
                }

                result = UnitValue.INSTANCE;
        }

        return result;
    }
}
