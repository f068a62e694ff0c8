/*
 * Playback contract: start, stop, pause, seek, scheduling an action at a given time, and a cancel
 * callback.
 */
package unnamed;

public interface PlaybackController {
   void start();

   void stop();

   void pause();

   void seek(long timeNanos);

   void scheduleAt(long timeNanos, Log3 action);

   void onCancel();
}
