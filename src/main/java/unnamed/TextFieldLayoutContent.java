/*
 * Composable lambda that lays out a text field. When the composer allows it, the lambda builds a
 * modifier chain in a fixed order: vertical padding from the size state, an optional line-limit
 * modifier, a remembered offset provider and a tap or drag selection modifier chosen by the
 * selection mode. The slot, style and tap modifiers come after those. It then emits
 * TextFieldContent through m70.c. It also records the latest packed selection in the selection
 * state, so the next run can tell which end moved.
 */
package unnamed;

public final class TextFieldLayoutContent implements BinaryLambda {
   public final ra2 density;
   public final ViewState sizeState;
   public final boolean softWrap;
   public final int maxLines;
   public final boolean truncate;
   public final SelectionState pageState;
   public final l92 anchor;
   public final FontResolver textStyle;
   public final Modifier2 leadingSlot;
   public final Modifier2 trailingSlot;
   public final Modifier2 prefixSlot;
   public final Modifier2 suffixSlot;
   public final OnTextChange tapHandler;
   public final CanvasStyle transition;
   public final boolean animate;
   public final ColorPalette palette;
   public final bv modifier;
   public final ValueCallback innerContent;
   public final TextDensity theme;
   public final sx actions;

   public TextFieldLayoutContent(
      ra2 density,
      ViewState sizeState,
      int softWrap,
      int maxLines,
      boolean truncate,
      SelectionState pageState,
      l92 anchor,
      FontResolver textStyle,
      Modifier2 leadingSlot,
      Modifier2 trailingSlot,
      Modifier2 prefixSlot,
      Modifier2 suffixSlot,
      OnTextChange tapHandler,
      CanvasStyle transition,
      boolean animate,
      ColorPalette palette,
      bv modifier,
      ValueCallback innerContent,
      TextDensity theme,
      sx actions
   ) {
      this.density = density;
      this.sizeState = sizeState;
      // The int flag is converted here: any nonzero value means true.
      this.softWrap = softWrap != 0;
      this.maxLines = maxLines;
      this.truncate = truncate;
      this.pageState = pageState;
      this.anchor = anchor;
      this.textStyle = textStyle;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.prefixSlot = prefixSlot;
      this.suffixSlot = suffixSlot;
      this.tapHandler = tapHandler;
      this.transition = transition;
      this.animate = animate;
      this.palette = palette;
      this.modifier = modifier;
      this.innerContent = innerContent;
      this.theme = theme;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      hi0 composer = (hi0)composerArg;
      int changed = (Integer)changedArg;
      // Work is done only when O accepts bit 0 of changed and whether the low two bits differ from
      // 2; otherwise R is called and nothing is emitted.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         ViewState sizeState = this.sizeState;
         float minHeight = ((w10)sizeState.state.getValue()).e;
         // The second padding value becomes NaN when w10.b reports true for minHeight against 0.0;
         // otherwise both values are minHeight.
         float maxHeight = w10.b(minHeight, 0.0F) ? Float.NaN : minHeight;
         Modifier2 layoutModifier = LayoutModifiersKt.paddingTopBottom(EmptyModifier2.INSTANCE, minHeight, maxHeight);
         // The minimum line count is 1 with the flag on and 0 with it off. The pair is checked by
         // requireLineRange before it is used.
         int minLines = this.softWrap ? 1 : 0;
         int maxLines = this.maxLines;
         SharedUtils.requireLineRange(minLines, maxLines);
         ra2 style = this.density;
         // The overflow modifier is added only when truncate is set and the limits differ from 1
         // and Integer.MAX_VALUE. For example, flag on with maxLines 3 adds it, flag on with
         // MAX_VALUE skips it, and flag off always adds it when truncating.
         if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
            if (this.truncate) {
               layoutModifier = layoutModifier.then(new TextOverflowModifier(style, minLines, maxLines));
            }
         }

         boolean stateChanged = composer.i(sizeState);
         Object remembered = composer.L();
         // A new ViewStateHolder is built and stored with f0 when i reports that sizeState changed
         // or when L returns EmptySlot.INSTANCE. Otherwise the slot's object is reused across
         // recompositions.
         if (stateChanged || remembered == EmptySlot.INSTANCE) {
            remembered = new ViewStateHolder(sizeState, (byte)13);
            composer.f0(remembered);
         }

         Action2 offsetProvider = (Action2)remembered;
         SelectionState pageState = this.pageState;
         Mode orientation = (Mode)pageState.mode.getValue();
         l92 value = this.anchor;
         long selection = value.b;
         int zero = ja2.c;
         // The high 32 bits of the packed selection are compared with the previous selection
         // first. If the high half is unchanged, the low half is used. If both halves are
         // unchanged, ja2.f decides. For example, previous (5,5) and new (5,9) give 9, while new
         // (3,9) gives 3.
         int cursor = (int)(selection >> 32);
         long lastSelection = pageState.lastSelection;
         if (cursor == (int)(lastSelection >> 32)) {
            cursor = (int)(selection & 0xFFFFFFFFL);
            if (cursor == (int)(lastSelection & 0xFFFFFFFFL)) {
               cursor = ja2.f(selection);
            }
         }

         // The update happens after the comparison so the next run compares against this
         // selection, not an older one.
         pageState.lastSelection = value.b;
         nb text = value.a;
         xc2 layout = TextLayoutFactory.createLayout(this.textStyle, text);
         int ordinal = orientation.ordinal();
         Modifier2 selectionModifier;
         // Ordinal 0 uses TapSelectionModifier and ordinal 1 uses DragSelectionModifier; any other
         // ordinal is reported as unreachable and returns null.
         if (ordinal != 0) {
            if (ordinal != 1) {
               Log3.unreachable();
               return null;
            }

            selectionModifier = new DragSelectionModifier(pageState, cursor, layout, offsetProvider);
         } else {
            selectionModifier = new TapSelectionModifier(pageState, cursor, layout, offsetProvider);
         }

         OnTextChange tapHandler = this.tapHandler;
         // The order of the then calls sets modifier order. Padding defaults and selection come
         // before the slots, style and tap handler, so reordering changes how input and layout
         // reach each modifier.
         m70.c(
            ComposeKt.wrap(ModifierDefaults.applyDefaults(layoutModifier))
               .then(selectionModifier)
               .then(this.leadingSlot)
               .then(this.trailingSlot)
               .then(new TextStyleModifier(style))
               .then(this.prefixSlot)
               .then(this.suffixSlot)
               .then(new TapModifier(tapHandler)),
            ComposableLambdas.composableLambda(
               1412697320,
               new TextFieldContent(
                  this.transition,
                  sizeState,
                  this.animate,
                  this.palette,
                  this.modifier,
                  this.innerContent,
                  value,
                  this.theme,
                  this.actions,
                  tapHandler,
                  maxLines
               ),
               composer
            ),
            composer,
            48
         );
      } else {
         composer.R();
      }

      return ve2.a;
   }
}
