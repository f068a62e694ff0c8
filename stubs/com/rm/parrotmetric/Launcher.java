// The host's part of a run: Robolectric stands in for an Android device. Launcher starts MainActivity
// in it (optionally with a VIEW intent for a file), runs it to resumed and prints what the screen shows:
// the texts that the views draw, top to bottom. Taps on a label, typed text and keys go in as a user's
// would (touch events at the label, key events), each followed by the screen again.
// Usage (see README): [FILE] [--tap LABEL[#N]] [--type TEXT] [--key [ctrl+][shift+]NAME] [--shot PNG]
// [--pick FILE] [--life background|foreground|restart] [--view FILE] [--send FILE] ... (LABEL#N: the N-th
// label reading LABEL; --pick answers the file or folder picker that the app opened last with FILE;
// --view/--send hand a file in to the running app, as another app's VIEW or SEND does; --at X,Y taps
// at that point of the screen in pixels, --drag X1,Y1,X2,Y2 drags a finger from one point to the other;
// --hold LABEL|X,Y holds a finger on the label or at the point (a long press), --right-click LABEL|X,Y clicks a mouse's
// right button there)
package com.rm.parrotmetric;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

public final class Launcher {
    public static void main(String[] args) {
        System.setProperty("launcher.args", String.join("\n", args));
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run itself, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void run() throws Exception {
            String joined = System.getProperty("launcher.args", "");
            List<String> args = new ArrayList<>();
            for (String arg : joined.split("\n")) {
                if (!arg.isEmpty()) args.add(arg);
            }
            String file = !args.isEmpty() && !args.get(0).startsWith("--") ? args.remove(0) : null;
            Screen screen = Screen.start(file == null ? null : Uri.fromFile(new File(file).getAbsoluteFile()));
            System.out.println(screen.describe());
            for (int i = 0; i + 1 < args.size(); i += 2) {
                String option = args.get(i);
                String value = args.get(i + 1);
                switch (option) {
                    case "--tap": screen.tap(value); break;
                    case "--type": screen.type(value); break;
                    case "--key": screen.key(value); break;
                    case "--shot": screen.shot(new File(value)); System.out.println("screenshot: " + value); continue;
                    case "--pick": System.out.println("picker: " + screen.pick(new File(value))); break;
                    case "--life": screen.life(value); break;
                    case "--view": screen.handIn(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(value).getAbsoluteFile()))); break;
                    case "--at": { float[] p = numbers(value, 2); screen.tapAt(p[0], p[1]); break; }
                    case "--drag": { float[] p = numbers(value, 4); screen.drag(p[0], p[1], p[2], p[3]); break; }
                    case "--hold": { float[] p = screen.place(value); screen.holdAt(p[0], p[1]); break; }
                    case "--right-click": { float[] p = screen.place(value); screen.rightClick(p[0], p[1]); break; }
                    case "--send": screen.handIn(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(value).getAbsoluteFile()))); break;
                    default: throw new IllegalArgumentException("unknown option " + option);
                }
                System.out.println("after " + option + " " + value + ":");
                System.out.println(screen.describe());
            }
        }
    }

    /** "X,Y[,...]" as count numbers. */
    static float[] numbers(String value, int count) {
        String[] parts = value.split(",");
        if (parts.length != count) throw new IllegalArgumentException("want " + count + " numbers: " + value);
        float[] out = new float[count];
        for (int i = 0; i < count; i++) out[i] = Float.parseFloat(parts[i].trim());
        return out;
    }

    /** A text as drawn on the screen, with where it was drawn. */
    public static final class Label {
        public final String text;
        public final float x;
        public final float y;

        Label(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /** Drives a running MainActivity as a user would, and reads what its screen shows. */
    public static final class Screen {
        public final ActivityController<? extends Activity> controller;
        public Activity activity;

        /** The screen started last: a new start ends it first. */
        private static Screen last;

        private Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            this.activity = controller.get();
        }

        /** Starts MainActivity, with a VIEW intent for the file when one is given, up to resumed. */
        public static Screen start(Uri file) {
            return startWith(file == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, file));
        }

        /** Starts MainActivity with the given intent, up to resumed. */
        public static Screen startWith(Intent intent) {
            // A new process: the app started before ends first (its scopes and background work stop),
            // then the kernel's tables start empty (the sandbox keeps statics between runs).
            end();
            Core.reset();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(mainActivity(), intent);
            controller.setup();
            Screen screen = new Screen(controller);
            last = screen;
            screen.idle();
            return screen;
        }

        /**
         * Ends the app started last, as the system ends its process: it goes through pause, stop and
         * destroy, and the saves those start get a moment to land (where the run's folders still are).
         */
        public static void end() {
            Screen screen = last;
            last = null;
            if (screen == null || screen.activity.isDestroyed()) {
                return;
            }
            try {
                screen.controller.pause().stop().destroy();
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(30);
                    ShadowLooper.idleMainLooper();
                }
            } catch (RuntimeException e) {
                // The earlier run's environment is gone; its activity ends with it.
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        /** MainActivity, looked up by name: the launcher is built even while MainActivity is still out of the build. */
        @SuppressWarnings("unchecked")
        static Class<? extends Activity> mainActivity() {
            try {
                return (Class<? extends Activity>) Class.forName("com.rm.parrotmetric.MainActivity");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("MainActivity is not in the build yet (see README: files still out of the build)");
            }
        }

        /**
         * Answers the picker (a document, folder or create-document request) that the app started last
         * with the file's Uri, as the system's picker does when the user chooses it; returns the
         * request's action.
         */
        public String pick(File file) {
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            if (asked == null) throw new AssertionError("the app opened no picker:\n" + describe());
            Uri chosen = Uri.fromFile(file.getAbsoluteFile());
            if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(asked.intent.getAction()) && file.isDirectory()) {
                // A folder comes from the device's storage documents provider as a tree Uri.
                DocumentTreeProvider.register(file.getAbsoluteFile().getParentFile());
                chosen = DocumentTreeProvider.treeUri(file.getAbsoluteFile());
            }
            Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(chosen));
            idle();
            return asked.intent.getAction();
        }

        /** The app goes to the background (paused, stopped), comes back (restarted, resumed), or is made anew after a restart (state kept). */
        public void life(String step) {
            switch (step) {
                case "background": controller.pause().stop(); break;
                case "foreground": controller.restart().resume(); break;
                case "restart": controller.recreate(); activity = controller.get(); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            idle();
        }

        /** Hands an intent to the running app (onNewIntent), as another app opening a file in it does. */
        public void handIn(Intent intent) {
            controller.newIntent(intent);
            idle();
        }

        /** Runs what is due on the main looper (frames, posted work, coroutines on Main). */
        public void idle() {
            for (int i = 0; i < 20; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            surface();
        }

        /** The GL view whose surface the renderer was last told of, and that surface's width and height. */
        private GLSurfaceView surfaceView;
        private final int[] surfaceSize = new int[2];

        /**
         * As a device's GL thread does once the GL view is laid out: its renderer hears that the
         * surface was made (for a new view) and its size, whenever that changes, on the view's thread.
         */
        private void surface() {
            GLSurfaceView view = glView(activity.getWindow().getDecorView());
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0
                    || view == surfaceView && surfaceSize[0] == view.getWidth() && surfaceSize[1] == view.getHeight()) {
                return;
            }
            boolean created = view != surfaceView;
            int width = view.getWidth();
            int height = view.getHeight();
            surfaceView = view;
            surfaceSize[0] = width;
            surfaceSize[1] = height;
            try {
                java.lang.reflect.Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
                field.setAccessible(true);
                GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field.get(view);
                view.queueEvent(() -> {
                    if (created) {
                        renderer.onSurfaceCreated(null, null);
                    }
                    renderer.onSurfaceChanged(null, width, height);
                });
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the GL view keeps no renderer", e);
            }
        }

        /** The first GLSurfaceView in the view tree, or null. */
        private static GLSurfaceView glView(View view) {
            if (view instanceof GLSurfaceView) {
                return (GLSurfaceView) view;
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    GLSurfaceView found = glView(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private View root() {
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() == 0 || root.isLayoutRequested()) {
                int width = activity.getResources().getDisplayMetrics().widthPixels;
                int height = activity.getResources().getDisplayMetrics().heightPixels;
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            return root;
        }

        /** The screen drawn once into a recorder: its texts and its icons' content descriptions. */
        private TextRecorder record() {
            View root = root();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            TextRecorder canvas = new TextRecorder(bitmap);
            root.draw(canvas);
            canvas.labels.sort(READING_ORDER);
            canvas.descriptions.sort(READING_ORDER);
            return canvas;
        }

        private static final java.util.Comparator<Label> READING_ORDER =
                (a, b) -> Math.abs(a.y - b.y) > 4 ? Float.compare(a.y, b.y) : Float.compare(a.x, b.x);

        /** The texts drawn on the screen now, top to bottom, left to right. */
        public List<Label> labels() {
            return record().labels;
        }

        /** The first drawn text that is exactly text (in reading order); fails with the screen when there is none. */
        public Label label(String text) {
            for (Label label : labels()) {
                if (label.text.equals(text)) {
                    return label;
                }
            }
            throw new AssertionError(text + " missing in\n" + describe());
        }

        /**
         * The content descriptions of the icons drawn on the screen now (controls that show no
         * text: "Remove wall", "Close"), at their centres, top to bottom, left to right.
         */
        public List<Label> descriptions() {
            return record().descriptions;
        }

        /** The screen as text: one line per drawn text, then the icons' descriptions in brackets. */
        public String describe() {
            TextRecorder screen = record();
            StringBuilder sb = new StringBuilder("--- screen ---\n");
            for (Label label : screen.labels) {
                sb.append(label.text).append('\n');
            }
            for (Label label : screen.descriptions) {
                sb.append('[').append(label.text).append("]\n");
            }
            return sb.append("--------------").toString();
        }

        /**
         * Whether some drawn text equals the given one, or else an icon's content description does
         * (as a UI test finds a node by text or by contentDescription).
         */
        public boolean shows(String text) {
            TextRecorder screen = record();
            for (Label label : screen.labels) {
                if (label.text.equals(text)) return true;
            }
            for (Label label : screen.descriptions) {
                if (label.text.equals(text)) return true;
            }
            return false;
        }

        /**
         * Taps the drawn text equal to label (else the first that contains it, else the icon whose
         * content description it is): down and up there.
         */
        public void tap(String label) {
            Label target = find(label);
            tapAt(target.x, target.y);
        }

        /** A press held for 600 ms (a long press) on the drawn text that a tap on label would land on. */
        public void hold(String label) {
            Label target = find(label);
            holdAt(target.x, target.y);
        }

        /** The point "X,Y" in screen pixels, else where tap(value) lands. */
        float[] place(String value) {
            if (value.matches("\\s*-?[0-9.]+\\s*,\\s*-?[0-9.]+\\s*")) {
                return numbers(value, 2);
            }
            Label target = find(value);
            return new float[] {target.x, target.y};
        }

        /** The drawn text that tap(label) lands on; fails with the screen when there is none. */
        private Label find(String label) {
            Label target = null;
            List<Label> all = labels();
            for (Label l : all) {
                if (l.text.equals(label)) { target = l; break; }
                if (target == null && l.text.contains(label)) target = l;
            }
            // LABEL#N: the N-th label (from 1, top to bottom) that reads exactly LABEL, for a text
            // shown twice (a title and the field that edits it).
            java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#([1-9][0-9]*)").matcher(label);
            if ((target == null || !target.text.equals(label)) && nth.matches()) {
                int wanted = Integer.parseInt(nth.group(2));
                for (Label l : all) {
                    if (l.text.equals(nth.group(1)) && --wanted == 0) { target = l; break; }
                }
            }
            // Else an icon whose content description is label.
            if (target == null) {
                for (Label l : descriptions()) {
                    if (l.text.equals(label)) { target = l; break; }
                }
            }
            if (target == null) throw new AssertionError("no \"" + label + "\" on the screen:\n" + describe());
            return target;
        }

        /** A finger down and up at (x, y) in screen pixels. */
        public void tapAt(float x, float y) {
            press(x, y, 80);
        }

        /** A finger held down at (x, y) in screen pixels for 600 ms (a long press), then up. */
        public void holdAt(float x, float y) {
            press(x, y, 600);
        }

        /** A finger down at (x, y) and up there millis later. */
        private void press(float x, float y, long millis) {
            View root = root();
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            root.dispatchTouchEvent(down);
            idle();
            MotionEvent up = MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, x, y, 0);
            root.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
            idle();
        }

        /**
         * A mouse's right button pressed and let go at (x, y) in screen pixels, as a device sends it:
         * the button down (a touch with the button held), its press, its release and the button up.
         */
        public void rightClick(float x, float y) {
            View root = root();
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(mouse(now, now, MotionEvent.ACTION_DOWN, x, y, MotionEvent.BUTTON_SECONDARY));
            root.dispatchGenericMotionEvent(mouse(now, now, MotionEvent.ACTION_BUTTON_PRESS, x, y, MotionEvent.BUTTON_SECONDARY));
            idle();
            root.dispatchGenericMotionEvent(mouse(now, now + 50, MotionEvent.ACTION_BUTTON_RELEASE, x, y, 0));
            root.dispatchTouchEvent(mouse(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            idle();
        }

        /** A mouse's event at (x, y) with buttons held; a button press or release names the right button as its own. */
        private static MotionEvent mouse(long downTime, long time, int action, float x, float y, int buttons) {
            MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
            properties.toolType = MotionEvent.TOOL_TYPE_MOUSE;
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = x;
            coords.y = y;
            MotionEvent event = MotionEvent.obtain(downTime, time, action, 1, new MotionEvent.PointerProperties[] {properties},
                    new MotionEvent.PointerCoords[] {coords}, 0, buttons, 1, 1, 0, 0, android.view.InputDevice.SOURCE_MOUSE, 0);
            if (action == MotionEvent.ACTION_BUTTON_PRESS || action == MotionEvent.ACTION_BUTTON_RELEASE) {
                try {
                    // setActionButton is hidden from the SDK's stubs; the device's input sets it.
                    MotionEvent.class.getMethod("setActionButton", int.class).invoke(event, MotionEvent.BUTTON_SECONDARY);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return event;
        }

        /** A finger down at (x1, y1), moved in steps to (x2, y2), and up there (screen pixels). */
        public void drag(float x1, float y1, float x2, float y2) {
            View root = root();
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0);
            root.dispatchTouchEvent(down);
            down.recycle();
            idle();
            int steps = 10;
            for (int i = 1; i <= steps; i++) {
                float f = i / (float) steps;
                MotionEvent move = MotionEvent.obtain(now, now + 20L * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0);
                root.dispatchTouchEvent(move);
                move.recycle();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
            MotionEvent up = MotionEvent.obtain(now, now + 20L * steps + 20, MotionEvent.ACTION_UP, x2, y2, 0);
            root.dispatchTouchEvent(up);
            up.recycle();
            idle();
        }

        /** Types text as key events from a virtual keyboard, to whatever has focus. */
        public void type(String text) {
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
            if (events == null) throw new IllegalArgumentException("can't type " + text);
            for (KeyEvent event : events) {
                activity.dispatchKeyEvent(event);
            }
            idle();
        }

        /** Presses a key: NAME is a KeyEvent name without KEYCODE_ (N, ESCAPE, F1, ENTER, DPAD_UP ...), with ctrl+, shift+, alt+. */
        public void key(String spec) {
            int meta = 0;
            String name = spec;
            while (name.contains("+") && name.length() > 1) {
                String modifier = name.substring(0, name.indexOf('+')).toLowerCase();
                name = name.substring(name.indexOf('+') + 1);
                if (modifier.equals("ctrl")) meta |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
                else if (modifier.equals("shift")) meta |= KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
                else if (modifier.equals("alt")) meta |= KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
            }
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase());
            if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown key " + spec);
            long now = SystemClock.uptimeMillis();
            boolean used = activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, meta));
            activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0, meta));
            int fallback = used ? KeyEvent.KEYCODE_UNKNOWN : fallbackKey(code, meta);
            if (fallback != KeyEvent.KEYCODE_UNKNOWN) {
                // As a device's input dispatcher does: a key the app did not use goes in again as the
                // fallback key of the keyboard layout (Esc as Back).
                activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_DOWN, fallback, 0, 0));
                activity.dispatchKeyEvent(new KeyEvent(now, now + 60, KeyEvent.ACTION_UP, fallback, 0, 0));
            }
            idle();
        }

        /** The generic keyboard layout's fallback for an unused key (Generic.kcm), or KEYCODE_UNKNOWN. */
        static int fallbackKey(int code, int meta) {
            try {
                KeyCharacterMap.FallbackAction action = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getFallbackAction(code, meta);
                if (action != null) {
                    return action.keyCode;
                }
            } catch (RuntimeException | UnsatisfiedLinkError e) {
                // The host's key map may not have fallbacks; the layout's own rule follows.
            }
            boolean plain = (meta & (KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON | KeyEvent.META_META_ON)) == 0;
            return code == KeyEvent.KEYCODE_ESCAPE && plain ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_UNKNOWN;
        }

        /** Saves what the screen shows as a PNG. */
        public void shot(File png) throws Exception {
            View root = root();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** A canvas that draws as usual and keeps each text drawn on it, at its place on the screen. */
    static final class TextRecorder extends Canvas implements unnamed.DescriptionSink {
        final List<Label> labels = new ArrayList<>();
        final List<Label> descriptions = new ArrayList<>();

        TextRecorder(Bitmap bitmap) {
            super(bitmap);
        }

        /** An icon's content description, at the icon's centre: found and tapped as its text would be. */
        @Override
        public void describe(String description, float x, float y) {
            String s = description.trim();
            if (s.isEmpty()) return;
            float[] point = {x, y};
            getMatrix().mapPoints(point);
            descriptions.add(new Label(s, point[0], point[1]));
        }

        private void keep(CharSequence text, float x, float y) {
            String s = text.toString().trim();
            if (s.isEmpty()) return;
            float[] point = {x, y};
            getMatrix().mapPoints(point);
            // the centre of the text's first line, so that a tap there lands on it
            labels.add(new Label(s, point[0] + 4, point[1] - 4));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            keep(text, x, y);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            keep(text.substring(start, end), x, y);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            keep(text.subSequence(start, end), x, y);
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            keep(new String(text, index, count), x, y);
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
            keep(text.subSequence(start, end), x, y);
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
            keep(new String(text, index, count), x, y);
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }
    }
}
