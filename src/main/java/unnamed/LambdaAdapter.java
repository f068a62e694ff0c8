/*
 * A single BinaryLambda class that serves many small callbacks. The kind byte picks the behavior,
 * and the one state object is cast to whatever that kind expects. The kinds cover composable
 * content (a color swatch, a file row, label and title text, a timeline), two change-set handlers,
 * sketch and list helpers, a character search, and alignment of packed sizes. Callers must pair
 * each kind with the matching state type, because a mismatch fails with ClassCastException only
 * when invoke runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

public final class LambdaAdapter implements BinaryLambda {
    public final byte kind;
    public final Object state;

    public LambdaAdapter(Object state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    /**
     * Always builds kind 9 around a TimelineHolder; marker is not stored.
     */
    public LambdaAdapter(TimelineHolder holder, int marker) {
        super();
        this.kind = 9;
        this.state = holder;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Integer color = (Integer) this.state;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ComposeKt.paddedBy(LayoutModifiersKt.requiredSizeAll(EmptyModifier2.INSTANCE, 18.0f), SpacingValues.all(9.0f));
                    // A null color uses the fixed fallback. Otherwise the top byte is forced on,
                    // so 0x336699 becomes 0xFF336699 and the swatch is always opaque.
                    LayoutBox.render(CharUtils.background(modifier,
                            xv.k(color == null ? 4291613132L : color.intValue() | 0xff000000L), CoroutineSingletons2.UNDECIDED), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ClickHandler handler = (ClickHandler) this.state;
                Set changed = (Set) first;
                ChangeKey key = null;
                // The lock covers only the lookup; the signal is sent after the lock is released.
                synchronized (handler.lock) {
                    p71 watched = handler.watched;
                    if (watched == null) {
                        // Without a watched table, the handler fires when any changed item is
                        // among its keys.
                        if (CollectionUtils.containsAny((Iterable) changed, handler.keys)) {
                            key = handler.signal;
                        }
                    } else {
                        // The table packs one metadata byte per slot, eight slots per long. A byte
                        // below 128 marks a filled slot, whose element at group * 8 + slot is
                        // tested against the changed set.
                        Object[] elements = watched.b;
                        long[] metadata = watched.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long slots = metadata[group];
                                // Groups whose mask test finds no filled slot are skipped whole.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Each group scans eight slots except the last, which scans
                                    // seven. With three metadata longs, lastIndex is 1, so group 0
                                    // checks 8 slots and group 1 checks 7 and then ends the scan.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((0xffL & slots) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                            key = handler.signal;
                                            break scan;
                                        }
                                        // Shifting right by eight brings the next slot's byte into
                                        // the low position.
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (key != null) {
                    key.send(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList values = (ArrayList) this.state;
                // Only the second argument is kept; the first is ignored.
                Double value = (Double) second;
                values.add(value);
                return Unit.INSTANCE;
            }
            case 3: {
                SketchModel sketch = (SketchModel) this.state;
                Point from = (Point) first;
                Point to = (Point) second;
                // Adds a line from the first point to the second, passing false for the last flag.
                sketch.addLine(from, to, false);
                return Unit.INSTANCE;
            }
            case 4: {
                LazyValue observer = (LazyValue) this.state;
                Set changed = (Set) first;
                AtomicReference pending = observer.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    // Pending changes build up in three forms. An empty slot takes the set itself,
                    // a single set becomes a list of both sets, and an existing list gets the new
                    // set appended.
                    if (current == null) {
                        updated = (Collection) changed;
                    } else if (current instanceof Set) {
                        updated = ListBuilder.of(new Set[]{(Set) current, changed});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other stored value ends the call with null, and nothing is
                            // published.
                            eq.b("Unexpected notification");
                            qd.e();
                            return null;
                        }
                        updated = CollectionUtils.plus((Collection) current, ListBuilder.toList(changed));
                    }
                    // If another thread changed the value, the merge is redone from a fresh read.
                    // The loop spins on compareAndSet only while the stored value still equals
                    // current.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // Once the merged value is stored, a true flush result schedules a
                    // TaggedSupplier of kind 8 through onChanged.
                    if (observer.flush()) {
                        observer.onChanged.map(new TaggedSupplier(observer, (byte) 8));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                DesignEntry entry = (DesignEntry) this.state;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = Equality.padded(LayoutModifiersKt.sizeInAll(EmptyModifier2.INSTANCE, 46.0f), 16.0f, 0.0f, 2);
                    VerticalAlign alignment = CompositionKeys.verticalCenter;
                    RowPolicy policy = RowLayout.measurePolicy(xv.b, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap locals = composer.m();
                    Modifier materialized = Equality.materialize(composer, modifier);
                    NodeConstructor factory = Frame.nodeFactory;
                    composer.Z();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    ModifierUtils.update(CompositionKeys.policySetter, composer, policy);
                    ModifierUtils.update(CompositionKeys.localsSetter, composer, locals);
                    Integer hash = keyHash;
                    ModifierUtils.update(CompositionKeys.hashSetter, composer, hash);
                    ModifierUtils.finishSetup(composer);
                    ModifierUtils.update(CompositionKeys.modifierSetter, composer, materialized);
                    // The file name takes the row's remaining width, with its .pmet suffix
                    // removed.
                    TextRenderer2.draw(StringUtils.removeSuffix(entry.name, ".pmet"), new WeightElement(1.0f, true), 0L, FloatUtils.toSp(15), null, null, 0L, null, null, 0L,
                            0, false, 1, 0, null, composer, 24576, 24576, 245740);
                    long modifiedAt = entry.modifiedAt;
                    // The time difference is divided by 60000 and treated as whole minutes.
                    long minutes = (fq0.a.H().a() - modifiedAt) / 60000L;
                    // Buckets: under 1 is just now, under 60 is minutes, under 1440 is hours,
                    // under 86400 is days, and above that are months of 43200 minutes. Integer
                    // division truncates, so 119 gives 1 h ago, 3000 gives 2 days ago and 100000
                    // gives 2 months ago.
                    String ago = minutes < 1L ? "just now"
                            : minutes < 60L ? minutes + " min ago"
                            : minutes < 1440L ? minutes / 60L + " h ago"
                            : minutes < 86400L ? minutes / 1440L + " days ago" : minutes / 43200L + " months ago";
                    long agoSize = FloatUtils.toSp(13);
                    TextRenderer2.draw(ago, null, ee1.f, agoSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                            262122);
                    composer.q(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                char[] chars = (char[]) this.state;
                CharSequence text = (CharSequence) first;
                int start = (Integer) second;
                // Finds the next char from the set at or after start and reports it as its index
                // with length 1. For example, chars {',', ';'} in "a;b" from 0 give Pair(1, 1); no
                // hit gives null.
                int index = StringUtils.indexOfAny(text, chars, start, false);
                return (index < 0) ? null : new Pair(index, 1);
            }
            case 7: {
                TextClassification classification = (TextClassification) this.state;
                Composer composer = (Composer) first;
                composer.W(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String label = String.valueOf(classification.getLabel());
                composer.q(false);
                return label;
            }
            case 8: {
                RemoteAction action = (RemoteAction) this.state;
                Composer composer = (Composer) first;
                composer.W(-1376593684);
                String title = action.getTitle().toString();
                composer.q(false);
                return title;
            }
            case 9: {
                TimelineHolder holder = (TimelineHolder) this.state;
                Composer composer = (Composer) first;
                holder.renderTimeline(ComposerUtil.updateFlags(1), (hi0) composer);
                return Unit.INSTANCE;
            }
            case 10: {
                HorizontalAlign align = (HorizontalAlign) this.state;
                long size = (Long) first;
                vt0 direction = (vt0) second;
                // The width sits in the high 32 bits of the packed size. The aligned offset goes
                // back into the high half with zero in the low half, so the result only moves
                // along x.
                long packed = (long) align.align(0, (int) (size >> 32), direction) << 32;
                return new mq0(packed);
            }
            case 11: {
                VerticalAlign align = (VerticalAlign) this.state;
                long size = (Long) first;
                // The height comes from the low 32 bits. The result is masked into the low half,
                // so a negative offset cannot spill into the high half and x stays zero.
                long packed = align.align(0, (int) (size & 0xffffffffL)) & 0xffffffffL;
                return new mq0(packed);
            }
            default: {
                PlaneAlign align = (PlaneAlign) this.state;
                long size = (Long) first;
                vt0 direction = (vt0) second;
                // The whole packed size and the direction go to the two-axis alignment in one
                // call.
                long packed = align.align(0L, size, direction);
                return new mq0(packed);
            }
        }
    }
}
