package unnamed;

import java.util.List;

/**
 * The saved-views chip over the viewport (DesignPanels.showViewList): a Views button that opens
 * and closes the list; open, it lists the saved views (SavedView each, the current one
 * marked), tapping one turns the camera to it through the controller's event queue, its
 * delete button takes it away, and Keep this view opens the naming dialog (savingView).
 */
public final class ViewMenuLambda extends DesignContent {
    public final StateHolder viewMenuOpen;
    public final SketchEditor sketch;
    public final DesignCommands commands;
    public final StateHolder savingView;
    public final byte kind;

    public ViewMenuLambda(StateHolder viewMenuOpen, SketchEditor sketch, DesignCommands commands, StateHolder savingView, byte kind) {
        this.viewMenuOpen = viewMenuOpen;
        this.sketch = sketch;
        this.commands = commands;
        this.savingView = savingView;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        boolean open = (Boolean) viewMenuOpen.getValue();
        column(composer, k -> {
            button(k, open ? "Views \u25b4" : "Views \u25be", () -> viewMenuOpen.setValue(!open));
            if (!open) {
                return;
            }
            List views = sketch.timeline.savedViews;
            int current = sketch.viewIndex.get();
            for (int i = 0; i < views.size(); i++) {
                Object view = views.get(i);
                int index = i;
                String name = view instanceof ViewEntry ? ((ViewEntry) view).name : String.valueOf(view);
                row(k, r -> {
                    button(r, (index == current ? "\u25cf " : "") + name, () -> {
                        viewMenuOpen.setValue(Boolean.FALSE);
                        sketch.viewIndex.set(index);
                        if (view instanceof ViewEntry) {
                            com.rm.parrotmetric.Core.INSTANCE.setView(((ViewEntry) view).toView());
                        } else if (view instanceof SavedView && ((SavedView) view).camera != null) {
                            CameraState camera = ((SavedView) view).camera;
                            ScreenModel controller = commands.controller;
                            controller.eventSink.invoke(new CameraAction(controller, camera.yaw, camera.pitch, (byte) 0));
                        }
                    });
                    if (view instanceof ViewEntry) {
                        // Delete <name>: the view goes from the design (TaskRunner 27, one change) and the menu closes.
                        IconButtons.iconButton(new TaskRunner(sketch, view, viewMenuOpen, (byte) 27), null, true, null, null,
                                new DeleteAction((ViewEntry) view, (byte) 1), r, 0, 0);
                    }
                });
            }
            button(k, "Keep this view\u2026", () -> {
                viewMenuOpen.setValue(Boolean.FALSE);
                savingView.setValue(Boolean.TRUE);
            });
        });
    }
}
