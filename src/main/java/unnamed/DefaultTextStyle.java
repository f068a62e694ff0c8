/*
 * Builds the shared EmojiHost once when the class loads. It gets a created value only when
 * PlatformFeatures.isSupported is true, otherwise null.
 */
package unnamed;

public final class DefaultTextStyle {
   public static final EmojiHost DEFAULT;

   static {
      EmojiHost host = new EmojiHost((byte)9, (byte)0);
      if (PlatformFeatures.isSupported()) {
         host.value = host.createValue();
      } else {
         host.value = null;
      }

      DEFAULT = host;
   }
}
