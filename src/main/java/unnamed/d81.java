package unnamed;

/** Compose foundation's MutatorMutex under its R8 name: the same mutex as MutatorMutex. */
public class d81 extends MutatorMutex {
}
