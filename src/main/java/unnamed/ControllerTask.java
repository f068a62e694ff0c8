/*
 * Runs a design command's suspend body, chosen by kind, against the screen model's editor and its
 * item store. The kind 4 body reads each linked design's file, checks that it parses and collects
 * a copy of every link whose text changed. It then replaces them in the store in one edit and
 * reports the count through editor messages.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Suspend bodies of the design commands, by kind. Kind 4 updates the inserted designs ("Update
 * inserted ones"): each inserted design whose file can be read again (a file of the app or a path
 * on the device) takes that file's current text, all in one undo step.
 */
public final class ControllerTask implements BinaryLambda {
    public final DesignCommands commands;
    public final ScreenModel model;
    public final Object continuation;
    public final byte kind;

    public ControllerTask(DesignCommands commands, ScreenModel model, Object continuation, byte kind) {
        this.commands = commands;
        this.model = model;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        // Only kind 4 has a body here; any other kind throws on its first invoke.
        if (kind != 4) {
            throw new UnsupportedOperationException("ControllerTask kind " + kind + " has no body here");
        }
        // The update runs to its end without suspending, so Unit is returned directly.
        updateLinks();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Absolute paths are used as given; a relative one resolves against the app's files directory,
     * or the working directory when there is no application.
     */
    private File fileFor(String path) {
        File f = new File(path);
        if (f.isAbsolute()) {
            return f;
        }
        return model.application == null ? f : new File(model.application.getFilesDir(), path);
    }

    private void updateLinks() {
        Editor editor = model.editor;
        ItemStore store = editor.items;
        ArrayList updated = new ArrayList();
        int changed = 0;
        for (Object o : store.entries) {
            if (!(o instanceof LinkFeature)) {
                continue;
            }
            LinkFeature link = (LinkFeature) o;
            File f = fileFor(link.file);
            if (!f.isFile()) {
                continue;
            }
            String text;
            try {
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                // The parse result is discarded: it only rejects non-designs, and a file that
                // fails to read or parse gets a message and keeps its old text.
                DesignParser.parse(text);
            } catch (IOException | IllegalArgumentException e) {
                editor.showMessage(link.file + " isn't a design");
                continue;
            }
            if (!text.equals(link.text)) {
                updated.add(LinkFeature.copy(link, text, 0, 0, 0, 0xE0));
                changed++;
            }
        }
        if (changed == 0) {
            editor.showMessage("The inserted designs are up to date");
            return;
        }
        // Changes are collected first and then applied between beginEdit and endEdit, so they form
        // a single undo step.
        editor.beginEdit();
        for (Object o : updated) {
            store.replace((Identifiable) o);
        }
        editor.endEdit(true);
        // For example, 3 changes give "Updated 3 inserted designs".
        editor.showMessage(changed == 1 ? "Updated 1 inserted design" : "Updated " + changed + " inserted designs");
    }
}
