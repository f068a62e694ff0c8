// Stand-in for an R8-merged holder of Compose material3/foundation functions (BaseKeys):
// IconButton, Modifier.background, rememberScrollState, and the design screen's shared content
// slot, a composable that adds nothing of its own.
package unnamed;

public class BaseKeys extends Widgets {
    public static final ComposableBlock SHARED_CONTENT = new ComposableBlock() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    };
}
