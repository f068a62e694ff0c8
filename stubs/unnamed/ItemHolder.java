// Stand-in for Compose UI's FocusRequester (FocusHandle) under the name the placed sizes' panel
// keeps it by: the first size field takes the focus through it.
package unnamed;

public class ItemHolder extends FocusHandle {
    public ItemHolder() {
        super();
    }
}
