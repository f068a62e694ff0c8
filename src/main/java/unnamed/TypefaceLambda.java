/*
 * Four-argument function that resolves a Typeface through the holder's font family resolver,
 * passing the style and synthesis as their int values.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLambda implements Function4 {
   public final TypefaceCache holder;

   public TypefaceLambda(TypefaceCache holder) {
      this.holder = holder;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      FontFamily family = (FontFamily)p1;
      FontWeight weight = (FontWeight)p2;
      FontStyle style = (FontStyle)p3;
      FontSynthesis synthesis = (FontSynthesis)p4;
      TypefaceCache cache = this.holder;
      FontFamilyResolver resolver = cache.fontFamilyResolver;
      int styleValue = style.value;
      int synthesisValue = synthesis.value;
      TypefaceResult result = ((FontFamilyResolverImpl)resolver).resolve(family, weight, styleValue, synthesisValue);
      // A TypefaceResult yields its value directly. Otherwise the result is pushed onto
      // cache.lastResolved as a new Holder, and that holder's value is returned. Either way a null
      // value throws at getClass, and a non-Typeface value throws ClassCastException.
      if (!(result instanceof TypefaceResult)) {
         Object tracked = (cache.lastResolved = new Holder(result, cache.lastResolved)).value;
         tracked.getClass();
         return (Typeface)tracked;
      } else {
         Object typeface = result.value;
         typeface.getClass();
         return (Typeface)typeface;
      }
   }
}
