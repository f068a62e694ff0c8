package unnamed;

/** PlatformBase under OpenJsseTlsPlatform's name for it. */
public class TlsPlatform extends PlatformBase {
}
