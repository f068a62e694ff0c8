/*
 * Handles three kinds of callback against one EditorState, chosen by callbackType. Type 0 builds a
 * TextLayoutInfo from the state's layout input and appends it to a caller-supplied list. Type 1
 * installs or updates a text substitution that owns its own LayoutInput. Any other type sets
 * whether that substitution is shown. Types 1 and 2 invalidate layout, then invalidate draw, then
 * call Utils.notifyChanged on the state.
 */
package unnamed;

import java.util.List;

public final class EditorActionHandler2 implements ValueCallback {
   public final byte callbackType;
   public final EditorState state;

   public EditorActionHandler2(EditorState state, byte callbackType) {
      this.callbackType = callbackType;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.callbackType;
      boolean handled = true;
      EditorState editorState = this.state;
      switch (type) {
         case 0: {
            // value must be a mutable List; the layout built below is appended to it only when one
            // is built.
            List results = (List) value;
            LayoutInput layoutInput = editorState.getLayoutInput();
            // Copies the editor style with Colors.UNSPECIFIED passed in, and the layout below is
            // measured with this copy rather than the original style.
            TextStyleSpec style = TextStyleSpec.copyStyle(editorState.style, Colors.UNSPECIFIED, 0L, null, null, 0L, null, 0, 0L, 16777214);
            Resolver resolver = layoutInput.resolver;
            TextLayoutInfo added = null;
            TextLayoutInfo layout;
            // A layout is built only when the layout input has a resolver, a density, a font
            // family and span styles. If any of them is null, layout stays null and the callback
            // returns false.
            if (resolver != null) {
               ScreenDensity density = layoutInput.density;
               if (density != null) {
                  String plainText = layoutInput.text;
                  AnnotatedText text = new AnnotatedText(plainText);
                  if (layoutInput.fontFamily != null && layoutInput.spanStyles != null) {
                     // Clears bits 2 to 32 of the packed constraints
                     long constraints = layoutInput.constraints & ~0x1fffffffcL;
                     int maxLines = layoutInput.maxLines;
                     boolean softWrap = layoutInput.softWrap;
                     int minLines = layoutInput.minLines;
                     LayoutDirectionSpec direction = layoutInput.layoutDirection;
                     EmptyList empty = NoItems.INSTANCE;
                     // The params and the measurer receive the same text, style, density,
                     // direction and empty list from NoItems.INSTANCE, so both describe one
                     // layout.
                     TextLayoutParams params = new TextLayoutParams(text, style, empty, maxLines, softWrap, minLines, density, resolver, direction, constraints);
                     ParagraphMeasurer measurer = new ParagraphMeasurer(text, density, direction, style, empty, softWrap);
                     int measuredMaxLines = layoutInput.maxLines;
                     int measuredMinLines = layoutInput.minLines;
                     MeasuredParagraph measured = new MeasuredParagraph(measurer, constraints, measuredMaxLines, measuredMinLines);
                     long packedSize = layoutInput.packedSize;
                     layout = new TextLayoutInfo(params, measured, packedSize);
                  } else {
                     layout = null;
                  }
               } else {
                  layout = null;
               }
            } else {
               layout = null;
            }

            if (layout != null) {
               results.add(layout);
               added = layout;
            }

            // Returns true only when a layout was appended to the list.
            return added == null ? false : handled;
         }
         case 1: {
            // value must be an AnnotatedText, and only its plain text is used, so its annotations
            // are dropped.
            String newText = ((AnnotatedText) value).text;
            TextSubstitution substitution = editorState.substitution;
            if (substitution != null) {
               // Text equal to the current substitution leaves the cache untouched, but the
               // invalidations after this block still run.
               if (!Equality.areEqual(newText, substitution.substitutionText)) {
                  substitution.substitutionText = newText;
                  LayoutInput cache = substitution.layoutCache;
                  if (cache != null) {
                     TextStyleSpec style = editorState.style;
                     LayoutDirectionSpec direction = editorState.layoutDirection;
                     int minLines = editorState.minLines;
                     boolean softWrap = editorState.softWrap;
                     int maxLines = editorState.maxLines;
                     int overflow = editorState.overflow;
                     // The cache takes the new text together with the editor's current style and
                     // line settings, so settings changed since the cache was created are picked
                     // up as well.
                     cache.text = newText;
                     cache.style = style;
                     cache.layoutDirection = direction;
                     cache.minLines = minLines;
                     cache.softWrap = softWrap;
                     cache.maxLines = maxLines;
                     cache.overflow = overflow;
                     // Shifts the dirty bits left by two and sets bit 1 before recomputing; for
                     // example 0b1 becomes 0b110.
                     cache.dirtyBits = cache.dirtyBits << 2 | 2L;
                     cache.recompute();
                  }
               }
            } else {
               // On the first substitution the editor's current text is paired with the new text,
               // and a fresh LayoutInput is built for it.
               String original = editorState.text;
               TextSubstitution created = new TextSubstitution(original, newText);
               TextStyleSpec style = editorState.style;
               LayoutDirectionSpec direction = editorState.layoutDirection;
               int minLines = editorState.minLines;
               boolean softWrap = editorState.softWrap;
               int maxLines = editorState.maxLines;
               int overflow = editorState.overflow;
               LayoutInput cache = new LayoutInput(newText, style, direction, minLines, softWrap, maxLines, overflow);
               // The new cache copies the density of the editor's layout input; getLayoutInput()
               // is dereferenced directly here.
               cache.setDensity(editorState.getLayoutInput().density);
               created.layoutCache = cache;
               editorState.substitution = created;
            }

            NodeInvalidator.invalidateLayout(editorState);
            NodeInvalidator.invalidateDraw(editorState);
            Utils.notifyChanged(editorState);
            return Boolean.TRUE;
         }
         default: {
            // value must be a Boolean. With no substitution yet there is nothing to show or hide,
            // so the callback returns false and invalidates nothing.
            boolean showing = (Boolean) value;
            TextSubstitution substitution = editorState.substitution;
            if (substitution == null) {
               handled = false;
            } else {
               substitution.isShowingSubstitution = showing;
               NodeInvalidator.invalidateLayout(editorState);
               NodeInvalidator.invalidateDraw(editorState);
               Utils.notifyChanged(editorState);
            }

            return handled;
         }
      }
   }
}
