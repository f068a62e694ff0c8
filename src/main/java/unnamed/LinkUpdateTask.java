package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DesignCommands.updateLinks as a coroutine on the screen's scope. Step 0 reads the file of every
 * inserted design (LinkFeature) from the projects folder on the background dispatcher; step 1, back
 * on the scope, puts each text that changed in place of the copy the link keeps, in one edit that
 * rebuilds once. A file that can't be read leaves its link as it is.
 */
public final class LinkUpdateTask extends SuspendLambdaBase {
    public final DesignCommands commands;
    public final FolderHandle folder;
    public final List links;
    private int step;

    public LinkUpdateTask(DesignCommands commands, FolderHandle folder, List links, CoroutineBody completion) {
        super(2, completion);
        this.commands = commands;
        this.folder = folder;
        this.links = links;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new LinkUpdateTask(commands, folder, links, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object texts;
        if (step == 0) {
            ResultChecks.throwOnFailure(result);
            step = 1;
            texts = CoroutineHelpers.withContext(TaskDispatchers.background, new ReadAll(folder, links, null), this);
            if (texts == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return texts;
            }
        } else {
            ResultChecks.throwOnFailure(result);
            texts = result;
        }
        apply((Map) texts);
        return Unit.INSTANCE;
    }

    /** Puts the texts read in place of the links' copies; says how many changed. */
    private void apply(Map texts) {
        Editor model = commands.controller.editor;
        int updated = 0;
        for (Object o : links) {
            LinkFeature link = (LinkFeature) o;
            String text = (String) texts.get(link.file);
            if (text == null || text.equals(link.text)) {
                continue;
            }
            if (updated == 0) {
                model.beginEdit();
            }
            // Mask 224 keeps the link's offsets (dx, dy, dz) and takes the new text.
            model.items.replace(LinkFeature.copy(link, text, 0.0d, 0.0d, 0.0d, 224));
            updated++;
        }
        if (updated > 0) {
            model.endEdit(true);
            model.showMessage(updated == 1 ? "Updated 1 inserted design" : "Updated " + updated + " inserted designs");
        } else {
            model.showMessage("The inserted designs are up to date");
        }
    }

    /** The blocking reads, run on the background dispatcher: file name to its text (absent when unreadable). */
    static final class ReadAll extends SuspendLambdaBase {
        final FolderHandle folder;
        final List links;

        ReadAll(FolderHandle folder, List links, CoroutineBody completion) {
            super(2, completion);
            this.folder = folder;
            this.links = links;
        }

        @Override
        public CoroutineBody create(CoroutineBody completion, Object receiver) {
            return new ReadAll(folder, links, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            Map<String, String> texts = new LinkedHashMap<>();
            for (Object o : links) {
                String file = ((LinkFeature) o).file;
                if (texts.containsKey(file)) {
                    continue;
                }
                byte[] bytes = folder.read(file);
                if (bytes != null) {
                    texts.put(file, StringUtils.decodeUtf8(bytes));
                }
            }
            return texts;
        }
    }
}
