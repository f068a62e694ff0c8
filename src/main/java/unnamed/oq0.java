package unnamed;

/** An int iterator that keeps "has a next value" in field g (R8 name of the progression iterator). */
public abstract class oq0 extends IntSequenceIterator {
    public boolean g;
}
