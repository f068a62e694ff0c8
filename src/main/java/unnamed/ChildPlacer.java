/*
 * Keeps per-key bookkeeping for placing laid-out lines of items and rearranges those lines between
 * passes. The default constructor branch sets up a keyed ObjectMap, a seen-key ObjectSet and five
 * lists; branch 1 fills the same fields with state holders and oe1 values instead. placeItems
 * updates every placeable and collects map keys missing from the new lines. It sorts the leading,
 * trailing, side and bottom lists with OffsetComparator, splices side and bottom lines into the
 * list, and empties the working collections. computeMaxOffset advances per-lane offsets, and
 * clearAll empties the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChildPlacer {
    public final Object elementMap;
    public final Object leadingItems;
    public final Object trailingItems;
    public final Object sideItems;
    public final Object bottomItems;
    public final Object overflowItems;
    public Object callback;
    public final Object seenSet;

    /**
     * placeItems, getHeight and clearAll cast these fields to ObjectMap, ObjectSet, KeyIndexMap
     * and ArrayList, so they expect an instance built by the default branch.
     */
    public ChildPlacer(byte b) {
        switch (b) {
            case 1:
                this.elementMap = NodeInvalidator.create(Boolean.FALSE);
                this.callback = new oe1(1.0f);
                this.seenSet = NodeInvalidator.create(Boolean.FALSE);
                this.leadingItems = new oe1(1.0f);
                this.trailingItems = NodeInvalidator.create(Boolean.FALSE);
                this.sideItems = NodeInvalidator.create(new wc2(wc2.b));
                this.bottomItems = NodeInvalidator.create(Boolean.FALSE);
                this.overflowItems = NodeInvalidator.create(new ColorValue(ColorValue.UNSET));
                return;
            default:
                long[] emptyGroup = HashGroups.EMPTY;
                this.elementMap = new ObjectMap();
                ObjectSet emptySet = ObjectSets.EMPTY;
                this.seenSet = new ObjectSet();
                this.leadingItems = new ArrayList();
                this.trailingItems = new ArrayList();
                this.sideItems = new ArrayList();
                this.bottomItems = new ArrayList();
                this.overflowItems = new ArrayList();
                return;
        }
    }

    /**
     * Adds line.maxSize + line.size to each lane from mainAxisSpacing up to but not including
     * mainAxisSpacing + crossAxisSpacing, and returns the largest new value, or 0 for an empty
     * range; offsets must be long enough for that range. Example: offsets {0, 3, 4}, spacings 1
     * and 2, maxSize 10, size 5 give {0, 18, 19} and return 19.
     */
    public static int computeMaxOffset(int[] offsets, LineLayout line) {
        int lane = line.mainAxisSpacing;
        int end = line.crossAxisSpacing + lane;
        int max = 0;
        while (lane < end) {
            int previous = offsets[lane];
            offsets[lane] = line.maxSize + line.size + previous;
            max = Math.max(max, offsets[lane]);
            lane++;
        }
        return max;
    }

    /**
     * Returns 0 when overflowItems is empty; otherwise its first item goes to StringFormat.check
     * and the method throws instead of returning.
     */
    public final long getHeight() {
        ArrayList overflow = (ArrayList) this.overflowItems;
        if (overflow.size() > 0) {
            StringFormat.check(overflow.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * The diagnostics passed in become the new callback while the old one is kept as previous, so
     * leading and trailing lines are ordered against the prior pass and side and bottom lines
     * against this one.
     */
    public final void placeItems(int width, int height, ArrayList lines, KeyIndexMap diagnostics, pv0 provider, boolean vertical, int laneCount, boolean lookahead, int minOffset, int maxOffset) {
        ArrayList trailing = (ArrayList) this.trailingItems;
        ArrayList leading = (ArrayList) this.leadingItems;
        ObjectSet seen = (ObjectSet) this.seenSet;
        ObjectMap map = (ObjectMap) this.elementMap;
        ArrayList bottom = (ArrayList) this.bottomItems;
        KeyIndexMap previous = (KeyIndexMap) this.callback;
        // The swap happens before the early return below, so even a call with an empty map records
        // diagnostics for the next pass.
        this.callback = diagnostics;
        ArrayList side = (ArrayList) this.sideItems;
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            LineLayout line = (LineLayout) lines.get(i);
            List placeables = line.placeables;
            int count = placeables.size();
            for (int j = 0; j < count; j++) {
                ((Series) placeables.get(j)).update();
            }
        }
        // With no tracked keys nothing is moved: clearAll runs and lines is left as it came in.
        if (map.isEmpty()) {
            clearAll();
            return;
        }
        LineLayout lastLine = (LineLayout) CollectionUtils.last(lines);
        // animate is false only for a lookahead pass that is not vertical.
        boolean animate = vertical || !lookahead;
        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        // lastGroup is the index of the last group to scan; a metadata array shorter than two
        // words makes it negative and the scan is skipped.
        int lastGroup = metadata.length - 2;
        // Visit every occupied slot of the hash table, eight slots per metadata word.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The right-hand constant is 0x8080808080808080L written as a signed long; a group
                // whose masked word equals it is skipped without looking at its slots.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before lastGroup have 8 slots; at lastGroup, ~0 >>> 31 is 1, so only
                    // 7 are visited, and the slots != 8 test then ends the loop.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A low byte below 128 marks a used slot; its key sits at group * 8 +
                        // slot, so group 2, slot 5 is key index 21.
                        if ((word & 0xffL) < 128L) {
                            seen.add(keys[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            LineLayout line = (LineLayout) lines.get(i);
            Object key = line.key;
            List placeables = line.placeables;
            // Removing each current line's key leaves seen holding only keys the map tracks that
            // the new lines no longer contain.
            seen.remove(key);
            int count = placeables.size();
            for (int j = 0; j < count; j++) {
                ((Series) placeables.get(j)).update();
            }
            StringFormat.check(map.get(line.key));
        }
        // One offset per lane, shared by every list below and zeroed between lists with
        // Arrays.fill.
        int[] offsets = new int[laneCount];
        // Leading and trailing lists are sorted only while animating and when a previous callback
        // exists, using comparator modes 2 and 0.
        if (animate && previous != null) {
            if (!leading.isEmpty()) {
                if (leading.size() > 1) {
                    ListSorter.sort(leading, new OffsetComparator(previous, (byte) 2));
                }
                if (leading.size() > 0) {
                    LineLayout first = (LineLayout) leading.get(0);
                    computeMaxOffset(offsets, first);
                    StringFormat.check(map.getValue(first.key));
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
            if (!trailing.isEmpty()) {
                if (trailing.size() > 1) {
                    ListSorter.sort(trailing, new OffsetComparator(previous, (byte) 0));
                }
                if (trailing.size() > 0) {
                    LineLayout first = (LineLayout) trailing.get(0);
                    computeMaxOffset(offsets, first);
                    StringFormat.check(map.getValue(first.key));
                    throw null;
                }
                Arrays.fill(offsets, 0, laneCount, 0);
            }
        }
        // Same group walk as above, now over the keys left in seen, each looked up in the map.
        Object[] seenKeys = seen.keys;
        long[] seenMetadata = seen.metadata;
        int seenLastGroup = seenMetadata.length - 2;
        if (seenLastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = seenMetadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - seenLastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            StringFormat.check(map.getValue(seenKeys[(group << 3) + slot]));
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == seenLastGroup) {
                    break;
                }
                group++;
            }
        }
        // Side and bottom lists are sorted against the new diagnostics with comparator modes 3 and
        // 1.
        if (!side.isEmpty()) {
            if (side.size() > 1) {
                ListSorter.sort(side, new OffsetComparator(diagnostics, (byte) 3));
            }
            if (side.size() > 0) {
                LineLayout first = (LineLayout) side.get(0);
                StringFormat.check(map.getValue(first.key));
                computeMaxOffset(offsets, first);
                if (vertical) {
                    long firstOffset = ((LineLayout) CollectionUtils.first(lines)).position;
                }
                throw null;
            }
            Arrays.fill(offsets, 0, laneCount, 0);
        }
        if (!bottom.isEmpty()) {
            if (bottom.size() > 1) {
                ListSorter.sort(bottom, new OffsetComparator(diagnostics, (byte) 1));
            }
            if (bottom.size() > 0) {
                LineLayout first = (LineLayout) bottom.get(0);
                StringFormat.check(map.getValue(first.key));
                computeMaxOffset(offsets, first);
                throw null;
            }
        }
        // Side lines are reversed before insertion at the front, so the first-sorted side line
        // ends up next to the existing lines: side [a, b] becomes [b, a, ...lines]; bottom lines
        // are appended after them.
        Collections.reverse(side);
        lines.addAll(0, side);
        lines.addAll(bottom);
        // Emptying the working lists and set keeps entries from carrying into the next pass; the
        // map itself is not cleared here.
        leading.clear();
        trailing.clear();
        side.clear();
        bottom.clear();
        seen.clear();
    }

    /**
     * Does nothing on an empty map; otherwise the first used value slot found by the same group
     * scan goes to StringFormat.check and the method throws there, so map.clear() is reached only
     * when no used slot is found.
     */
    public final void clearAll() {
        ObjectMap map = (ObjectMap) this.elementMap;
        if (map.isNotEmpty()) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                StringFormat.check(values[(group << 3) + slot]);
                                throw null;
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            map.clear();
        }
    }
}
