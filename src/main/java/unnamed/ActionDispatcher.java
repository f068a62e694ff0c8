/*
 * Turns one stored int and a mode byte into a single-argument callback. j casts its argument
 * according to mode and does one of three things: it forwards index to an sf0 method, rebuilds a
 * Drawing through Drawing.copy with one argument changed, or, in the default branch, starts a
 * sketch on a plane of the current shape. Modes 2 and 4 only test whether index equals 1, and mode
 * 3 uses index as a position in PaperSize.entries. The default branch uses index twice: as the key
 * into shape.planes and as the feature id it searches for.
 */
package unnamed;

import java.util.Iterator;

/**
 * What index means depends on the mode: a value passed on, a flag compared with 1, a PaperSize
 * entry, or a plane and feature id.
 */
public final class ActionDispatcher implements ValueCallback {
    /**
     * Chooses the branch in j. Modes 0, 1, 5 and 6 share one path, and any value outside 0 through
     * 7 goes to the default branch.
     */
    public final byte mode;
    public final int index;

    public ActionDispatcher(int index, byte mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object j(Object obj) {
        byte mode = this.mode;
        int index = this.index;
        switch(mode) {
            case 0:
            case 1:
            case 5:
            case 6:
                // Passes index unchanged to X0. A ClassCastException is thrown if obj is not an
                // sf0.
                return ((sf0)obj).X0(index);
            case 2:
                Drawing drawing = (Drawing)obj;
                  // Only index 1 passes true as the third copy argument. Any other value,
                  // including 0 or a negative number, passes false.
                  if (index != 1) {
                     return Drawing.copy(drawing, null, false, 0.0D, false,null,null, null, null, null, 509);
                  }

                  return Drawing.copy(drawing, null, true, 0.0D, false, null, null, null, null, null, 509);
            case 3:
                // The chosen paper becomes the second copy argument, with 510 as the last
                // argument. An index outside PaperSize.entries makes get throw before any copy is
                // made.
                Drawing drawing1 = (Drawing)obj;
                // index selects the paper by its position in PaperSize.entries.
                PaperSize paper = (PaperSize) PaperSize.entries.get(index);
                  return Drawing.copy(drawing1, paper, false, 0.0D, false, null, null, null, null, null, 510);
            case 4:
                Drawing drawing2 = (Drawing)obj;
                  // As in mode 2, only index 1 sets a flag. Here it is the fifth copy argument,
                  // and the last argument is 503.
                  if (index != 1) {
                     return Drawing.copy(drawing2, null, false, 0.0D, false, null, null, null, null, null, 503);
                  }

                  return Drawing.copy(drawing2, null, false, 0.0D, true,null,null, null, null, null, 503);
            case 7:
                // Mode 7 passes index to P0 instead of X0.
                return ((sf0)obj).P0(index);
            default:
                // Reaches the editor through the command set and the screen model. Each hop is a
                // field read, so a null anywhere on that chain throws NullPointerException.
                SniffClient sniff = (SniffClient)obj;
                DesignCommands edit1 = sniff.commands;
                ScreenModel controller = edit1.controller;
                Editor editor = controller.editor;
                ShapeModel shape = editor.currentShape();
                  // If there is no current shape, or no plane is stored under index, nothing
                  // changes and only ve2.a is returned.
                  if (shape != null) {
                     SketchPlane plane = (SketchPlane)shape.planes.get(index);
                     if (plane != null) {
                        Iterator iterator = editor.items.features().iterator();
                        Object found;

                        // Scans for the first feature whose id equals index. If none matches,
                        // found stays null and no sketch starts.
                        do {
                           if (!iterator.hasNext()) {
                              found = null;
                              break;
                           }

                           found = iterator.next();
                        } while (((FeatureValue)found).id() != index);

                        FeatureValue feature = (FeatureValue)found;
                        if (feature != null) {
                           String name = editor.currentName();
                           FixedRef ref = new FixedRef(index);
                           // The sketch works on plane2, a copy built from the found plane and the
                           // matched feature's value.
                           SketchPlane plane2 = SketchPlane.copy(plane, feature.value(), null, 14);
                           // editTarget is assigned the reference for index and the current name
                           // before beginSketch runs.
                           controller.editTarget = new de1(ref, name);
                           Editor shownEditor;
                           ScreenModel model;
                           // Hands the sketch its plane, its name and a fresh SketchModel, plus
                           // references bound to the editor, file store and screen model.
                           // shownEditor and model are assigned inline, so each reference built
                           // after them binds those same instances.
                           controller.beginSketch(new CoroutineState(plane2, name, new SketchModel(), controller.context, new TaskDispatcher(controller, plane2, (byte)3), new PropertyReference(0, shownEditor = controller.editor, Editor.class, "names", "names()Ljava/util/Map;", 0, (byte)10), new PropertyReference(0, shownEditor, Editor.class, "constructionPoints", "constructionPoints()Ljava/util/List;", 0, (byte)11), new FunctionReference(1, controller.fileStore, FileStore.class, "open", "open(Lkotlin/jvm/functions/Function2;)V", 0, (byte)4), new DispatchBinding(4, model = edit1.controller, ScreenModel.class, "textOutline", "textOutline(Ljava/lang/String;DZLjava/lang/String;)Ljava/util/List;", 0, (byte)2), new PropertyReference(0, shownEditor, Editor.class, "shownNames", "shownNames()Ljava/util/List;", 0, (byte)12), new ActionHandler2(controller, plane2, (byte)4), new PropertyReference(0, model, ScreenModel.class, "fontNames", "fontNames()Ljava/util/List;", 0, (byte)13), new ActionDispatcher3(2, model, ScreenModel.class, "keepFont", "keepFont(Ljava/lang/String;[B)V", 0, (byte)3)));
                        }
                     }
                  }

                  // Every path through the default branch ends here, whether or not a sketch was
                  // started.
                  return ve2.a;
        }
    }
}
