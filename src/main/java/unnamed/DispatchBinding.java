/*
 * Adapts a bound method reference to a four-argument callback. invoke casts its arguments to a
 * String key, a Number read as a double, a Boolean and a String, and passes them to apply on the
 * receiver, which must be a ScreenModel.
 */
package unnamed;

public final class DispatchBinding extends BoundReference implements Callback4 {
    public final byte callbackType;

    public DispatchBinding(int arity, Object receiver, Class owner, String name, String signature, int flags, byte callbackType) {
        super(arity, receiver, owner, name, signature, flags);
        this.callbackType = callbackType;
    }

    @Override
    public final Object invoke(Object key, Object amount, Object checked, Object text) {
        byte type = this.callbackType;
        ScreenModel model = (ScreenModel)this.receiver;
        // Every callbackType branch makes the same call.
        switch (type) {
            case 0:
                return model.apply((String)key, ((Number)amount).doubleValue(), (Boolean)checked, (String)text);
            case 1:
                return model.apply((String)key, ((Number)amount).doubleValue(), (Boolean)checked, (String)text);
            default:
                return model.apply((String)key, ((Number)amount).doubleValue(), (Boolean)checked, (String)text);
        }
    }
}
