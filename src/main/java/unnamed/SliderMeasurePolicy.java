/*
 * Layout measure policy with two modes chosen by the kind byte. Kind 0 takes the full maximum
 * constraints and leaves placement to an ActionHandler2 built over the children. Any other kind
 * lays out a slider from the first child tagged THUMB and the first tagged TRACK. In slider mode
 * the thumb is measured first, and the track gets the constraints reduced by the thumb's size
 * along the slider axis. The thumb is then placed at the state's coerced fraction along the track,
 * and the total size is written back into the SliderState.
 */
package unnamed;

import java.util.List;

public final class SliderMeasurePolicy implements LayoutMeasurer {
    public final byte kind;
    public final Object $state;

    public SliderMeasurePolicy(final Object $state, final byte kind) {
        this.kind = kind;
        this.$state = $state;
    }

    @Override
    public final MeasureOutcome measure(final MeasureContext context, final List list, final long constraints) {
        final byte kind = this.kind;
        final EmptyLineMap emptyLines = EmptyLineMap.INSTANCE;
        switch (kind) {
            case 0: {
                return context.layout(ConstraintMath.maxWidth(constraints), ConstraintMath.maxHeight(constraints), emptyLines, new ActionHandler2(list, this, (byte) 27));
            }
            default: {
                final SliderState sliderState = (SliderState) this.$state;
                final float[] ticks = sliderState.tickFractions;
                final Mode orientation = sliderState.orientation;
                final int size = list.size();
                // Scans for the first THUMB child. A child whose parentData is not LayoutIdData
                // counts as having no id and is passed over.
                for (int index = 0; index < size; index++) {
                    final MeasurableItem thumbItem = (MeasurableItem) list.get(index);
                    final Object thumbData = thumbItem.parentData();
                    LayoutIdData thumbId;
                    if (thumbData instanceof LayoutIdData) {
                        thumbId = (LayoutIdData) thumbData;
                    } else {
                        thumbId = null;
                    }
                    if ((thumbId != null ? thumbId.layoutId : null) == SliderPart.THUMB) {
                        final Series thumb = thumbItem.measure(constraints);
                        final int trackCount = list.size();
                        for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                            final MeasurableItem trackItem = (MeasurableItem) list.get(trackIndex);
                            final Object trackData = trackItem.parentData();
                            LayoutIdData trackId;
                            if (trackData instanceof LayoutIdData) {
                                trackId = (LayoutIdData) trackData;
                            } else {
                                trackId = null;
                            }
                            if ((trackId != null ? trackId.layoutId : null) == SliderPart.TRACK) {
                                final Mode vertical = Mode.Vertical;
                                Series track;
                                if (orientation == vertical) {
                                    // Vertical sliders lose the thumb's height from the track's
                                    // constraints, and horizontal sliders lose its width, so thumb
                                    // and track fit together within the incoming bounds.
                                    track = trackItem.measure(ConstraintMath.copy(ConstraintOffsets.offset(0, -thumb.height, constraints), 0, 0, 0, 0, 14));
                                } else {
                                    track = trackItem.measure(ConstraintMath.copy(ConstraintOffsets.offset(-thumb.width, 0, constraints), 0, 0, 0, 0, 11));
                                }
                                // A mutable holder, so each orientation branch can set the thumb's
                                // y before it is handed to PlaceLineAction.
                                final Counter thumbY = new Counter();
                                final float fraction = sliderState.coercedFraction();
                                if (!Equality.floatEquals(fraction, ticks.length == 0 ? null : Float.valueOf(ticks[0]))) {
                                    Equality.floatEquals(fraction, ArrayQueries.lastOrNull(ticks));
                                }
                                track.alignmentOf(SliderLines.trackLine);
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                // Vertical example: track 10x200, thumb 20x20, fraction 0.25. This
                                // gives width 20, height 220, track at (5, 10), and thumb at x 0
                                // with y round(200 * 0.25) = 50.
                                if (orientation == vertical) {
                                    width = Math.max(track.width, thumb.width);
                                    final int thumbHeight = thumb.height;
                                    final int trackHeight = track.height;
                                    height = thumbHeight + trackHeight;
                                    trackX = (width - track.width) / 2;
                                    trackY = thumbHeight / 2;
                                    thumbX = (width - thumb.width) / 2;
                                    thumbY.value = MathUtil.roundToInt(trackHeight * fraction);
                                } else {
                                    // Horizontal example: thumb 20x20, track 300x4, fraction 0.5.
                                    // This gives width 320, height 20, track at (10, 8), and thumb
                                    // at x 150 with y 0.
                                    width = thumb.width + track.width;
                                    height = Math.max(track.height, thumb.height);
                                    trackX = thumb.width / 2;
                                    trackY = (height - track.height) / 2;
                                    thumbX = MathUtil.roundToInt(track.width * fraction);
                                    thumbY.value = (height - thumb.height) / 2;
                                }
                                // The measured size is stored in the slider state so other code
                                // holding the same state can read the current dimensions.
                                sliderState.totalWidth.setInt(width);
                                sliderState.totalHeight.setInt(height);
                                return context.layout(width, height, emptyLines, new PlaceLineAction(track, trackX, trackY, thumb, thumbX, thumbY));
                            }
                        }
                        // Reached when a THUMB child exists but no child is tagged TRACK. It
                        // reports a no-such-element message and calls Log2.fail before returning
                        // null.
                        CollectionStrings.noSuchElement("Collection contains no element matching the predicate.");
                        Log2.fail();
                        return null;
                    }
                }
                // Reached when no child is tagged THUMB. It is handled in the same way as a
                // missing track.
                CollectionStrings.noSuchElement("Collection contains no element matching the predicate.");
                Log2.fail();
                return null;
            }
        }
    }
}
