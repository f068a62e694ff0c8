/*
 * Keeps a set of ints in one open-addressed table whose control bytes, packed eight per long, are
 * scanned eight at a time. add, contains and remove derive the same h1 and h2 from an element,
 * start probing at h1 and compare h2 against eight control bytes at once, confirming hits against
 * slots. remove only marks a slot deleted. When add runs out of growthLeft, it either rehashes in
 * place to clear those tombstones or allocates a larger table and reinserts everything. Writes to
 * the control bytes of slots 0 to 6 are copied into mirrored bytes after the sentinel.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing set of ints. Each slot has a control byte: 0x80 empty, 0xFE deleted,
 * 0xFF sentinel, anything below 0x80 is a used slot holding the low 7 bits of its hash.
 */
public final class IntSwissHashSet {
    /**
     * Slot i lives at byte i & 7 of long i >> 3. Byte mask is the sentinel, and the bytes after it
     * mirror slots 0 to 6, so an 8-byte read starting at any slot stays inside the array.
     */
    public long[] control = SwissTables.emptyGroup;
    /**
     * Parallel to the control bytes; a value counts only where its control byte is below 0x80.
     */
    public int[] slots = IntSets.emptyIntArray;
    public int mask;
    public int size;
    /**
     * Empty slots that can still be filled before add must grow or rehash. Reusing a deleted slot
     * does not consume one, and remove does not give one back.
     */
    public int growthLeft;

    public IntSwissHashSet() {
        this(6);
    }

