/*
 * The kind byte picks the boolean flag passed to ArcValue, together with the spec and the incoming
 * Double.
 */
package unnamed;

public final class ValueFactoryLambda implements ValueCallback {
    public final byte kind;
    public final ThreeSlotSpec spec;

    public ValueFactoryLambda(ThreeSlotSpec threeSlotSpec, byte b) {
        this.kind = b;
        this.spec = threeSlotSpec;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new ArcValue(this.spec, true, ((Double) obj).doubleValue());
            case 1:
                return new ArcValue(this.spec, false, ((Double) obj).doubleValue());
            // The default matches case 1, so every kind other than 0 yields false.
            default:
                return new ArcValue(this.spec, false, ((Double) obj).doubleValue());
        }
    }
}
