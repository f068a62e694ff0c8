/*
 * One of three edits on the editor item whose id comes from arguments, chosen by type. Every
 * branch first sets state to false. Type 0 points a SketchSnapshot at a new target. That target is
 * a FixedRef to a selected ref, or else a NamedPlane on the first named selected face. Type 1 adds
 * or removes the id in store.sortKeys. Any other type removes the item from store.items and keeps
 * store.cursor aligned. Every change to the store is wrapped in owner.beginEdit() and
 * owner.endEdit(false).
 */
package unnamed;

import java.util.ArrayList;

public final class PlaneMoveAction implements Action2 {
	// 0 moves the item onto a plane, 1 toggles its membership in the hidden set, otherwise removes it.
	public final byte type;
	public final Editor owner;
	public final TextItem arguments;
	public final u71 state;

	public PlaneMoveAction(Editor owner, TextItem arguments, u71 state, byte type) {
		this.type = type;
		this.owner = owner;
		this.arguments = arguments;
		this.state = state;
	}

	@Override
	public final Object a() {
		switch (this.type) {
			case 0 -> {
				kotlin.Unit unit = ve2.a;
				Editor owner = this.owner;
				TextItem text = this.arguments;
				u71 state = this.state;
				// The state is cleared before any lookup, so it is reset even when no item matches
				// or the message is shown.
				state.setValue(Boolean.FALSE);
				int id = text.id;
				ModelSelection registry = owner.selection;
				ItemStore features = owner.store;
				Object obj = null;
				ArrayList objects = features.items;
				int length = objects.size();
				Object item = null;
				int i = 0;
				// Linear search for the first item with this id; item is reset to null on each
				// mismatch, so it ends null when nothing matches.
				while (i < length) {
					item = objects.get(i);
					boolean matches = ((FeatureValue) item).getId() == id;
					i++;
					if (matches) {
						break;
					} else {
						item = null;
					}
				}
				// Only a SketchSnapshot goes on; a missing item or any other kind ends the branch
				// with nothing changed.
				if (item instanceof SketchSnapshot) {
					obj = item;
				} else {
					obj = null;
				}
				SketchSnapshot planeItem = (SketchSnapshot) obj;
				if (planeItem != null) {
					SketchPlane plane = null;
					ShapeModel sketch = owner.currentSketch();
					if (sketch != null) {
						// The plane is looked up by the item's id in the current sketch, and stays
						// null when there is no current sketch.
						plane = (SketchPlane) sketch.planes.get(id);
					}
					// When dn.q0 gives a selected index, dn.c0 reads owner.refList at it; a
					// non-null FaceRef there becomes a FixedRef target.
					Integer midIdx = (Integer) dn.q0(registry.selectedIndices());
					Expression target = null;
					if (midIdx != null) {
						FaceRef flat = (FaceRef) dn.c0(midIdx.intValue(), owner.refList);
						if (flat != null) {
							target = new FixedRef(flat.id);
						}
					}
					if (target == null) {
						// Fall back to the first selected face that has a name.
						ArrayList selectedEntries = registry.selectedFaces();
						ArrayList namedEntries = new ArrayList<>();
						for (Object entry : selectedEntries) {
							// Entries whose f is an empty string are dropped here.
							if (!(((CharSequence) ((de1) entry).f).length() > 0)) {
								continue;
							}
							namedEntries.add(entry);
						}
						de1 head = (de1) dn.q0(namedEntries);
						if (head == null) {
							owner.showMessage("Pick a plane or a flat face to move it onto");
							return unit;
						}
						String featureLabel = (String) head.f;
						Vector templateAxis;
						// The new NamedPlane takes the x axis of the item's plane when one was
						// found, otherwise the unit vector (1, 0, 0).
						if (plane != null) {
							templateAxis = plane.xAxis;
						} else {
							templateAxis = new Vector(1.0, 0.0, 0.0);
						}
						target = new NamedPlane(featureLabel, templateAxis, true);
					}
					// The write is skipped only when the target is a FixedRef to the item's own
					// id. A NamedPlane target, or a FixedRef to any other id, always replaces the
					// snapshot.
					if (!(target instanceof FixedRef) || ((FixedRef) target).id != id) {
						owner.beginEdit();
						// The replacement keeps the snapshot's id, content and extra; only the
						// target changes.
						features.replace(new SketchSnapshot(planeItem.id, planeItem.content, target, planeItem.extra));
						owner.endEdit(false);
					}
				}
				return unit;
			}
			case 1 -> {
				kotlin.Unit unit2 = ve2.a;
				Editor owner2 = this.owner;
				TextItem text2 = this.arguments;
				u71 state = this.state;
				state.setValue(Boolean.FALSE);
				int id2 = text2.id;
				boolean hidden = text2.hidden;
				owner2.beginEdit();
				// Toggles from the item's recorded hidden flag, not from its current membership in
				// the turned-off steps (sortKeys).
				if (!hidden) {
					owner2.store.sortKeys.put(Integer.valueOf(id2), Boolean.TRUE);
				} else {
					owner2.store.sortKeys.remove(Integer.valueOf(id2));
				}
				owner2.endEdit(false);
				return unit2;
			}
			default -> {
				kotlin.Unit unit3 = ve2.a;
				Editor owner3 = this.owner;
				TextItem text3 = this.arguments;
				u71 state = this.state;
				state.setValue(Boolean.FALSE);
				int id3 = text3.id;
				owner3.beginEdit();
				ItemStore features2 = owner3.store;
				ArrayList objects2 = features2.items;
				int length2 = objects2.size();
				int i = 0;
				while (true) {
					// Search for the item's index; i becomes -1 when no item has this id.
					if (i < length2) {
						Object item2 = objects2.get(i);
						if (((FeatureValue) item2).getId() == id3) {
							break;
						} else {
							i++;
						}
					} else {
						i = -1;
						break;
					}
				}
				if (i >= 0) {
					objects2.remove(i);
					// The cursor moves down only when the removed item sat before it, so it keeps
					// pointing at the same following item. Example: cursor 3, remove index 1,
					// cursor becomes 2; removing index 3 leaves it at 3.
					if (i < features2.cursor) {
						features2.cursor--;
					}
				}
				owner3.endEdit(false);
				return unit3;
			}
		}
	}
}
