package unnamed;

/**
 * Exposes the shared DefaultStyle instance as a static constant.
 */
public abstract class Defaults6 {
   public static final DefaultStyle defaultStyle = DefaultStyle.INSTANCE;

   static {
      int versionCode = BuildInfo.versionCode;
   }
}
