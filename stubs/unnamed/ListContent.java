// Stand-in for an R8-merged class of composable content lambdas (ListContent) as ComposeLambda3
// kind 2 builds it: the content of a dark Surface that lists items with the design commands.
// Nothing in the app builds ComposeLambda3 kind 2, and kind 7's body is not part of this tree, so
// composing it reports that instead of drawing a guess.
package unnamed;

import java.util.List;

public final class ListContent implements BinaryLambda {
    public final List items;
    public final DesignCommands commands;
    public final byte kind;

    public ListContent(List items, DesignCommands commands, byte kind) {
        this.items = items;
        this.commands = commands;
        this.kind = kind;
    }

    /** invoke(Composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ListContent kind " + kind + ": this merged content lambda's body is not available");
    }
}
