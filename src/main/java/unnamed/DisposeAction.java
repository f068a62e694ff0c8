/*
 * Runs one cleanup action on a held target when a() is called, with the action chosen by the kind
 * byte fixed at construction. Each case casts the target to the type it expects, so kind and
 * target must be paired or a ClassCastException follows. Kinds 0 to 8 select specific steps, and
 * any other value, negative ones included, takes the default branch.
 */
package unnamed;

import android.view.ActionMode;

import com.rm.parrotmetric.R;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DisposeAction implements h10 {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                o00 dialog = (o00) target;
                dialog.dismiss();
                // The dialog is dismissed first, and only then is f() run on its k field.
                dialog.k.f();
                return;
            }
            case 1: {
                oj1 view = (oj1) target;
                view.f();
                // The lifecycle-owner tag is cleared before the view is removed immediately
                // through t.
                view.setTag(R.id.view_tree_lifecycle_owner, null);
                view.t.removeViewImmediate(view);
                return;
            }
            case 2: {
                d9 d = (d9) target;
                j22 lazy = d.e;
                no1 pending = lazy.h;
                // The pending h step may be null and is run only when present, always before
                // lazy.a().
                if (pending != null) {
                    pending.a();
                }
                lazy.a();
                ActionMode actionMode = d.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Dropping the reference after finish() means a second call finds no action mode
                // to finish again.
                d.h = null;
                return;
            }
            case 3: {
                lf owner = (lf) target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so tasks added or removed
                // during cancel() raise no ConcurrentModificationException.
                for (kk task : (CopyOnWriteArrayList<kk>) owner.b) {
                    task.cancel();
                }
                return;
            }
            case 4: {
                ag value = (ag) ((bg) target).c.getValue();
                // The lazily held value may be null, in which case nothing is closed.
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 5: {
                mk value = ((nc2) target).c;
                if (value != null) {
                    value.l(null);
                }
                return;
            }
            case 6:
                ((d92) target).m();
                break;
            case 7:
                ((jw0) target).d = null;
                break;
            case 8: {
                tw0 scheduler = (tw0) target;
                ot0 current = scheduler.c;
                if (current != null) {
                    // The current entry's flag a is cleared before the scheduler drops its
                    // reference to it.
                    current.a = false;
                }
                scheduler.c = null;
                break;
            }
            default: {
                // Sets flag f, resets d to zero, and then calls c(), so c() sees the updated
                // state.
                ow0 state = (ow0) target;
                state.f = true;
                state.d = 0;
                state.c();
                break;
            }
        }
    }
}
