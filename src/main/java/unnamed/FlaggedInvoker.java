/*
 * Packs six small composable or drawing callbacks behind one two-argument invoke, selected by the
 * state byte and using a payload object and a boolean flag. Most kinds treat the first argument as
 * the composer and forward the flag, as an int or a boolean, to a view function. Kind 2 builds a
 * layout node inline with an icon, a spacer and a label. Kind 4 draws a circle on a canvas.
 */
package unnamed;

public final class FlaggedInvoker implements BinaryLambda {

  /**
   * Kind tag: 0 to 4 each have their own branch, and any other value takes the paint view branch.
   */
  public final byte state;
  public final Object payload;
  public final boolean flag;

  /**
   * Always makes kind 0; the int argument is ignored, and any non-zero flagBit sets the flag.
   */
  public FlaggedInvoker(Modifier2 preference, int i, int flagBit) {
    state = 0;
    flag = flagBit != 0;
    payload = preference;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    byte b = state;
    kotlin.Unit unit = UnitValue.INSTANCE;
    int flagValue = flag ? 1 : 0;
    Object payload = this.payload;
    switch (b) {
      case 0:
        Modifier2 modifier = (Modifier2) payload;
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        ModifierViews.show(modifier, composer, ComposerUtil.changedFlags(1), flagValue);
        return unit;
      case 1:
        CanvasStyle canvasStyle = (CanvasStyle) payload;
        UiComposer composer2 = (UiComposer) first;
        ((Integer) second).getClass();
        UiTasks.canvasStyleView(canvasStyle, flagValue != 0, composer2, ComposerUtil.changedFlags(1));
        return unit;
      case 2:
        ModeOption iconSpec = (ModeOption) payload;
        UiComposer composer3 = (UiComposer) first;
        int intValue = (Integer) second;
        // Renders only if the composer agrees, given bit 0 of the changed value and whether its
        // low two bits differ from 2. For example, a value of 2 passes bit 0 as 0 and false.
        // Otherwise the group is skipped.
        if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
          BiasAlignment center = Keys.center;
          LayoutPolicy policy = AlignmentCalc.policy(Spacing.top, center, composer3, 54);
          int hashCode = Long.hashCode(composer3.groupKey);
          StateHolder stateHolder = composer3.currentLocals();
          EmptyModifier2 empty = EmptyModifier2.INSTANCE;
          Modifier2 modifier2 = Equality.materialize(composer3, empty);
          ThemeHolder.shared.getClass();
          composer3.startNode();
          // A new node is created while inserting; otherwise the existing node is reused, and the
          // updates below apply in either case.
          if (composer3.inserting) {
            composer3.createNode(Frame.nodeFactory);
          } else {
            composer3.reuseNode();
          }
          Results.updateNode(Keys.setPolicy, composer3, policy);
          Results.updateNode(Keys.setLocals, composer3, stateHolder);
          Integer keyHash = hashCode;
          Results.updateNode(Keys.setKeyHash, composer3, keyHash);
          Results.markUpdated(composer3);
          Results.updateNode(Keys.setModifier, composer3, modifier2);
          Painting.icon(iconSpec.image, null, LayoutModifiersKt.requiredSizeAll(empty, 24.0f), iconSpec.tint, composer3, 432, 0);
          Spacers.spacer(composer3, LayoutModifiersKt.paddingVertical(empty, 4.0f));
          // A true flag gives the label the emphasized font weight; false gives the regular
          // weight.
          TextRenderer2.draw(iconSpec.label, null, 0L, PackingKt.fontSize(12), flagValue != 0 ? FontWeights.emphasized : FontWeights.regular, null, 0L, null, null, 0L, 0, false, 1,
              0, null, composer3, 24576, 24576, 245678);
          composer3.endNode(true);
        } else {
          composer3.skipGroup();
        }
        return unit;
      case 3:
        CoroutineState panelState = (CoroutineState) payload;
        UiComposer composer4 = (UiComposer) first;
        ((Integer) second).getClass();
        EditorMenus.propertiesPanel(panelState, flagValue != 0, composer4, ComposerUtil.changedFlags(1));
        return unit;
      case 4:
        SliderColors strokeStyle = (SliderColors) payload;
        CanvasScope canvasScope = (CanvasScope) first;
        PackedPoint packedPoint = (PackedPoint) second;
        HandleGeometry geometry = HandleGeometry.INSTANCE;
        long strokeColor = strokeStyle.color(flagValue != 0, true);
        float width = HandleGeometry.width;
        long offset = packedPoint.value;
        // The radius is half the handle width in pixels and the circle is centred on the packed
        // point; the flag also affects the stroke colour.
        CanvasScope.drawCircle(canvasScope, strokeColor, canvasScope.toPx(width) / 2.0f, offset, null, 120);
        return unit;
      default:
        PaintSource painter2 = (PaintSource) payload;
        UiComposer composer5 = (UiComposer) first;
        ((Integer) second).getClass();
        PackingKt.paintView(painter2, flagValue != 0, composer5, ComposerUtil.changedFlags(9));
        return unit;
    }
  }

  public FlaggedInvoker(byte b, Object value, boolean enabled) {
    state = b;
    payload = value;
    flag = enabled;
  }

  /**
   * Sets the same three fields as the constructor above; the int argument is ignored.
   */
  public FlaggedInvoker(Object value, boolean enabled, int i, byte b) {
    state = b;
    payload = value;
    flag = enabled;
  }
}
