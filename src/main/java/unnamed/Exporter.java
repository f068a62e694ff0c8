package unnamed;

/**
 * kotlin.jvm.functions.Function2 under the name the export panel's hand-off buttons call it by
 * (DispatchTask2 kind 2: export(target, request)); see oh0. Function2 extends it, so a two-argument
 * callback given as Function2 is one.
 */
public interface Exporter extends oh0 {
    default Object export(Object target, Object request) {
        return invoke(target, request);
    }
}
