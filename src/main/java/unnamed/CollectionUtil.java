package unnamed;

/** Another name of the kotlin.collections helpers in CollectionUtils. */
public class CollectionUtil extends CollectionUtils {
}
