package unnamed;

/** The back handler the main screen passes down (BaseModifiers.clipMod): see {@link QualifierHolder}. */
public final class BaseModifiers {
    public static final QualifierHolder clipMod = new QualifierHolder();

    private BaseModifiers() {
    }
}
