/*
 * Forwards the GL thread's surface and frame callbacks to Core; onDrawFrame also keeps frame
 * timing in fields on the view, not in the renderer, and only while the view's logging flag is
 * set.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.Log;

import com.rm.parrotmetric.Core;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The 3D view's renderer: the kernel draws the scene into the current GL surface. When the view
 * has FPS logging on, frame times are collected over one-second windows and logged.
 */
public final class SceneRenderer implements GLSurfaceView.Renderer {
    public final float density;
    public final ParrotGlSurfaceView view;

    public SceneRenderer(float density, ParrotGlSurfaceView view) {
        this.density = density;
        this.view = view;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Core.surfaceCreated(density);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Core.surfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // start is taken before Core.drawFrame so that frameDuration covers just the draw.
        long start = SystemClock.elapsedRealtime();
        Core.drawFrame();
        if (!view.fpsLoggingEnabled) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        view.frameDuration = now - start;
        view.lastFrameTime = now;
        // Zero means no window is open yet, so the first timed frame starts one.
        if (view.fpsWindowStart == 0) {
            view.fpsWindowStart = now;
        }
        view.frameCountWindow++;
        if (now - view.fpsWindowStart >= 1000) {
            // Divides by the real span, not 1000: 58 frames over 1016 ms gives 58000 / 1016 ≈ 57.1
            // fps.
            float fps = view.frameCountWindow * 1000f / (now - view.fpsWindowStart);
            Log.d("ParrotMetricFps", "fps=" + fps + " last frame " + view.frameDuration + " ms");
            // The next window starts at this frame, with its count back at zero.
            view.fpsWindowStart = now;
            view.frameCountWindow = 0;
        }
    }
}
