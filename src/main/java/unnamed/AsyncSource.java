package unnamed;

/** A source whose value is loaded inside a coroutine (SuspendBlock kind 0 returns what load gives). */
public interface AsyncSource {
    Object load();
}
