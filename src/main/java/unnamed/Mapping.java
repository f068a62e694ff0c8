package unnamed;

/** How a subscription maps its source values (kept with the Subscription). */
public interface Mapping {
}
