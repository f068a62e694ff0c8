// Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier): an ordered, immutable chain
// of elements joined by then. Every modifier value implements this interface, so it can stand
// wherever one of its other names (Modifier, n51, Content, UiModifier) is expected.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface Modifier2 extends Modifier, n51, Content, UiModifier {
    /** Accumulates over the elements from outermost to innermost. */
    default Object foldIn(BinaryLambda operation, Object initial) {
        return operation.invoke(initial, this);
    }

    /** Accumulates over the elements from innermost to outermost. */
    default Object foldOut(Object initial, BinaryLambda operation) {
        return operation.invoke(this, initial);
    }

    default boolean any(ValueCallback predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    default boolean all(ValueCallback predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    /** foldIn under the name single elements (ArgumentAccessor) override. */
    default Object accept(BinaryLambda operation, Object initial) {
        return foldIn(operation, initial);
    }

    /** all(predicate) under the name single elements (ArgumentAccessor) override. */
    default boolean evaluate(UnaryLambda predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    /** This modifier followed by other (other is further inside, nearer the content). */
    default Modifier2 then(Modifier2 other) {
        if (other == null || isEmpty(other)) {
            return this;
        }
        return new Combined(this, other);
    }

    default Modifier2 modify(Modifier2 other) {
        return then(other);
    }

    /**
     * The member composable (one argument) that SwitchingLambda kind 2 restarts on a value it holds
     * as a Modifier2; nothing in the app builds that kind, and no modifier has composable members in
     * the UI stand-ins.
     */
    default void f(Object argument, Composer composer, int changed) {
        throw new UnsupportedOperationException(
            "Modifier2.f: the composable member restarted by SwitchingLambda kind 2 has no stand-in");
    }

    static boolean isEmpty(Modifier2 modifier) {
        return modifier instanceof EmptyModifier2 || modifier instanceof k51 || modifier instanceof EmptyModifier;
    }

    /** The single elements of a modifier in order, outermost first. */
    static List<Modifier2> elements(Modifier2 modifier) {
        List<Modifier2> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Modifier2 modifier, List<Modifier2> out) {
        if (modifier == null || isEmpty(modifier)) {
            return;
        }
        if (modifier instanceof Combined) {
            collect(((Combined) modifier).outer, out);
            collect(((Combined) modifier).inner, out);
        } else {
            out.add(modifier);
        }
    }

    /** Compose's CombinedModifier: outer then inner. */
    final class Combined implements Modifier2 {
        public final Modifier2 outer;
        public final Modifier2 inner;

        public Combined(Modifier2 outer, Modifier2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(BinaryLambda operation, Object initial) {
            return inner.foldIn(operation, outer.foldIn(operation, initial));
        }

        @Override
        public Object foldOut(Object initial, BinaryLambda operation) {
            return outer.foldOut(inner.foldOut(initial, operation), operation);
        }

        @Override
        public boolean any(ValueCallback predicate) {
            return outer.any(predicate) || inner.any(predicate);
        }

        @Override
        public boolean all(ValueCallback predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public Object accept(BinaryLambda operation, Object initial) {
            return inner.accept(operation, outer.accept(operation, initial));
        }

        @Override
        public boolean evaluate(UnaryLambda predicate) {
            return outer.evaluate(predicate) && inner.evaluate(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer) && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            return "[" + elements(this) + "]";
        }
    }
}
