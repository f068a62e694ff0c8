package unnamed;

/** An animation vector as the animation specs pass it (see AnimationVector). */
public interface Node {
}
