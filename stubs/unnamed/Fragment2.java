// Stand-in for the Kotlin string-template helper the compiled toString methods call: the parts
// joined in order.
package unnamed;

public final class Fragment2 {
    private Fragment2() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
