/*
 * Ignores the index and returns one shared SpringSpecValue for every request.
 */
package unnamed;

public final class SpringSpecProvider implements SpecSource {
    public static final  SpringSpecProvider INSTANCE = new SpringSpecProvider();
    public static final SpringSpecValue SPRING = new SpringSpecValue(1.0f, 1500.0f);

    @Override
    public final qd0 get(int index) {
        return SPRING;
    }
}
