package unnamed;

/**
 * The tool for a text step (TextSpec): the body the text goes on (key) and, in label, the name it
 * is shown under (DesignCommands sets it when a step is opened again); the words, font, size,
 * depth and whether the text is cut in.
 */
public final class TextTool extends Feature {
    public final Editor editor;
    public final TextSpec existing;
    public final int id;
    public final String name;
    public final StateHolder2 key;
    public final StateHolder2 label;
    public final StateHolder2 text;
    public final StateHolder2 font;
    public final StateHolder2 size;
    public final StateHolder2 depth;
    public final StateHolder2 cut;

    public TextTool(Editor editor, TextSpec existing) {
        this.editor = editor;
        this.existing = existing;
        this.id = existing != null ? existing.id : editor.items.nextId();
        this.stepId = this.id;
        String n = existing != null ? existing.name : null;
        if (n == null) {
            n = Editor.nameFor("Text", editor.countOf(TextSpec.class));
        }
        this.name = n;
        super.label = n;
        this.key = NodeInvalidator.createState(existing != null ? existing.key : null);
        this.label = NodeInvalidator.createState(null);
        this.text = NodeInvalidator.createState(existing != null ? existing.text : "Text");
        this.font = NodeInvalidator.createState(existing != null ? existing.font : null);
        this.size = NodeInvalidator.createState(existing != null ? existing.size : 10.0);
        this.depth = NodeInvalidator.createState(existing != null ? existing.depth : 1.0);
        this.cut = NodeInvalidator.createState(existing != null && existing.cut);
    }

    @Override
    public int getId() {
        return id;
    }

    /** Puts the text on the body named, shown under its label. */
    public void pick(String body) {
        key.setValue(body);
        label.setValue(editor.displayName(body));
    }

    /** The step, or null while no body is picked or the words are blank. */
    @Override
    public Object createAction() {
        String body = (String) key.getValue();
        String words = (String) text.getValue();
        if (body == null || words == null || words.trim().isEmpty()) {
            return null;
        }
        return new TextSpec(id, name, body, words, (String) font.getValue(), ((Number) size.getValue()).doubleValue(),
                ((Number) depth.getValue()).doubleValue(), (Boolean) cut.getValue());
    }

    @Override
    public String hintText() {
        return key.getValue() == null ? "Tap the body the text goes on" : "Type the text";
    }
}
