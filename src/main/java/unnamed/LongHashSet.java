/*
 * Open-addressing set of long values with one metadata byte per slot, read eight at a time as a
 * 64-bit group so one word operation tests eight slots. A byte below 128 marks a slot holding an
 * element, and contains expects that byte to equal the low seven bits of the spread hash before it
 * touches elements. Probing jumps to later groups by growing steps of 8, 16, 24 slots, wrapped by
 * capacity used as a bit mask. The constructor calls allocate, which sizes both arrays and places
 * a sentinel byte past the last slot. equals, hashCode and toString walk the metadata groups and
 * read only slots whose byte is below 128.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    public int capacity;
    public int size;
    public int growthLimit;
    public long[] metadata = HashTableUtil.EMPTY_METADATA;
    public long[] elements = ArrayUtil.EMPTY_LONG_ARRAY;

    public LongHashSet(int initialCapacity) {
        if (initialCapacity < 0) {
            Log2.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTableUtil.capacityForSize(initialCapacity));
    }

    public final boolean contains(long value) {
        // Multiplying, then XORing the result with its own 16-bit left shift, mixes the key. The
        // low seven bits become the tag, and the rest pick the starting slot.
        int hash = Long.hashCode(value) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // In Java a shift by 64 - shift does nothing when shift is 0. The mask -(long)shift >>
            // 63 then zeroes the second word; otherwise the mask is all ones and the next word
            // fills the top bytes. Example: probeOffset 3 gives shift 24 and covers metadata bytes
            // 3 to 10.
            long low = metadata[groupIndex] >>> shift;
            // Eight metadata bytes starting at the probe offset
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            // Zero-byte test on the XOR: a set high bit marks a byte equal to the tag. A borrow
            // can also flag a neighbouring byte, so each candidate is checked against elements.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte position in the group. Clearing
                    // the lowest set bit moves on to the next candidate.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                    if (elements[index] != value) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    // An empty byte ends the probe chain, so the value is absent and false is
                    // returned.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Returns the first slot, starting from hash1, whose byte has the top bit set and the lowest
     * bit clear; the 0x80 fill bytes qualify and the 0xFF sentinel does not. It reads no elements
     * and loops until such a byte appears, so the table must keep at least one.
     */
    public final int probeFreeSlot(int hash1) {
        int capacity = this.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            long group = metadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacity;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * Rounds the request through normalizeCapacity with a floor of 7 and installs fresh arrays
     * without copying entries. The metadata gets (capacity + 15 & ~7) / 8 words. For capacity 7
     * that is 2 words, 16 bytes, which covers the slots, the sentinel and the extra word that
     * group reads take past the end.
     */
    public final void allocate(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, HashTableUtil.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = HashTableUtil.EMPTY_METADATA;
        } else {
            int length = (newCapacity + 15 & ~7) >> 3;
            metadata = new long[length];
            // The fill equals the 0x8080808080808080L mask, so every byte has its top bit set and
            // no slot reads as occupied.
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }
        this.metadata = metadata;
        // Mark the sentinel byte at the end of the table
        int sentinelGroup = newCapacity >> 3;
        long word = metadata[sentinelGroup];
        // For capacity 7 the sentinel is byte 7 of word 0, at shift 56, and it is set to 0xFF.
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        metadata[sentinelGroup] = word & ~sentinelMask | sentinelMask;
        // Room left before maxSizeForCapacity is reached, given the current size.
        growthLimit = HashTableUtil.maxSizeForCapacity(this.capacity) - size;
        elements = new long[newCapacity];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }
        LongHashSet set = (LongHashSet) other;
        if (set.size != size) {
            return false;
        }
        long[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips a group whose eight bytes all have the top bit set and the low bit clear,
                // as a group still holding only the 0x80 fill does.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 7 for the last group and 8 for earlier ones. For capacity 15 the
                    // metadata has 3 words and lastGroup is 1, so slots 0 to 14 are visited and
                    // the sentinel at byte 15 is not.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks an occupied slot.
                        if ((0xffL & word) < 128L && !set.contains(elements[(group << 3) + slot])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hashCode = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            hashCode = Long.hashCode(elements[(group << 3) + slot]) + hashCode;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return hashCode;
                    }
                }
                if (group == lastGroup) {
                    return hashCode;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        long[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            long element = elements[(group << 3) + slot];
                            if (count == -1) {
                                builder.append("...");
                                return builder.toString();
                            }
                            if (count != 0) {
                                builder.append(", ");
                            }
                            builder.append(element);
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
