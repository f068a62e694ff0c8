package unnamed;

/** Another name of the kotlin.collections helpers in CollectionUtils. */
public class Collections2 extends CollectionUtils {
}
