// Stand-in for Compose foundation's IndicationNodeFactory: makes the node that shows a component's
// interactions (press, focus); NONE shows nothing.
package unnamed;

public interface IndicationNodeFactory {
    IndicationNodeFactory NONE = new IndicationNodeFactory() {
        @Override
        public ModifierNode create(Object interactionSource) {
            return new ModifierNode() {
            };
        }

        @Override
        public String toString() {
            return "NoIndication";
        }
    };

    ModifierNode create(Object interactionSource);
}
