package unnamed;

/** Another name of the kotlin.collections helpers in CollectionUtils. */
public class ListOps extends CollectionUtils {
}
