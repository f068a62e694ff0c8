package unnamed;

/** Configuration handed to a FloatMapper when it is built (ShiftedFloatMapper keeps none of it). */
public interface MapperConfig {
}
