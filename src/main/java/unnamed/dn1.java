package unnamed;

/** kotlin.jvm.internal.ReflectionFactory: the text of a lambda, from the function interface it implements. */
public class dn1 {

    protected dn1() {
    }

    /** "Function1<Object, Object>"-style text, as Kotlin's renderLambdaToString gives. */
    public static String a(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        String prefix = "kotlin.jvm.functions.";
        return result.startsWith(prefix) ? result.substring(prefix.length()) : result;
    }
}
