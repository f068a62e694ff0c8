package unnamed;

/** Another name of the Results holder for kotlin.math's roundToInt. */
public class Rounding extends Results {
    protected Rounding() {
    }
}
