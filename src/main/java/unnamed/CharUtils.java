package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.TextPaint;

import java.util.Collection;

/**
 * R8-merged holder. An instance is an activity-result contract (androidx ActivityResultContracts),
 * by kind: 0 CreateDocument (input: the suggested file name), 1 OpenDocument (input: the MIME
 * types to offer, a String[] or String), 2 OpenDocumentTree (input: the Uri to start in, or null).
 * Each result is the Uri picked, or null when the user backed out. The static part holds
 * kotlin.text.CharsKt.isWhitespace, collection helpers, viewModelScope and coroutineScope.
 */
public class CharUtils {
    public static final int CREATE_DOCUMENT = 0;
    public static final int OPEN_DOCUMENT = 1;
    public static final int OPEN_DOCUMENT_TREE = 2;

    /** Lock for read-modify-write of shared maps (MapView). */
    public static final Object lock = new Object();
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];

    public final byte kind;
    /** The MIME type CreateDocument asks for. */
    public final String mimeType;

    public CharUtils(byte kind) {
        this.kind = kind;
        this.mimeType = "*/*";
    }

    public CharUtils(byte kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    // ---- contract ----

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case CREATE_DOCUMENT: {
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (input != null) {
                    intent.putExtra(Intent.EXTRA_TITLE, input.toString());
                }
                return intent;
            }
            case OPEN_DOCUMENT: {
                String[] types = input instanceof String[] ? (String[]) input : input instanceof String ? new String[]{(String) input} : new String[]{"*/*"};
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, types).setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                return intent;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (Build.VERSION.SDK_INT >= 26 && input instanceof Uri) {
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
                }
                return intent;
            }
        }
    }

    /** The Uri in the result when it is RESULT_OK, else null. */
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }

    // ---- coroutines ----

    private static final java.util.WeakHashMap<Object, TaskScope> VIEW_MODEL_SCOPES = new java.util.WeakHashMap<>();

    /**
     * viewModelScope of a view model (the activity's holder): made on first use and kept with the
     * view model until clearScope cancels it when the view model is cleared.
     */
    public static TaskScope scopeOf(Object viewModel) {
        synchronized (VIEW_MODEL_SCOPES) {
            TaskScope scope = VIEW_MODEL_SCOPES.get(viewModel);
            if (scope == null) {
                scope = Coroutines.mainScope();
                VIEW_MODEL_SCOPES.put(viewModel, scope);
            }
            return scope;
        }
    }

    /** Cancels and forgets a view model's scope (ViewModel.onCleared). */
    public static void clearScope(Object viewModel) {
        TaskScope scope;
        synchronized (VIEW_MODEL_SCOPES) {
            scope = VIEW_MODEL_SCOPES.remove(viewModel);
        }
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** kotlinx coroutineScope(block): runs block in a child scope and waits for all it starts. */
    public static Object coroutineScope(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(CoroutineBridge.suspendBlock(block), continuation);
    }

    /** coroutineScope under its R8 name. */
    public static Object l(Object block, kotlin.coroutines.Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    /** coroutineScope under another name. */
    public static Object runScoped(Object block, kotlin.coroutines.Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    // ---- text and collections ----

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static Object[] collectionToArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayInto(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** The failure of a mutating call on a read-only collection view. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** Applies an alpha in 0..1 to the paint; NaN leaves it as it is. */
    public static void setAlpha(TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    /** A drawing scale as a ratio: 10 is "10:1", 1 is "1:1", 0.02 is "1:50". */
    public static String format(double scale) {
        if (scale >= 1.0d) {
            return plain(scale) + ":1";
        }
        return "1:" + plain(1.0d / scale);
    }

    private static String plain(double value) {
        double rounded = Math.rint(value);
        if (Math.abs(value - rounded) < 1e-9) {
            return Long.toString((long) rounded);
        }
        return Double.toString(Math.round(value * 1000.0d) / 1000.0d);
    }

    /** Modifier.background(color, shape): fills the element's bounds in the shape with the colour. */
    public static Modifier2 background(Object modifier, long color, Object shape) {
        return Widgets.background(modifier, color, shape);
    }
    // ---- material3's dropdown menu pieces (DropdownMenu's scroll state, DropdownMenuItemContent) ----

    /** rememberScrollState() for a dropdown menu: a scroll state at 0, kept across recompositions. */
    public static SelectionState2 rememberSelection(Composer composer) {
        return (SelectionState2) MatSupport.remember(MatSupport.composer(composer), () -> new SelectionState2(0));
    }

    /**
     * DropdownMenuItemContent: the menu row with its text, click action, optional icons, colours
     * and padding (drawn by MatMenuItem, every argument given).
     */
    public static void drawButton(BinaryLambda text, Action2 onClick, Modifier2 modifier, BinaryLambda leadingIcon,
            BinaryLambda trailingIcon, boolean enabled, PanelColors colors, Settings contentPadding, Composer composer, int changed) {
        MatMenuItem.item(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, 0);
    }

    // ---- the drawing sheet and parameters panels' pieces (SheetSettingsContent): IconButton,
    // Modifier.verticalScroll and rememberScrollState, as Widgets has them ----

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Widgets.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static Modifier2 verticalScroll(Object modifier, Object state, boolean enabled) {
        return Widgets.verticalScroll(modifier, state, enabled);
    }

    public static <T> T rememberScrollState(Object composer) {
        return Widgets.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state, enabled) as the tool panel (ItemEditorContent) calls it. */
    public static Modifier2 rememberSpringSpec(Object modifier, Object state, boolean enabled) {
        return Widgets.verticalScroll(modifier, state, enabled);
    }

    /** rememberScrollState() as the tool panel (ItemEditorContent) calls it. */
    public static <T> T currentScope(Object composer) {
        return Widgets.rememberScrollState(composer);
    }

    /**
     * Projects edges again onto what an earlier projection (layout) brought into the sketch: the
     * segments' ends, centres and samples, placed in the order project placed them (place: one
     * index per distinct place), pin the layout's points there in turn (the caller solves the sketch,
     * so what is sized from them follows). False, and nothing moves, when the edges now have another
     * number of places (their shape changed, say a hole was added).
     */
    public static boolean reproject(SketchModel sketch, GraphLayout layout, java.util.List segments) {
        java.util.ArrayList places = new java.util.ArrayList();
        Ignored ignored = new Ignored();
        SharedUtils.emitPathSegments(segments, new PlacePointFunction(places), ignored, ignored, ignored, ignored);
        if (places.size() != layout.points.size()) {
            return false;
        }
        for (int i = 0; i < places.size(); i++) {
            Point point = (Point) layout.points.get(i);
            Pair place = (Pair) places.get(i);
            double x = ((Number) place.first).doubleValue();
            double y = ((Number) place.second).doubleValue();
            // Only the pins project made are moved: a point it found already there keeps its own rules.
            for (int k = 0; k < sketch.equations.size(); k++) {
                Object pin = sketch.equations.get(k);
                if (pin instanceof PointEquation && ((PointEquation) pin).point == point && Math.hypot(((PointEquation) pin).x - x, ((PointEquation) pin).y - y) > 1e-9) {
                    sketch.equations.set(k, new PointEquation(point, x, y));
                    sketch.setPoint(point, x, y);
                }
            }
        }
        return true;
    }

    /** What reproject's walk of the segments draws: nothing, as only the places count. */
    private static final class Ignored implements BinaryLambda, ChainList, ValueCallback {
        @Override
        public Object invoke(Object first) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object first, Object second) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object first, Object second, Object third) {
            return Unit.INSTANCE;
        }
    }
}
