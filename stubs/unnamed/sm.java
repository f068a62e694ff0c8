// Stand-in for Compose UI's Clipboard (the platform clipboard as a composition local provides it)
// under its R8 name; t3 is the Android one.
package unnamed;

public interface sm {
}
