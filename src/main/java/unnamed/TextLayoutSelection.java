/*
 * Computes selection ranges that span one node extent of lines. a goes forward from an offset and
 * d goes backward to one. Both read the node bounds extent (field d minus field b), use
 * layoutResult to turn offsets into lines and positions, and adjust the boundary with getLineIndex
 * before building the pair with b. The forward end uses LTR and the backward start uses RTL. node
 * and layoutResult must be set before either method is called; a missing one is reported through
 * hr0.O and then thrown.
 */
package unnamed;

public final class TextLayoutSelection extends y0 {

    public static final yn1 RTL = yn1.Rtl;
    public static final yn1 LTR = yn1.Ltr;
    public static TextLayoutSelection instance;
    /**
     * Every read of this field checks it for null first.
     */
    public z92 layoutResult;
    public lu1 node;

   @Override
   public final int[] a(int offset) {
      // Empty text, or an offset at or past the end of the text, has nothing after it, so null is
      // returned.
      if (this.c().length() != 0 && offset < this.c().length()) {
         int contentWidth;
         try {
            lu1 node = this.node;
            if (node == null) {
               hr0.O("node");
               throw null;
            }

            sm1 contentBounds = node.g();
            // The extent is the rounded difference of bounds fields d and b. If reading the bounds
            // throws IllegalStateException, the method returns null.
            contentWidth = Math.round(contentBounds.d - contentBounds.b);
         } catch (IllegalStateException e) {
            return null;
         }

         // Negative offsets are raised to 0.
         int coerceSel = offset > 0 ? offset : 0;
         z92 layoutResult = this.layoutResult;
         if (layoutResult == null) {
            hr0.O("layoutResult");
            throw null;
         }

         int line = layoutResult.b.d(coerceSel);
         z92 topResult = this.layoutResult;
         if (topResult == null) {
            hr0.O("layoutResult");
            throw null;
         }
         
         // The target is the start line's f value plus the extent. A line value of 120 and an
         // extent of 300 give 420.
         float posX = (float)contentWidth + topResult.b.f(line);
         z92 lastResult = this.layoutResult;
         if (lastResult == null) {
            hr0.O("layoutResult");
            throw null;
         }
         
         m61 textLayoutResult = lastResult.b;
         // The f value at index textLayoutResult.f - 1 is the cutoff. A target below it is mapped
         // to a line with e; otherwise the field f itself is used.
         float lineEnd = textLayoutResult.f(textLayoutResult.f - 1);
         int endLine;
         z92 endResult;
         if (posX < lineEnd) {
            endResult = this.layoutResult;
            if (endResult == null) {
               hr0.O("layoutResult");
               throw null;
            }

            endLine = endResult.b.e(posX);
         } else {
            endResult = this.layoutResult;
            if (endResult == null) {
               hr0.O("layoutResult");
               throw null;
            }

            endLine = endResult.b.f;
         }

         // Steps back one line, resolves it with getLineIndex in LTR, and adds one. The end passed
         // to b is therefore one past what getLineIndex returns.
         endLine--;
         endLine = this.getLineIndex(endLine, LTR) + 1;
         return this.b(coerceSel, endLine);
      } else {
         return null;
      }
   }

   @Override
   public final int[] d(int offset) {
      // Empty text, and offsets at 0 or below, have nothing before them, so null is returned.
      if (this.c().length() != 0 && offset > 0) {
         int nodeWidth;
         try {
            lu1 thisNode = this.node;
            if (thisNode == null) {
               hr0.O("node");
               throw null;
            }

            sm1 nodeBounds = thisNode.g();
            nodeWidth = Math.round(nodeBounds.d - nodeBounds.b);
         } catch (IllegalStateException e) {
            return null;
         }

         int absOffset = offset;
         int selTarget = this.c().length();
         // Offsets beyond the text are reduced to its length.
         if (selTarget <= offset) {
            absOffset = selTarget;
         }

         z92 layoutResult = this.layoutResult;
         if (layoutResult == null) {
            hr0.O("layoutResult");
            throw null;
         }

         int line = layoutResult.b.d(absOffset);
         z92 textLayout = this.layoutResult;
         if (textLayout == null) {
            hr0.O("layoutResult");
            throw null;
         }
         int lineStart;
         float localX = textLayout.b.f(line) - (float)nodeWidth;
         if (localX > 0.0F) {
            textLayout = this.layoutResult;
            if (textLayout == null) {
               hr0.O("layoutResult");
               throw null;
            }

            lineStart = textLayout.b.e(localX);
         } else {
            lineStart = 0;
         }

         // At the very end of the text, the start line moves one further when it is still below
         // the current line.
         if (absOffset == this.c().length() && lineStart < line) {
            ++lineStart;
         }

         lineStart = this.getLineIndex(lineStart, RTL);
         return this.b(lineStart, absOffset);
      } else {
         return null;
      }
   }

   /**
    * Looks up the direction at textLayout.g(selection). If it differs from direction, the method
    * returns g(selection); if it matches, it returns b.c(selection, false) minus 1.
    */
   public final int getLineIndex(int selection, yn1 direction) {
      z92 textLayout = this.layoutResult;
      if (textLayout == null) {
         hr0.O("layoutResult");
         throw null;
      }

      int selOffset = textLayout.g(selection);
      textLayout = this.layoutResult;
      if (textLayout == null) {
         hr0.O("layoutResult");
         throw null;
      }

      yn1 lineDirection = textLayout.h(selOffset);
      int index;
      if (direction != lineDirection) {
         textLayout = this.layoutResult;
         if (textLayout == null) {
            hr0.O("layoutResult");
            throw null;
         }

         index = textLayout.g(selection);
      } else {
         textLayout = this.layoutResult;
         if (textLayout == null) {
            hr0.O("layoutResult");
            throw null;
         }

         index = textLayout.b.c(selection, false) - 1;
      }

      return index;
   }
}
