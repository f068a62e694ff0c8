package unnamed;

/**
 * A version of the design kept in its model's version list (StateMachineTask's save body): the
 * name the user gave it (or "Version n"), the date it was kept, and the design file text of the
 * model at that moment. The Versions panel lists it as a {@link KeptEntry}.
 */
public final class Version extends KeptEntry {
    public Version(String name, String date, String text) {
        super(name, date, text);
    }
}
