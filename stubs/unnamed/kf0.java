// Stand-in for Compose UI's FocusRequester under its R8 name: the handle a text field's modifier is
// tied to, so focus can be requested on it.
package unnamed;

public class kf0 extends FocusHandle {
}
