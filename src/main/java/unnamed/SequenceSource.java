package unnamed;

/**
 * A sequence block that makes its own iterator (the app's SequenceIterator) instead of running
 * through kotlin.sequences' builder; RectFactory.iteratorOf asks it first.
 */
public interface SequenceSource {
    java.util.Iterator iterator();
}
