/*
 * Builds a list of timeline frames from an nb and renders each non-empty frame as a hoverable,
 * clickable element with a hand pointer. The constructor passes each item of the nb through a q92
 * transform, rebuilds the resulting ranges with lb, and stores the result in frames.
 * renderTimeline walks those frames and caches per-frame helpers in composer slots. For frames
 * whose state holds any of four values, it passes a seven-value key array to renderWithArgs, which
 * puts the callback first and caches a gg for yd2.e. clampEnd is a standalone static helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimelineHolder {
    public final f22 scopeHolder;
    public final se1 selection;
    public nb frames;

    /**
     * Computes the limit i with paragraph.c at index f - 1. If range.b is below i, it returns mb.a
     * with min(range.c, i) as the third argument, otherwise null. Example: b=5, c=20, i=12 gives a
     * copy with 12. With b=12, it gives null.
     */
    public static mb clampEnd(mb range, z92 paragraphInfo) {
        m61 paragraph = paragraphInfo.b;
        int i = paragraph.c(paragraph.f - 1, false);
        return (range.b < i) ? mb.a(range, null, Math.min(range.c, i), 11) : null;
    }

    public final void renderTimeline(int changed, hi0 $composer) {
        $composer.X(1154651354);
        // Bit 4 marks this as changed and bit 2 as unchanged, ORed with the caller's flags. With
        // changed = 0 and an unchanged this, $dirty = 2, so the test below gets false and the else
        // branch calls R() instead of rendering.
        int $dirty = ($composer.i(this) ? 4 : 2) | changed;
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            p9 render = (p9) $composer.consume(rq.s);
            nb frames = this.frames;
            // Asks frames.a for the list over the full length of frames.f, so each frame is
            // visited on every pass.
            List frameList = frames.a(frames.f.length());
            int size = frameList.size();
            for (int index = 0; index < size; index++) {
                mb frame = (mb) frameList.get(index);
                // Empty ranges get nothing drawn
                if (frame.b != frame.c) {
                    $composer.W(725478935);
                    // The slot read returns the cq.a marker on the first pass. Only then is a z61
                    // created and stored with f0, so later passes reuse the same instance for the
                    // hover, the click and the wy0 below.
                    Object it = $composer.L();
                    ll1 empty = cq.a;
                    if (it == empty) {
                        it = new z61();
                        $composer.f0(it);
                    }
                    z61 scrollerHolder = (z61) it;
                    n51 base = b5.x(new w91(this, frame, (byte) 17));
                    Object transform = $composer.L();
                    if (transform == empty) {
                        transform = new q92((byte) 4);
                        $composer.f0(transform);
                    }
                    n51 mod = HoverableElement.hoverable(iu1.a(base, false, (kh0) transform).c(new ka2(new wj1(this, frame))), scrollerHolder);
                    zi1.a.getClass();
                    n51 withIcon = yc0.D(mod, PointerIconType.HAND);
                    // t81 captures this, frame and render, so the cached action is rebuilt when
                    // any of them reports a change. Otherwise the stored one is reused.
                    boolean invalid = $composer.i(this) | $composer.g(frame) | $composer.i(render);
                    Object cachedAction = $composer.L();
                    if (invalid || cachedAction == empty) {
                        cachedAction = new t81(this, frame, render, (byte) 24);
                        $composer.f0(cachedAction);
                    }
                    zg0 action = (zg0) cachedAction;
                    ci.a(withIcon.c(new bo(action, null, scrollerHolder, false)), $composer, 0);
                    uy0 timelineFrameRenderer = (uy0) frame.a;
                    ea2 segmentState = timelineFrameRenderer.a();
                    // Only a state with at least one of a, b, c or d set gets the recording
                    // branch. A null state takes the else branch.
                    if (segmentState != null && (segmentState.a != null || segmentState.b != null || segmentState.c != null || segmentState.d != null)) {
                        $composer.W(726303039);
                        Object it2 = $composer.L();
                        if (it2 == empty) {
                            it2 = new wy0(scrollerHolder);
                            $composer.f0(it2);
                        }
                        wy0 recordingRenderer = (wy0) it2;
                        Object effect = $composer.L();
                        if (effect == empty) {
                            effect = new uc(recordingRenderer, null, (byte) 13);
                            $composer.f0(effect);
                        }
                        yd2.f((oh0) effect, $composer, ve2.a);
                        // State flags read from the observer's bit mask
                        boolean hasAutoRecording = (recordingRenderer.b.g() & 2) != 0;
                        boolean hasPinnedRecording = (recordingRenderer.b.g() & 1) != 0;
                        boolean hasRecording = (recordingRenderer.b.g() & 4) != 0;
                        // a() is called again for each of the four values, and each result is
                        // null-checked on its own, so a null there yields a null entry and no
                        // exception.
                        ea2 it3 = timelineFrameRenderer.a();
                        v22 matrix2 = it3 == null ? null : it3.a;
                        ea2 it4 = timelineFrameRenderer.a();
                        v22 matrix22 = it4 == null ? null : it4.b;
                        ea2 it5 = timelineFrameRenderer.a();
                        v22 matrix23 = it5 == null ? null : it5.c;
                        ea2 it6 = timelineFrameRenderer.a();
                        v22 matrix24 = it6 == null ? null : it6.d;
                        // These seven values become the keys for renderWithArgs, so a change in
                        // any flag or any of the four v22 values changes the key array.
                        Object[] objArr = {Boolean.valueOf(hasAutoRecording), Boolean.valueOf(hasPinnedRecording), Boolean.valueOf(hasRecording), matrix2, matrix22, matrix23, matrix24};
                        boolean invalidCallback = $composer.i(this) | $composer.g(frame);
                        Object it7 = $composer.L();
                        if (invalidCallback || it7 == empty) {
                            it7 = new w91(this, frame, recordingRenderer);
                            $composer.f0(it7);
                        }
                        // ($dirty << 6) & 896 moves this's 4 or 2 bit to 256 or 128, so
                        // renderWithArgs finds the 384 bits set and skips its own check of this.
                        // Example: $dirty 4 becomes 256.
                        renderWithArgs(objArr, (kh0) it7, $composer, ($dirty << 6) & 896);
                        $composer.q(false);
                    } else {
                        $composer.W(728331710);
                        $composer.q(false);
                    }
                    $composer.q(false);
                } else {
                    // Each branch opens a group with its own key and closes it with q(false), so W
                    // and q stay paired on every path.
                    $composer.W(728345598);
                    $composer.q(false);
                }
            }
        } else {
            $composer.R();
        }
        ScopeUpdate endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // The block keeps the caller's original changed value, not $dirty.
            endRestartGroup.block = new vw1(this, changed);
        }
    }

    public final void renderWithArgs(Object[] releaseActions, kh0 releaseRequest, hi0 anchorStop, int anchorStart) {
        anchorStop.X(-2083052099);
        int changed;
        // When the caller left bits 48 clear, i(releaseRequest) sets 32 for a changed callback or
        // 16 for an unchanged one. Bits 384 are handled the same way for this, with 256 and 128.
        if ((anchorStart & 48) == 0) {
            changed = (anchorStop.i(releaseRequest) ? 32 : 16) | anchorStart;
        } else {
            changed = anchorStart;
        }
        int changed2 = (anchorStart & 384) == 0 ? changed | (anchorStop.i(this) ? 256 : 128) : changed;
        Integer count = releaseActions.length;
        anchorStop.startMovableGroup(-358306546, count);
        // Bit 4 is set if the array length or any element reports a change, inside a movable group
        // keyed by the length. If no argument bit ends up set, 2 marks them unchanged.
        int dirty = changed2 | (anchorStop.e(releaseActions.length) ? 4 : 0);
        for (Object object : releaseActions) {
            dirty |= anchorStop.i(object) ? 4 : 0;
        }
        anchorStop.q(false);
        if ((dirty & 14) == 0) {
            dirty |= 2;
        }
        // 147 covers bit 1 and the unchanged markers 2, 16 and 128. With anchorStart = 0 and
        // nothing changed, dirty = 146, so the body is skipped with R(). A changed callback gives
        // 162, and the body runs.
        if (anchorStop.O(dirty & 1, (dirty & 147) != 146)) {
            // The callback is the first key, followed by the given arguments
            ArrayList keys = new ArrayList<>(2);
            keys.add(releaseRequest);
            if (releaseActions.length > 0) {
                keys.ensureCapacity(keys.size() + releaseActions.length);
                Collections.addAll(keys, releaseActions);
            }
            Object[] allKeys = keys.toArray(new Object[keys.size()]);
            // (dirty & 112) == 32 holds when only the changed-callback bit of that field is set,
            // so a new gg is built for a new callback or a changed this.
            boolean invalid = anchorStop.i(this) | ((dirty & 112) == 32);
            Object it = anchorStop.L();
            if (invalid || it == cq.a) {
                it = new gg(this, releaseRequest, (byte) 1);
                anchorStop.f0(it);
            }
            yd2.e(allKeys, (kh0) it, anchorStop);
        } else {
            anchorStop.R();
        }
        ScopeUpdate endRestartGroup = anchorStop.s();
        if (endRestartGroup != null) {
            endRestartGroup.block = new k8(this, releaseActions, releaseRequest, anchorStart, (byte) 14);
        }
    }

    public TimelineHolder(nb initialPlaceholder) {
        this.selection = e80.R(null);
        q92 transform = new q92((byte) 3);
        initialPlaceholder.getClass();
        lb builder = new lb(initialPlaceholder);
        ArrayList items = builder.f;
        ArrayList destination = new ArrayList<>(items.size());
        int size = items.size();
        for (int index = 0; index < size; index++) {
            // Each item is read with Integer.MIN_VALUE and passed to the q92 transform, whose
            // result is cast to a List of mb. Each mb is rebuilt as a kb with its fields taken in
            // the order b, c, a, d.
            List ranges = (List) transform.j(((kb) items.get(index)).a(Integer.MIN_VALUE));
            ArrayList mapped = new ArrayList<>(ranges.size());
            int count = ranges.size();
            for (int i = 0; i < count; i++) {
                mb range = (mb) ranges.get(i);
                mapped.add(new kb(range.b, range.c, range.a, range.d));
            }
            in.T(destination, mapped);
        }
        // destination is filled from items before items is cleared and refilled, so the builder's
        // b() produces frames from the rebuilt list.
        items.clear();
        items.addAll(destination);
        this.frames = builder.b();
        this.scopeHolder = new f22();
    }
}
