/*
 * Decides whether a key event is consumed, returning true when handled and false to let it pass
 * on. Events of type 2 clear the pending typed character and mark the key as down, then their
 * shortcut text drives Escape, help, Enter, Tab cycling and Ctrl shortcuts. Events of any type
 * other than 1 or 2 only answer whether their typed character equals the pending one. Every
 * decision reads the shared MutableState fields, so the result depends on the help, menu, busy and
 * expanded flags at the moment the event arrives.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeyEventHandler implements ValueCallback {
   public final DesignCommands actions;
   public final ModelState model;
   public final CoroutineState editSession;
   public final Editor controller;
   public final FocusTarget focusManager;
   public final FocusGroup focusOrder;
   public final List keyShortcuts;
   /**
    * Holds a Character; an event of neither type 1 nor 2 is consumed only if its typed character
    * equals it, and both that check and every type-2 event clear it.
    */
   public final MutableState pendingChar;
   /**
    * Set to true by every type-2 event; nothing in this class sets it back.
    */
   public final MutableState keyDown;
   public final MutableState helpVisible;
   public final MutableState menuVisible;
   public final MutableState dialogVisible;
   public final MutableState overlayVisible;
   public final MutableState isBusy;
   public final MutableState expandedFlag;

   public KeyEventHandler(DesignCommands actions, ModelState model, CoroutineState editSession, Editor controller, FocusTarget focusManager, FocusGroup focusOrder, List keyShortcuts, MutableState pendingChar, MutableState keyDown, MutableState helpVisible, MutableState menuVisible, MutableState dialogVisible, MutableState overlayVisible, MutableState isBusy, MutableState expandedFlag) {
      this.actions = actions;
      this.model = model;
      this.editSession = editSession;
      this.controller = controller;
      this.focusManager = focusManager;
      this.focusOrder = focusOrder;
      this.keyShortcuts = keyShortcuts;
      this.pendingChar = pendingChar;
      this.keyDown = keyDown;
      this.helpVisible = helpVisible;
      this.menuVisible = menuVisible;
      this.dialogVisible = dialogVisible;
      this.overlayVisible = overlayVisible;
      this.isBusy = isBusy;
      this.expandedFlag = expandedFlag;
   }

   /**
    * Returns a boxed Boolean. Esc and F1 are tested before the screen and overlay guard, so Esc
    * works on any screen and F1 works on any screen while help and menu are hidden.
    */
   @Override
   public final Object j(Object event) {
      KeyEvent keyEvent = ((KeyEventBox)event).nativeEvent;
      int type = ComposerUtil.eventType(keyEvent);
      if (type != 2 && ComposerUtil.eventType(keyEvent) != 1) {
         MutableState pending = this.pendingChar;
         // True only when a pending character exists and equals this event's typed character; the
         // pending value is cleared either way, so it can match at most one event.
         boolean matched = (Character)pending.getValue() != null
            && Intrinsics.areEqual(KeyNames.typedChar(keyEvent), (Character)pending.getValue());
         pending.setValue(null);
         return matched;
      } else if (ComposerUtil.eventType(keyEvent) != 2) {
         return false;
      } else {
         this.pendingChar.setValue(null);
         this.keyDown.setValue(Boolean.TRUE);
         String shortcut = KeyNames.describe(keyEvent);
         // Keys with no shortcut description are not consumed.
         if (shortcut == null) {
            return false;
         } else {
            if (shortcut.equals("Esc")) {
               return DesignPanels.handleBack(DocumentState.of(this.model), this.actions, this.editSession, (SketchEditor) this.controller, (FocusHandle) this.focusManager, (StateHolder) this.helpVisible, (StateHolder) this.menuVisible, (StateHolder) this.dialogVisible, (StateHolder) this.overlayVisible);
            } else if (shortcut.equals("F1") && ((Boolean)this.helpVisible.getValue()).booleanValue() ^ true && ((Boolean)this.menuVisible.getValue()).booleanValue() ^ true) {
               this.actions.selectMode(EditorMode.Help);
               return true;
            } else if (!((Boolean)this.helpVisible.getValue()).booleanValue() && !((Boolean)this.menuVisible.getValue()).booleanValue() && this.model.screen == EditorMode.Model) {
               // Ctrl+Enter finishes a pending placement whenever an edit session exists, skipping
               // every guard that plain Enter goes through.
               if (shortcut.equals("Ctrl+Enter") && this.editSession != null) {
                  this.actions.finishPendingPlacement();
                  return true;
               } else if (shortcut.equals("Enter") && this.editSession != null) {
                  if (this.editSession.settingsState.getValue() != null) {
                     return false;
                  } else if (this.editSession.getActiveParameter() != null || this.editSession.getTextEntry() != null) {
                     return false;
                  } else {
                     if ((List)this.editSession.dimensionLabels.getValue() != null && !((Boolean)this.isBusy.getValue()).booleanValue()) {
                        return false;
                     }

                     if (this.editSession.commitNumericEntry()) {
                        return true;
                     }

                     if (!this.editSession.drawnPoints.isEmpty()) {
                        this.editSession.finishDrawing();
                        return true;
                     } else {
                        MutableState expanded = this.expandedFlag;
                        if (((Boolean)expanded.getValue()).booleanValue()) {
                           expanded.setValue(Boolean.FALSE);
                           return true;
                        } else {
                           if (((Boolean)this.isBusy.getValue()).booleanValue()) {
                              this.actions.finishPendingPlacement();
                              return true;
                           }

                           return false;
                        }
                     }
                  }
               } else if (shortcut.equals("Enter") && this.controller.pendingEdit() != null) {
                  FocusTarget.requestFocus(this.focusManager);
                  this.controller.commitTool();
                  return true;
               } else if (!shortcut.equals("Tab") && !shortcut.equals("Shift+Tab")) {
                  // Reserved shortcuts are not consumed while RectFactory.activeCount is above
                  // zero; anything not starting with Ctrl+ is also passed on, and the rest go to
                  // runShortcut with the shortcut list, whose answer is returned.
                  boolean reserved = DesignPanels.shortcutKeys.contains(shortcut);
                  if (reserved && RectFactory.activeCount > 0) {
                     return false;
                  } else if (!StringRegionsKt.startsWith(shortcut, "Ctrl+", false)) {
                     return false;
                  } else {
                     return KeyNames.runShortcut(shortcut, this.keyShortcuts);
                  }
               } else {
                  // Only Shift+Tab can reach this point starting with Shift, so this flags
                  // backward movement.
                  boolean shiftHeld = StringRegionsKt.startsWith(shortcut, "Shift", false);
                  CoroutineState session = this.editSession;
                  if (session != null) {
                     NumericEntry cycle = session.getCurrentEntry();
                     if (cycle != null) {
                        ProgressHolder position = cycle.position;
                        int count = cycle.labels.size();
                        int current = position.get();
                        // Stepping back by count - 1 keeps the modulo non-negative; e.g. count 3,
                        // position 0: Tab gives 1, Shift+Tab gives (0 + 2) % 3 = 2.
                        int step = 1;
                        if (shiftHeld) {
                           step = count - 1;
                        }

                        position.set((current + step) % count);
                        return true;
                     } else {
                        // With no current entry, Tab builds one from the session's fields, taking
                        // each pair's first as a label and second as a flag, and consumes the key
                        // without moving any position.
                        Iterable options = session.entryFields();
                        if (options != null) {
                           ArrayList labels = new ArrayList(CollectionUtils2.sizeOrDefault(options));
                           Iterator labelIterator = options.iterator();

                           while (labelIterator.hasNext()) {
                              labels.add((String)((Pair)labelIterator.next()).first);
                           }

                           ArrayList flags = new ArrayList(CollectionUtils2.sizeOrDefault(options));
                           Iterator flagIterator = options.iterator();

                           while (flagIterator.hasNext()) {
                              Pair option = (Pair)flagIterator.next();
                              Boolean flag = (Boolean)option.second;
                              flags.add(flag);
                           }

                           session.setCurrentEntry(new NumericEntry(labels, flags));
                           return true;
                        } else {
                           // Otherwise Tab moves focus through the focus group, ordered by two
                           // chained comparators.
                           if (this.focusOrder.members.isEmpty()) {
                              return false;
                           } else {
                              List sorted = CollectionUtils.sortedWith(this.focusOrder.members, ComposeKt.chainComparators(new FocusComparator((byte)11), new FocusComparator((byte)12)));
                              if (sorted.isEmpty()) {
                                 return false;
                              } else {
                                 Iterator entries = sorted.iterator();
                                 int focusedIndex = -1;

                                 for (int index = 0; entries.hasNext(); ++index) {
                                    if (((FocusEntry)entries.next()).focused) {
                                       focusedIndex = index;
                                       break;
                                    }
                                 }

                                 int next;
                                 // With nothing focused, Tab starts at the first entry and
                                 // Shift+Tab at the last; otherwise adding the size first keeps
                                 // the index non-negative, e.g. size 4, focused 0, Shift+Tab gives
                                 // (4 - 1) % 4 = 3.
                                 if (focusedIndex < 0) {
                                    if (!shiftHeld) {
                                       next = 0;
                                    } else {
                                       next = sorted.size() - 1;
                                    }
                                 } else if (shiftHeld) {
                                    next = (sorted.size() + (focusedIndex - 1)) % sorted.size();
                                 } else {
                                    next = (focusedIndex + 1) % sorted.size();
                                 }

                                 FocusTarget.requestFocus(((FocusEntry)sorted.get(next)).target);
                                 return true;
                              }
                           }
                        }
                     }
                  } else {
                     // Same focus cycling as above, used when there is no edit session at all.
                     if (this.focusOrder.members.isEmpty()) {
                        return false;
                     } else {
                        List sorted = CollectionUtils.sortedWith(this.focusOrder.members, ComposeKt.chainComparators(new FocusComparator((byte)11), new FocusComparator((byte)12)));
                        if (sorted.isEmpty()) {
                           return false;
                        } else {
                           Iterator entries = sorted.iterator();
                           int focusedIndex = -1;

                           for (int index = 0; entries.hasNext(); ++index) {
                              if (((FocusEntry)entries.next()).focused) {
                                 focusedIndex = index;
                                 break;
                              }
                           }

                           int next;
                           if (focusedIndex < 0) {
                              if (!shiftHeld) {
                                 next = 0;
                              } else {
                                 next = sorted.size() - 1;
                              }
                           } else if (shiftHeld) {
                              next = (sorted.size() + (focusedIndex - 1)) % sorted.size();
                           } else {
                              next = (focusedIndex + 1) % sorted.size();
                           }

                           FocusTarget.requestFocus(((FocusEntry)sorted.get(next)).target);
                           return true;
                        }
                     }
                  }
               }
            } else {
               // Outside the Model screen, or with help or menu shown, keys other than Esc and an
               // allowed F1 are not consumed.
               return false;
            }
         }
      }
   }
}
