package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * A subscription to a Registry: the values it was made with, how it maps them, and the channel of
 * values delivered to it since (in order).
 */
public final class Subscription {
    public final Registry registry;
    public final Map values;
    public final Mapping mapping;
    public final ArrayList channel = new ArrayList();

    public Subscription(Registry registry, Map values, Mapping mapping) {
        this.registry = registry;
        this.values = values;
        this.mapping = mapping;
    }
}
