package unnamed;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * R8-merged holder. Here: kotlinx.coroutines BuildersKt (launch, withContext) on the real
 * kotlinx.coroutines, and small comparison and number helpers. The app's blocks, scopes, contexts
 * and dispatchers are handed over through CoroutineBridge.
 */
public class ComposeKt {
    protected ComposeKt() {
    }

    /**
     * launch$default(scope, context, block, mask): bit 0 of mask means the context is the default
     * (empty), bit 1 that start is the default; without bit 1 the start is UNDISPATCHED, as the
     * app's callers that pass 1 run the block at once up to its first suspension.
     */
    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        kotlin.coroutines.CoroutineContext kotlinContext = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : CoroutineBridge.toKotlin((kotlin.coroutines.CoroutineContext) context);
        kotlinx.coroutines.CoroutineStart start = (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlinContext, start, CoroutineBridge.suspendBlock(block));
        return (LaunchedJob) CoroutineBridge.job(job);
    }

    /** The shapes of a 2D drawing as an ASCII DXF (see dl.toDxf). */
    public static String toDxf(java.util.List shapes) {
        return dl.toDxf(shapes);
    }

    /** launch with the default context and start. */
    public static LaunchedJob launchWithDefaults(kotlinx.coroutines.CoroutineScope scope, Object context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** withContext(context, block): runs block in context (a dispatcher switches threads) and returns its result. */
    public static Object withDispatcher(Object context, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(CoroutineBridge.toKotlin((kotlin.coroutines.CoroutineContext) context), CoroutineBridge.suspendBlock(block), continuation);
    }

    /**
     * Modifier.focusRequester(requester): the modifier the requester is tied to. A FocusHandle
     * requester moves the focus to the field this modifier is on; with any other the modifier chain
     * is handed back as it is.
     */
    @SuppressWarnings("unchecked")
    public static <M> M focusRequester(M modifier, Object requester) {
        return requester instanceof FocusHandle ? (M) FocusModifiers.focusRequester((Modifier2) modifier, (FocusHandle) requester) : modifier;
    }

    /** Modifier.padding(PaddingValues): padding on each side as the values give it, in dp. */
    public static Modifier2 paddedBy(Object modifier, SpacingValues padding) {
        return Equality.paddingEach(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /**
     * A Start-screen menu entry: the icon and the label in a wide rounded button that runs onClick.
     * The primary entry (the one suggested: Continue, or New design when there is nothing to
     * continue) is filled in the accent colour; the others sit on the card colour.
     */
    public static void menuButton(String label, xn0 icon, boolean primary, Action onClick, hi0 composer, int changed, int defaults) {
        long color = primary ? Palette.ACCENT : Palette.CARD_BACKGROUND;
        long contentColor = primary ? Palette.ON_ACCENT : Palette.TEXT_PRIMARY;
        Modifier2 modifier = Equality.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 4.0F);
        kotlin.jvm.functions.Function2<Object, Object, Object> row = (k, rowChanged) -> {
            Painting.icon(icon, null, null, contentColor, k, 0, 0);
            Spacers.spacer(SizeModifiers.width(EmptyModifier2.INSTANCE, 12.0F), k, 6);
            TextRenderer2.render(label, null, 0L, TextUnits.sp(16), primary ? FontWeight.SemiBold : null, null, 0L, null, null, 0L,
                    0, true, 0, 0, null, k, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (k, contentChanged) -> {
            MatSupport.row(MatSupport.composer(k), Equality.padding(EmptyModifier2.INSTANCE, 14.0F, 12.0F), null, UiConstants.CENTER_VERTICALLY, row);
            return kotlin.Unit.INSTANCE;
        };
        Buttons.button(onClick, modifier, true, Shapes.rounded(14.0F), color, contentColor, 0.0F, null, content, composer, 0, 0);
    }

    /** CompositionLocalProvider(values, content): content composed with every provided value in effect. */
    public static void provide(Object values, Object content, Object composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }

    /**
     * The Start screen: the logo and the name, the menu (Continue, New design, Open…, Settings,
     * Help, Quit) and the projects folder's designs, in a column centred across the screen that
     * scrolls when it is taller. HomeScreenContent kind 0 composes the column's content, followed by
     * the messages (the toast); kind 1 is this function's restart block.
     */
    public static void homeScreen(ae1 logo, ModelState state, DesignCommands commands, hi0 composer, int changed) {
        composer.startRestartGroup(-1180711414);
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Modifier2 modifier = Scrolling.verticalScroll(Equality.padding(SizeModifiers.FILL_MAX_SIZE, 24.0F),
                    Scrolling.rememberScrollState(composer), true);
            HomeScreenContent menu = new HomeScreenContent(state, commands, logo);
            kotlin.jvm.functions.Function2<Object, Object, Object> content = (k, contentChanged) -> {
                menu.h(k, contentChanged);
                // The messages given while the start screen is up (Continue's "The last design
                // couldn't be read back", a handed-in file that couldn't be read) show under the
                // menu, as the model screen's toast does.
                DesignPanels.showToast(commands.controller.editor, (UiComposer) k, 0);
                return kotlin.Unit.INSTANCE;
            };
            MatSupport.column(composer, modifier, null, UiConstants.CENTER_HORIZONTALLY, content);
        } else {
            composer.R();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeScreenContent(logo, state, commands, changed);
        }
    }

    /** CompositionLocalProvider(provided, content): content composed with the provided value in effect. */
    public static void themed(Object provided, Object content, Object composer, int changed) {
        LocalProviders.provide(provided, content, composer, changed);
    }

    /** DpSize(width, height) packed: width's float bits in the upper 32 bits, height's in the lower. */
    /** The Android view holder that an AndroidView's layout node places (Compose's requireViewFactoryHolder). */
    public static ViewHost getHolderView(Frame node) {
        ViewHost holder = node.interopView;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }

    public static long dpSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** ComparisonsKt.then: first by a, ties by b. */
    public static Comparator chainComparators(Comparator first, Comparator second) {
        return (left, right) -> {
            int result = first.compare(left, right);
            return result != 0 ? result : second.compare(left, right);
        };
    }

    public static int compare(double first, double second) {
        return Double.compare(first, second);
    }

    /** A coordinate as short text: at most three decimals, no trailing zeros ("12.5", "3", "-0.125"). */
    public static String formatValue(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        double rounded = Math.round(value * 1000.0d) / 1000.0d;
        if (rounded == 0.0d) {
            return "0";
        }
        return BigDecimal.valueOf(rounded).stripTrailingZeros().toPlainString();
    }
    /**
     * measureWithTextRangeMeasureConstraints (Compose foundation's text links): when
     * shouldMeasureLinks() is true, each link's Box (measurables, whose parent data is the link's
     * TextRangeLayoutModifier ka2) is measured at the size its range takes in the text, and paired
     * with the place lambda giving its offset (a Measure); null when links are not to be measured.
     */
    public static java.util.ArrayList findAll(java.util.List measurables, Action2 shouldMeasureLinks) {
        if (!((Boolean) shouldMeasureLinks.execute()).booleanValue()) {
            return null;
        }
        java.util.ArrayList placed = new java.util.ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            ka2.Result range = ((ka2) measurable.parentData()).measure();
            Series placeable = measurable.measure(Constraints.fixed(range.width, range.height));
            long position = IntOffsets.pack(range.x, range.y);
            placed.add(new Pair(placeable, new Action2() {
                @Override
                public Object execute() {
                    return new Measure(position);
                }
            }));
        }
        return placed;
    }

    /** Modifier.clip(shape), as the text sheet's field (SketchDimensionsContent) names it. */
    public static Modifier2 clip(Object modifier, Object shape) {
        return MatSupport.clip(modifier, shape);
    }

    /**
     * Modifier.focusRequester(target): a FocusHandle (the text sheet's) then moves the focus to the
     * field this modifier is on; any other target leaves the modifier as it is.
     */
    public static Modifier2 withFocus(Object modifier, Object target) {
        Modifier2 chain = (Modifier2) modifier;
        return target instanceof FocusHandle ? FocusModifiers.focusRequester(chain, (FocusHandle) target) : chain;
    }

    /**
     * The Parameters panel's button contents: Add a parameter (a filled button's label, padded as
     * TextRenderer kind 16 pads them), Save as CSV and Read CSV (text buttons).
     */
    public static final Object rowButtonContent = new TextRenderer("Add a parameter", (byte) 16);
    /** A body menu's labels (SketchSegmentsComposable): Rename…, Isolate and Into a new component…. */
    public static final Applier selectStartIcon = new Applier(-1183826, false, new MenuItemsHandler((byte) 26));
    public static final Applier resetIcon = new Applier(-1183824, false, new MenuItemsHandler((byte) 24));
    public static final Applier selectEndIcon = new Applier(-1183828, false, new MenuItemsHandler((byte) 28));
    public static final Object listActionContent = new ButtonKit.TextContent("Save as CSV");
    public static final Object editorActionContent = new ButtonKit.TextContent("Read CSV");
}
