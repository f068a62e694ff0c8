package unnamed;

import java.util.List;

/**
 * A button of the drawing sheet's save menu (ExportPanelLambda kind 1: PDF, DXF, SVG): closes the
 * menu and asks where to save the sheet, named after the design with the format's extension; once
 * a place is picked the sheet is written there in that format (TaskRunner kind 5 makes the bytes
 * from the sheet and its drawn shapes).
 */
public final class ExportLambda implements Action2 {
    public final ShapeModel2 sheet;
    public final List shapes;
    public final DesignCommands commands;
    public final String title;
    public final String extension;
    public final MutableState2 menuOpen;
    public final byte kind;

    public ExportLambda(ShapeModel2 sheet, List shapes, DesignCommands commands, String title, String extension, MutableState2 menuOpen,
            byte kind) {
        this.sheet = sheet;
        this.shapes = shapes;
        this.commands = commands;
        this.title = title;
        this.extension = extension;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (menuOpen != null) {
            menuOpen.setValue(Boolean.FALSE);
        }
        // The writers read the sheet as the app's Drawing (its page size in mm).
        Drawing drawing = sheet instanceof Drawing ? (Drawing) sheet
                : new Drawing(sheet.paper, sheet.portrait, sheet.scale, sheet.firstAngle, sheet.title, sheet.drawnBy, sheet.views,
                        sheet.dimensions, sheet.notes);
        String name = (title == null || title.trim().isEmpty() ? "Drawing" : title.trim()) + "." + extension;
        commands.writeTo(name, new TaskRunner(extension, drawing, shapes, (byte) 5));
        return kotlin.Unit.INSTANCE;
    }
}
