package unnamed;

/**
 * What a task run by ScreenModel.runTask reports to while it is suspended (kept in
 * CoroutineContinuation.handler across the suspension). No calls are made through it here; it only
 * names the kind of value the continuation keeps.
 */
public interface TaskHandler {
}
