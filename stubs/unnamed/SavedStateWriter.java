// Stand-in for the state a SavedStateHost saves: it writes its entries into a Bundle.
package unnamed;

public interface SavedStateWriter {
    void writeTo(android.os.Bundle bundle);
}
