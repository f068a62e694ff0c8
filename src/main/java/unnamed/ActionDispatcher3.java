/*
 * A two-argument callable whose behaviour is picked by the byte passed at construction, acting on
 * the receiver held in the inherited field f. Cases 0 to 3 store a named byte array in a
 * DesignController's project asset files. Case 0 goes through putFile and the others write the
 * files map directly. Cases 4 and 5 react when a node's BooleanSource state flips: they pin or
 * release a handle, and case 5 also notifies, launches work, refreshes and emits interactions.
 * Case 6, case 7 and the default send the two floats to the controller's event sink as a
 * CameraAction tagged 2 or 3. Every branch returns ve2.a.
 */
package unnamed;

public final class ActionDispatcher3 extends zh0 implements BinaryLambda {
    /**
     * Chooses the branch in invoke and never changes after construction. Values 0 to 7 have their
     * own cases and any other value falls to the default.
     */
    public final byte $$delegatePlugin;

    public ActionDispatcher3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$$delegatePlugin = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.$$delegatePlugin;
        PinHandle pinHandle = null;
        kotlin.Unit u = ve2.a;
        // Each branch casts this receiver to the type that branch expects, so pairing a byte with
        // the wrong receiver type throws ClassCastException.
        Object receiver = this.f;

        switch (b) {
            case 0: {
                String p0String = (String) p0;
                byte[] p1ByteArray = (byte[]) p1;
                // getClass() serves only as a null check and throws NullPointerException for a
                // null name before anything is stored; this case does not check the data.
                p0String.getClass();
                ((DesignController) receiver).putFile(p0String, p1ByteArray);
                return u;
            }

            case 1: {
                String p0Filename = (String) p0;
                byte[] data = (byte[]) p1;
                // Unlike case 0, both the name and the data are null-checked before the put.
                p0Filename.getClass();
                data.getClass();

                ((DesignController) receiver).project.assets.files.put(p0Filename, data);

                return u;
            }

            case 2: {
                String fileName = (String) p0;
                byte[] fileContent = (byte[]) p1;
                fileName.getClass();
                fileContent.getClass();

                ((DesignController) receiver).project.assets.files.put(fileName, fileContent);

                return u;
            }

            case 3: {
                String p0Str = (String) p0;
                byte[] bytes = (byte[]) p1;
                p0Str.getClass();
                bytes.getClass();

                ((DesignController) receiver).project.assets.files.put(p0Str, bytes);

                return u;
            }

            case 4: {
                BooleanSource wasGlobal = (BooleanSource) p0;
                BooleanSource isGlobal = (BooleanSource) p1;

                PinningNode pinningNode = (PinningNode) receiver;
                // Nothing happens unless the node is attached and the two readings differ. For
                // example, wasGlobal false and isGlobal true takes the pin path, and two equal
                // readings leave everything as it is.
                if (pinningNode.attached) {
                    boolean global = isGlobal.isActive();
                    if (global != wasGlobal.isActive()) {
                        if (global) {
                            // The holder works as an out-parameter: the TaskDispatcher run through
                            // observe may fill its value. If value is still null afterwards,
                            // nothing is pinned and pinHandle is set to null.
                            PatternHolder crossFade = new PatternHolder();
                            ModifierUtils.observe(pinningNode, new TaskDispatcher(crossFade, pinningNode, (byte) 19));
                            PinHandle handle = (PinHandle) crossFade.value;
                            if (handle != null) {
                                handle.pin();
                                pinHandle = handle;
                            }
                            pinningNode.pinHandle = pinHandle;
                        } else {
                            // Releasing and clearing the stored handle means the next activation
                            // pins a fresh handle rather than reusing a released one.
                            PinHandle handle = pinningNode.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            pinningNode.pinHandle = null;
                        }
                    }
                }
                return u;
            }

            case 5: {
                BooleanSource wasPopup = (BooleanSource) p0;
                BooleanSource isPopup = (BooleanSource) p1;

                ActivatableNode activatableNode = (ActivatableNode) receiver;
                if (activatableNode.attached) {
                    boolean newPopup = isPopup.isActive();
                    if (newPopup != wasPopup.isActive()) {
                        // The callback receives the new state before any launching, pinning or
                        // refreshing happens.
                        SingleArgFunction onDismiss = activatableNode.onActiveChange;
                        if (onDismiss != null) {
                            onDismiss.invoke(newPopup);
                        }
                        if (newPopup) {
                            ComposeKt.launch(activatableNode.getScope(), null, new SuspendBlock(activatableNode, null, (byte) 3), 1);
                            PatternHolder holder = new PatternHolder();
                            ModifierUtils.observe(activatableNode, new TaskDispatcher(holder, activatableNode, (byte) 21));
                            PinHandle pinned = (PinHandle) holder.value;
                            if (pinned != null) {
                                pinned.pin();
                            } else {
                                pinned = null;
                            }
                            activatableNode.pinHandle = pinned;
                            ParentHolder parentPopup = activatableNode.parent;
                            // On activation, refresh runs only when a parent exists and its node
                            // is attached, whereas the deactivation path always refreshes.
                            if (parentPopup != null && parentPopup.getNode().attached) {
                                activatableNode.refresh();
                            }
                        } else {
                            PinHandle popup = activatableNode.pinHandle;
                            if (popup != null) {
                                popup.release();
                            }
                            activatableNode.pinHandle = null;
                            activatableNode.refresh();
                        }
                        // The invalidation runs after both the activation and the deactivation
                        // path.
                        MutableStateOf.invalidate(activatableNode);
                        EventFlowHolder eventFlow = activatableNode.interactions;
                        if (eventFlow != null) {
                            StartInteraction extra = activatableNode.activeInteraction;
                            // On activation, any open StartInteraction is first closed with a
                            // StopInteraction, so at most one start is ever outstanding. On
                            // deactivation, only the open one is stopped. When interactions is
                            // null, nothing is emitted.
                            if (newPopup) {
                                if (extra != null) {
                                    activatableNode.emit(eventFlow, new StopInteraction(extra));
                                    activatableNode.activeInteraction = null;
                                }
                                StartInteraction newExtra = new StartInteraction();
                                activatableNode.emit(eventFlow, newExtra);
                                activatableNode.activeInteraction = newExtra;
                            } else if (extra != null) {
                                activatableNode.emit(eventFlow, new StopInteraction(extra));
                                activatableNode.activeInteraction = null;
                            }
                        }
                    }
                }
                return u;
            }

            case 6: {
                // Reading through Number lets any boxed numeric type arrive here.
                float x = ((Number) p0).floatValue();
                float y = ((Number) p1).floatValue();

                DesignCommands designCommands = (DesignCommands) receiver;
                DesignController controller = designCommands.controller;
                controller.eventSink.invoke(new CameraAction(controller, x, y, (byte) 2));

                return u;
            }

            case 7: {
                float panOffsetX = ((Number) p0).floatValue();
                float panOffsetY = ((Number) p1).floatValue();
                DesignCommands cmd = (DesignCommands) receiver;
                DesignController ctrl = cmd.controller;
                // Differs from case 6 only in the tag: 3 instead of 2.
                ctrl.eventSink.invoke(new CameraAction(ctrl, panOffsetX, panOffsetY, (byte) 3));
                return u;
            }

            default: {
                float startX = ((Number) p0).floatValue();
                float startY = ((Number) p1).floatValue();

                DesignCommands designCommandsDefault = (DesignCommands) receiver;
                DesignController designControllerDefault = designCommandsDefault.controller;
                // Sends the same tag 2 as case 6, so an unknown byte acts like case 6.
                designControllerDefault.eventSink.invoke(new CameraAction(designControllerDefault, startX, startY, (byte) 2));

                return u;
            }
        }
    }
}
