// Stand-in for Compose UI's PopupProperties under the name Popup's parameter update (DispatchTask2
// kind 0, PopupLayout.updateParameters) casts it to; PopupConfig is the properties' stand-in.
package unnamed;

public interface SlotKey {
}
