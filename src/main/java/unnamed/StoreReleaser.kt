/*
 * Runs the store's release loop and provides helpers that tear down its bookkeeping under the
 * store's lock. Each pass of invoke parks until the store has pending work and records
 * modifications. It then runs a FrameWork over shared lists and sets inside a frame of the clock.
 * Under the lock it snapshots the removed content paired with its states, clears the removal
 * bookkeeping, and afterwards resets the store's signals. releaseAll and drainPending synchronize
 * on the same lock, so their bodies do not interleave with the snapshot or the wake-up check.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreReleaser(
    private val store: Cache
) {

    /**
     * Loops forever: waits until the store has work, records its modifications, runs a frame on
     * [frameClock] and then releases the removed content.
     */
    suspend operator fun invoke(frameClock: FrameClock): Nothing {
        // These collections are created once and handed to every frame's FrameWork, so state in
        // them carries across passes unless that work clears it; keys wraps modifiedSet.
        val pendingOps = ArrayList<Key>()
        val finishedOps = ArrayList<Key>()
        val failedOps = ArrayList<ChangeSet>()
        val lateSet = ObjectSet()
        val completeSet = ObjectSet()
        val modifiedSet = ObjectSet()
        val keys: Set<*> = SetView(modifiedSet)
        val composedSet = ObjectSet()
        // The loop never returns normally and ends only when a call inside it throws, for example
        // on cancellation while parked.
        while (true) {
            synchronized(store.lock) {}
            if (!store.hasPendingWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(store.lock) {
                        // The check is repeated under the lock. If work arrived after the first
                        // check, the continuation resumes at once instead of being parked, so the
                        // wake-up is not lost.
                        if (store.hasPendingWork()) {
                            continuation
                        } else {
                            store.workContinuation = continuation
                            null
                        }
                    }
                    // Resuming happens after the synchronized block, so the lock is held only for
                    // the check and the store of the continuation.
                    ready?.resume(Unit)
                }
            }
            // When nothing was recorded, the pass skips the frame and the release step and returns
            // to waiting.
            if (!store.recordModifications()) {
                continue
            }
            frameClock.withFrame(
                FrameWork(store, modifiedSet, composedSet, pendingOps, finishedOps, lateSet, failedOps, completeSet, keys)
            )

            // Removed content is copied before clearing and each key is paired with the state
            // removed from contentStates for it. All of contentStates is then cleared, including
            // states of keys that were not removed. With no removed content the shared empty
            // vector is used and nothing is cleared.
            val released = synchronized(store.lock) {
                if (store.removedContent.isNotEmpty()) {
                    val removed = Vectors.copyOf(store.removedContent)
                    store.removedContent.clear()
                    val index = store.removedIndex
                    (index.primary as HashedMap).clear()
                    (index.secondary as HashedMap).clear()
                    store.releasedContent.clear()
                    val result = ObjectVector(removed.size)
                    val content = removed.content
                    for (position in 0 until removed.size) {
                        val key = content[position] as Key
                        val state = store.contentStates.remove(key)
                        result.add(Pair(key, state))
                    }
                    store.contentStates.clear()
                    result
                } else {
                    ObjectVectors.EMPTY
                }
            }
            val releasedContent = released.content
            for (position in 0 until released.size) {
                val pair = releasedContent[position] as Pair<*, *>
                val key = pair.first as Key
                val state = pair.second as ContentState
            }
            // Signals are reset after every frame, whether or not anything was removed.
            val signals = store.signals
            (signals.counter as Counter).set(0)
            (signals.state as StateHolder).update(StateTransform(8.toByte()))
        }
    }

    companion object {

        /**
         * Clears the given lists and sets. Change sets held by [list2], [p] and [p3] are discarded
         * and recorded as failed; those held by [p1] are marked as applied.
         */
        @JvmStatic
        fun releaseAll(
            mm: Cache,
            list: MutableList<*>,
            list1: MutableList<*>,
            list2: MutableList<ChangeSet>,
            p: ObjectSet,
            p1: ObjectSet,
            p2: ObjectSet,
            p3: ObjectSet
        ) {
            // Everything happens under mm.lock. list and list1 are only cleared, change sets in
            // list2 are discarded and recorded as failed, and p2 is emptied without visiting its
            // elements.
            synchronized(mm.lock) {
                list.clear()
                list1.clear()
                for (index in 0 until list2.size) {
                    val change = list2[index]
                    change.discard()
                    mm.recordFailed(change)
                }
                list2.clear()

                // Each metadata word covers eight slots; a slot byte below 0x80 marks a used slot.
                val elements = p.elements
                val metadata = p.metadata
                // Groups 0 through metadata.size - 2 are scanned, so a metadata array with one
                // word or none makes lastGroup negative and skips the scan.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A slot byte with its top bit set and lowest bit clear counts as free.
                        // This mask marks those bytes, so equality with all eight top bits means
                        // the group has no used slot and is skipped.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before the last get 8 slots and the last scanned group gets
                            // 7. With lastGroup 2, group 0 gives a difference of -2, its inverse 1
                            // shifts to 0, so the count is 8; group 2 gives 0, its inverse -1
                            // shifts to 1, so the count is 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // The low byte is the current slot, and the element index is group
                                // * 8 + slot; the right shift below brings the next slot's byte
                                // into place.
                                if ((slots and 0xFFL) < 0x80L) {
                                    val change = elements[(group shl 3) + slot] as ChangeSet
                                    change.discard()
                                    mm.recordFailed(change)
                                }
                                slots = slots shr 8
                            }
                            // A short count occurs only on the last group, so this ends the scan
                            // there; the group == lastGroup check ends it when that group had no
                            // used slot.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // The set is cleared only after every used element has been handled, so the table
                // is unchanged while it is being scanned.
                p.clear()

                val elements1 = p1.elements
                val metadata1 = p1.metadata
                val lastGroup1 = metadata1.size - 2
                if (lastGroup1 >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata1[group]
                        // This is the same scan as for p, but used change sets in p1 are marked
                        // applied rather than discarded.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup1).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xFFL) < 0x80L) {
                                    (elements1[(group shl 3) + slot] as ChangeSet).markApplied()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup1) {
                            break
                        }
                        group++
                    }
                }
                p1.clear()
                p2.clear()

                val elements3 = p3.elements
                val metadata3 = p3.metadata
                val lastGroup3 = metadata3.size - 2
                if (lastGroup3 >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata3[group]
                        // This is the same scan again for p3, handled like p: each used change set
                        // is discarded and recorded as failed.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup3).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xFFL) < 0x80L) {
                                    val change = elements3[(group shl 3) + slot] as ChangeSet
                                    change.discard()
                                    mm.recordFailed(change)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup3) {
                            break
                        }
                        group++
                    }
                }
                p3.clear()
            }
        }

        /**
         * Moves the store's pending inserts into [pending], replacing its previous contents.
         */
        @JvmStatic
        fun drainPending(pending: MutableList<Key>, mm: Cache) {
            // pending is cleared outside the lock. Only the copy and the clear of pendingInserts
            // are guarded, so no insert made by another holder of the lock can slip in between
            // them.
            pending.clear()
            synchronized(mm.lock) {
                val iterator = mm.pendingInserts.iterator()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    pending.add(key)
                }

                mm.pendingInserts.clear()
            }
        }
    }

}
