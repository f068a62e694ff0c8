package unnamed;

/**
 * The scope of a constraints-aware box (BoxWithConstraintsScope, R8 name hi) as its content
 * lambdas read it: a() is the incoming maximum width in dp.
 */
public interface hi {
    float a();
}
