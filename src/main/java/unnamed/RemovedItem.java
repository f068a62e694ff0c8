package unnamed;

/**
 * A tracked key on its way out of a change tracker: removing it drops its cached callback and
 * queues its removal like any other key change.
 */
public interface RemovedItem extends ChangeKey {
}
