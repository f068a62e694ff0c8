package unnamed;

/**
 * kotlin.jvm.functions.Function2 under its R8 name, the top of this name family: every other name
 * (BinaryLambda and its aliases) extends it. Lambda classes override one spelling of the single
 * call (invoke, apply, renderContent, placePoint, ...); each spelling defaults to the next one in
 * a ring, so calling any of them reaches whichever one the class overrides.
 */
public interface oh0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return renderContent(first, second);
    }

    default Object renderContent(Object first, Object second) {
        return placePoint(first, second);
    }

    default Object placePoint(Object first, Object second) {
        return createSegment2(first, second);
    }

    default Object createSegment2(Object first, Object second) {
        return h(first, second);
    }

    default Object h(Object first, Object second) {
        return invoke(first, second);
    }
}
