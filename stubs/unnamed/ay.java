// Stand-in for the Compose runtime's State under an R8 name (ay): a read-only value holder.
package unnamed;

public interface ay {
    Object getValue();
}
