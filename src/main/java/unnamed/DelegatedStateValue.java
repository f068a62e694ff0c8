/*
 * Exposes the value of stateHolder's dispatcher as a local provided only for LocalKeys.KEY.
 * currentValue fails its check when LocalKeyHolder.current holds any other key.
 */
package unnamed;

public final class DelegatedStateValue extends NodeInvalidator {

   public DelegatingHandler stateHolder;

   @Override
   public final boolean containsKey(LocalKey key) {
      stateHolder.getClass();
      return key == LocalKeys.KEY;
   }

   @Override
   public final Object currentValue() {
      LocalKey expected = LocalKeyHolder.current;
      stateHolder.getClass();
      if (expected != LocalKeys.KEY) {
         Check.fail("Check failed.");
      }
      return stateHolder.dispatcher.getValue();
   }
}
