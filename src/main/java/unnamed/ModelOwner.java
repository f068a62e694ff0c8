package unnamed;

/**
 * The sketch session (CoroutineState) under the name its typed-character effect (the app's
 * StateFactory) holds it by. It keeps where typed characters go while a text field of the
 * sketch has focus (activeHandle: installed by StateFactory, cleared by ClearOnDisposeListener when
 * that field leaves); null otherwise.
 */
public abstract class ModelOwner {
    public ValueCallback activeHandle;
}
