package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What a PlaybackController is asked to follow: whether it plays and the position (in
 * nanoseconds) it should be at. Two SyncJobs (kinds 1 and 2) keep the controller in step with it.
 */
public final class SyncRequest {
    public final MutableStateFlow playing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow positionNanos = StateFlowKt.MutableStateFlow(Long.valueOf(0L));

    public final void play() {
        this.playing.setValue(Boolean.TRUE);
    }

    public final void pause() {
        this.playing.setValue(Boolean.FALSE);
    }

    public final void seekTo(long timeNanos) {
        this.positionNanos.setValue(Long.valueOf(timeNanos));
    }
}
