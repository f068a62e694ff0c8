// Stand-in for Compose UI's LayoutDirection under the name Popup's parameter update (DispatchTask2
// kind 0, PopupLayout.updateParameters) casts it to; LayoutDirection2 is the direction's stand-in.
package unnamed;

public interface DisplayScale {
}
