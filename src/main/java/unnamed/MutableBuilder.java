package unnamed;

import java.util.List;

/**
 * kotlinx.collections.immutable's PersistentList.Builder: a mutable list that build() turns into
 * an ImmutableList again (ImmutableList.plusAll adds through one).
 */
public interface MutableBuilder extends List {
    ImmutableList build();
}
