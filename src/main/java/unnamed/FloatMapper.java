package unnamed;

/** Maps a float value within the bounds given by the other two arguments. */
public interface FloatMapper {
    float shiftedValue(float value, float low, float high);
}
