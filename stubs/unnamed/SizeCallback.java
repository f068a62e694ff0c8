// Called with the magnifier's size in dp (a DpSize) when it changes.
package unnamed;

public interface SizeCallback {
    Object invoke(PackedDpSize size);
}
