/*
 * A stateless Marker reached through the shared INSTANCE.
 */
package unnamed;

public final class ImmutableSentinel implements Marker
{
   public static final ImmutableSentinel INSTANCE;

   static {
      INSTANCE = new ImmutableSentinel();
   }

}