    public IntSwissHashSet(int capacity) {
        if (!(capacity >= 0)) {
            ThrowHelpers.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(SwissTables.unloadedCapacity(capacity));
    }

    public void allocate(int capacity) {
        // Any positive request yields at least 7 slots; zero leaves the table on the shared empty
        // group.
        mask = capacity > 0 ? Math.max(7, SwissTables.normalizeCapacity(capacity)) : 0;
        if (mask == 0) {
            control = SwissTables.emptyGroup;
        } else {
            // Room for the slots, the sentinel and seven mirrored bytes, rounded up to whole
            // longs: mask 7 gives (22 & ~7) >> 3 = 2 longs, and mask 15 gives 3.
            int groupCount = (mask + 15 & ~7) >> 3;
            control = new long[groupCount];
            Arrays.fill(control, 0, groupCount, 0x8080808080808080L);
        }
        // mark the sentinel slot at the end of the table
        control[mask >> 3] |= 0xFFL << ((mask & 7) << 3);
        // Uses the current size, so during a grow the elements about to be reinserted are already
        // counted.
        growthLeft = SwissTables.loadedCapacity(mask) - size;
        // Only indices 0 to mask - 1 hold elements; index mask is the sentinel and is never chosen
        // as a slot.
        slots = new int[mask];
    }

    public boolean add(int element) {
        int s = size;
        // h1 (upper 25 bits) picks the probe start and h2 (low 7 bits) is the tag stored in a used
        // control byte. contains, remove and the grow loop repeat this exact derivation, so all of
        // them must stay identical.
        int hash = Integer.hashCode(element) * -862048943;
        hash ^= hash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 0x7F;
        int probeMask = mask;
        int offset = h1 & probeMask;
        int stride = 0;

        while (true) {
            long[] ctrl = control;
            int groupIndex = offset >> 3;
            int bitOffset = (offset & 7) << 3;
            // Reads the 8 control bytes starting at offset, spliced from two longs. The
            // sign-shifted mask is all ones only when bitOffset is nonzero, because a Java shift
            // by 64 is a shift by 0 and would otherwise OR in the whole next long.
            long chunk = -(long) bitOffset >> 63 & ctrl[groupIndex + 1] << 64 - bitOffset | ctrl[groupIndex] >>> bitOffset;
            long hbits2 = h2;
            long match = chunk ^ hbits2 * 0x0101010101010101L;
            // Zero-byte test on the XOR: each byte whose tag equals h2 gets its high bit set.
            // Candidates are then checked against slots, which also discards any spurious hit.
            long matches = match - 0x0101010101010101L & ~match & 0x8080808080808080L;

            while (true) {
                int i;
                if (matches != 0) {
                    // The lowest set bit gives the byte within the chunk, which is added to offset
                    // and wrapped by the mask.
                    i = (Long.numberOfTrailingZeros(matches) >> 3) + offset & probeMask;
                    if (slots[i] != element) {
                        matches = matches & matches - 1; /* clear the least significant bit set */
                        continue;
                    }
                } else {
                    // Only an empty byte 0x80 has bit 7 set and bit 1 clear; deleted 0xFE and
                    // sentinel 0xFF have bit 1 set. A group holding an empty slot ends the search,
                    // because the element would have been placed no later than that group.
                    boolean hasEmpty = (chunk & ~chunk << 6 & 0x8080808080808080L) != 0;
                    if (!hasEmpty) {
                        // The stride grows by 8 on each miss, so successive groups lie 8, 16, 24
                        // slots further on.
                        stride += 8;
                        offset = offset + stride & probeMask;
                        break;
                    }

                    i = findInsertSlot(h1); //defer starting search until we know it's needed
                    // Growth is needed only when no empty slots remain and the chosen slot is not
                    // deleted, since reusing a tombstone does not raise the load.
                    if (growthLeft == 0 && (control[i >> 3] >> ((i & 7) << 3) & 0xFFL) != 0xFEL) {
                        // With many tombstones the table is compacted instead of grown. For mask
                        // 127, size 99 gives 3168 <= 3175 and rehashes in place, while size 100
                        // gives 3200 and grows.
                        if (mask > 8 && Long.compareUnsigned(size * 32L, mask * 25L) <= 0) {
                            rehashInPlace();
                        }
                        else {
                            int newcapacity = SwissTables.nextCapacity(mask);
                            long[] oldCtr = control;
                            int[] oldS = slots;
                            int oldCap = mask;
                            allocate(newcapacity);
                            long[] newCtr = control;
                            int[] newS = slots;
                            int newCap = mask;

                            // Each used slot (byte below 0x80) is placed into the fresh table
                            // without equality checks, since its elements are already unique.
                            for (int n = 0; n < oldCap; n++) {
                                if ((oldCtr[n >> 3] >> ((n & 7) << 3) & 0xFFL) < 0x80L) {
                                    int k = oldS[n];
                                    int kHash = Integer.hashCode(k) * -862048943;
                                    kHash ^= kHash << 16;
                                    int insertSlot = findInsertSlot(kHash >>> 7);
                                    int insertGroup = insertSlot >> 3;
                                    int insertShift = (insertSlot & 7) << 3;
                                    // also updates the mirrored copy of the first group
                                    newCtr[(insertSlot - 7 & newCap) + (newCap & 7) >> 3] = newCtr[insertGroup] =
                                            newCtr[insertGroup] & ~(0xFFL << insertShift) | (long) (kHash & 0x7F) << insertShift;
                                    newS[insertSlot] = k;
                                }
                            }
                        }
                        //get the insert slot for this hash after the table changed
                        i = findInsertSlot(h1);
                    }

                    ++size;
                    long[] ctrl2 = control;
                    int slotGroup = i >> 3;
                    long group = ctrl2[slotGroup];
                    int shift = (i & 7) << 3;
                    // Only filling an empty slot uses up growth; overwriting a deleted one does
                    // not.
                    growthLeft -= (group >> shift & 0xFFL) == 0x80L ? 1 : 0;
                    int currentMask = mask;
                    ctrl2[(i - 7 & currentMask) + (currentMask & 7) >> 3] = ctrl2[slotGroup] = group & ~(0xFFL << shift) | hbits2 << shift;
                }

                // Reached both for a new element and for an existing match, where it rewrites the
                // same value. The size comparison tells the two apart, so the result is true only
                // for a new element.
                slots[i] = element;
                return size != s;
            }
        }
    }

    private void rehashInPlace() {
        long[] ctrloclal = control;
        int capacity2 = mask;
        int[] elements = slots;
        int lastGridGroupIndex = capacity2 + 7 >> 3;
        // used slots become deleted, deleted slots become empty
        for (int i = 0; i < lastGridGroupIndex; i++) {
            long deleted = ctrloclal[i] & 0x8080808080808080L;
            // Per byte: a special byte has its high bit set, giving 0x7F + 0x01 = 0x80 (empty); a
            // used byte gives 0xFF & 0xFE = 0xFE. No byte carries into its neighbour.
            ctrloclal[i] = 0xFEFEFEFEFEFEFEFEL & ~deleted + (deleted >>> 7);
        }

        int lastCellIndex = ArrayHelpers.lastIndex(ctrloclal);
        int beforeLast = lastCellIndex - 1;
        // The pass above also turned the sentinel into empty. This puts 0xFF back at byte mask
        // (for mask 15, the top byte of long 1), and the next line refreshes the mirror.
        ctrloclal[beforeLast] = ctrloclal[beforeLast] & 0x00FFFFFFFFFFFFFFL | 0xFF00000000000000L;
        ctrloclal[lastCellIndex] = ctrloclal[0];

        int i = 0;
        while (i != capacity2) {
            int groupIndex = i >> 3;
            long group = ctrloclal[groupIndex];
            int shift = (i & 7) << 3;
            long ctrlx = group >> shift & 0xFFL;
            // Only bytes marked 0xFE still hold an element that has not been placed; anything else
            // is skipped.
            if (ctrlx == 0x80L || ctrlx != 0xFEL) {
                i++;
                continue;
            }

            int hasl = Integer.hashCode(elements[i]) * -862048943;
            hasl ^= hasl << 16;
            int h1 = hasl >>> 7;
            int newPos = findInsertSlot(h1);
            int probeStart = h1 & capacity2;
            // If the chosen free slot falls in the same probe group as the current one, measured
            // from the element's probe start, the element stays put. For example, start 10, i 12
            // and newPos 14 all lie in group 0.
            if ((newPos - probeStart & capacity2) / 8 == (i - probeStart & capacity2) / 8) {
                // already in the right group: just restore its control byte
                ctrloclal[groupIndex] = ~(0xFFL << shift) & ctrloclal[groupIndex] | (long) (hasl & 0x7F) << shift;
                // Refreshes the mirrored first group after each control change, with its top byte
                // set to empty.
                ctrloclal[ctrloclal.length - 1] = ctrloclal[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
                i++;
            }
            else {
                int newGroupIndex = newPos >> 3;
                long ctrlAtNewGroup = ctrloclal[newGroupIndex];
                int newShift = (newPos & 7) << 3;
                if ((ctrlAtNewGroup >> newShift & 0xFFL) == 0x80L) {
                    //move into the empty slot and free the old one
                    ctrloclal[newGroupIndex] = ctrlAtNewGroup & ~(0xFFL << newShift) | (long) (hasl & 0x7F) << newShift;
                    ctrloclal[groupIndex] = ctrloclal[groupIndex] & ~(0xFFL << shift) | 0x80L << shift;
                    elements[newPos] = elements[i];
                    elements[i] = 0;
                }
                else {
                    //swap with the element at the new position and process this slot again
                    ctrloclal[newGroupIndex] = (long) (hasl & 0x7F) << newShift | ctrlAtNewGroup & ~(0xFFL << newShift);
                    int jsPowswap = elements[newPos];
                    elements[newPos] = elements[i];
                    elements[i] = jsPowswap;
                    // Cancels the increment below, so slot i is examined again with the swapped-in
                    // element, which is still marked 0xFE.
                    i--;
                }
                ctrloclal[ctrloclal.length - 1] = ctrloclal[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
                i++;
            }
        }

        // With every tombstone cleared, the full growth budget minus the live elements is
        // available again.
        growthLeft = SwissTables.loadedCapacity(mask) - size;
    }

    /**
     * Returns the first empty or deleted slot on h1's probe sequence, stepping groups exactly as
     * add does. It loops until a group yields such a slot and never looks at values.
     */
    public int findInsertSlot(int baseH1) {
        int probeMask = mask;
        int probePosition = baseH1 & probeMask;
        int stride2 = 0;

        while (true) {
            long[] ctrl = control;
            int groupIndex = probePosition >> 3;
            int bitOffset = (probePosition & 7) << 3;
            long probe = ctrl[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | ctrl[groupIndex] >>> bitOffset;
            // empty or deleted slots in this group
            long sd = probe & ~probe << 7 & 0x8080808080808080L;
            if (sd != 0) {
                return probePosition + (Long.numberOfTrailingZeros(sd) >> 3) & probeMask;
            }

            stride2 += 8;
            probePosition = probePosition + stride2 & probeMask;
        }
    }

    public boolean contains(int e) {
        int h = Integer.hashCode(e) * -862048943;
        h ^= h << 16;
        int h2 = h & 0x7F;
        int probeMask = mask;
        int offset = h >>> 7 & probeMask;
        int stride = 0;

        while (true) {
            long[] ctrl = control;
            int groupIndex = offset >> 3;
            int bitOffset = (offset & 7) << 3;
            long chunk = ctrl[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | ctrl[groupIndex] >>> bitOffset;
            long match = h2 * 0x0101010101010101L ^ chunk;
            long matches = ~match & match - 0x0101010101010101L & 0x8080808080808080L;

            while (true) {
                int sinde;
                if (matches != 0) {
                    sinde = (Long.numberOfTrailingZeros(matches) >> 3) + offset & probeMask;
                    if (slots[sinde] != e) {
                        matches = matches & (matches - 1);/* clear the least significant bit set */
                        continue;
                    }
                } else {
                    boolean hasEmpty = (chunk & ~chunk << 6 & 0x8080808080808080L) != 0;
                    if (!hasEmpty) {
                        stride += 8;
                        offset = offset + stride & probeMask;
                        break;
                    }
                    sinde = -1;
                }
                return sinde >= 0;
            }
        }
    }

    /**
     * Expects slotPosition to hold a used slot. The slot becomes a tombstone so probes for other
     * elements still pass over it, and growthLeft stays unchanged until the next rehash or grow.
     */
    public void markDeleted(int slotPosition) {
        --size;
        long[] ctrl = control;
        int currentMask = mask;
        int groupIndex = slotPosition >> 3;
        int last = (slotPosition & 7) << 3;
        // also updates the mirrored copy of the first group
        ctrl[(slotPosition - 7 & currentMask) + (currentMask & 7) >> 3] = ctrl[groupIndex] =
                ctrl[groupIndex] & ~(0xFFL << last) | 0xFEL << last;
    }

    public boolean remove(int e) {
        int hash = Integer.hashCode(e) * -862048943;
        hash ^= hash << 16;
        int h2 = hash & 0x7F;
        int probeMask = mask;
        int offset = hash >>> 7 & probeMask;
        boolean removed = false;
        int stride = 0;

        while (true) {
            long[] ctrl = control;
            int groupIndex = offset >> 3;
            int bitOffset = (offset & 7) << 3;
            long chunk = ctrl[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | ctrl[groupIndex] >>> bitOffset;
            long match = h2 * 0x0101010101010101L ^ chunk;
            long matches = ~match & match - 0x0101010101010101L & 0x8080808080808080L;

            while (true) {
                int sinde;
                if (matches != 0) {
                    sinde = (Long.numberOfTrailingZeros(matches) >> 3) + offset & probeMask;
                    if (slots[sinde] != e) {
                        matches &= matches - 1;/* clear the least significant bit set */
                        continue;
                    }
                } else {
                    boolean hasEmpty = (chunk & ~chunk << 6 & 0x8080808080808080L) != 0;
                    if (!hasEmpty) {
                        stride += 8;
                        offset = offset + stride & probeMask;
                        break;
                    }
                    sinde = -1;
                }

                // sinde is -1 only when the element is absent, so markDeleted runs only on a
                // confirmed slot.
                if (sinde >= 0) removed = true;
                if (removed) markDeleted(sinde);
                return removed;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntSwissHashSet)) return false;
        IntSwissHashSet that = (IntSwissHashSet) obj;
        if (that.size != size) return false;

        int[] s = slots;
        long[] c = control;
        // Scans every long except the last, which is the mirror and would count slots 0 to 6
        // twice.
        int lastChunkIndex = c.length - 2;
        if (lastChunkIndex >= 0) {
            for (int ci = 0; true; ci++) {
                long myEpiph = c[ci];
                // Skips a long whose bytes are all empty or deleted; the long holding the sentinel
                // is never skipped, since 0xFF has bit 0 set.
                if ((~myEpiph << 7 & myEpiph & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for each long before the last scanned one and 7 for that one,
                    // leaving out the sentinel byte. When ci - last is negative, its complement
                    // shifts to 0; at ci == last, ~0 shifts to 1.
                    int live = 8 - (~(ci - lastChunkIndex) >>> 31);
                    for (int j = 0; j < live; j++) {
                        // With equal sizes, finding every element of this set in that one proves
                        // the sets are equal.
                        if ((myEpiph & 0xFFL) < 0x80L && !that.contains(s[(ci << 3) + j])) {
                            return false;
                        }
                        myEpiph >>= 8;
                    }
                    if (live != 8) break;
                }
                if (ci == lastChunkIndex) break;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        int[] s = slots;
        long[] c = control;
        int lastChunkIndex = c.length - 2;

        if (lastChunkIndex >= 0) {
            for (int ci = 0; true; ci++) {
                long myEpiph = c[ci];
                if ((~myEpiph << 7 & myEpiph & 0x8080808080808080L) != 0x8080808080808080L) {
                    int live = 8 - (~(ci - lastChunkIndex) >>> 31);
                    for (int j = 0; j < live; j++) {
                        if ((myEpiph & 0xFFL) < 0x80L) {
                            // A plain sum, so the result ignores slot order and agrees with equals
                            // for sets laid out differently.
                            h += Integer.hashCode(s[(ci << 3) + j]);
                        }
                        myEpiph >>= 8;
                    }
                    if (live != 8) break;
                }
                if (ci == lastChunkIndex) break;
            }
        }

        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] s = slots;
        long[] c = control;
        int lastChunkIndex = c.length - 2;
        if (lastChunkIndex >= 0) {
            int quotaPerLine = 0;
            for (int ci = 0; true; ci++) {
                long myEpiph = c[ci];
                if ((~myEpiph << 7 & myEpiph & 0x8080808080808080L) != 0x8080808080808080L) {
                    int live = 8 - (~(ci - lastChunkIndex) >>> 31);
                    for (int j = 0; j < live; j++) {
                        if ((myEpiph & 0xFFL) < 0x80L) {
                            // Elements come out in slot order, which follows their hashes rather
                            // than insertion order.
                            int q = s[(ci << 3) + j];
                            if (quotaPerLine == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (quotaPerLine != 0) {
                                sb.append(", ");
                            }
                            sb.append(q);
                            quotaPerLine++;
                        }
                        myEpiph >>= 8;
                    }
                    if (live != 8) break;
                }
                if (ci == lastChunkIndex) break;
            }
        }
        sb.append(']');

        return sb.toString();
    }
}
