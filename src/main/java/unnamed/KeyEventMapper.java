/*
 * Turns hardware key presses into zoom or pan results, and pointer gesture events into zoom
 * results. Keys are checked in a fixed order: zoom-in, then zoom-out, then the four arrow keys.
 * The Ctrl-variant zoom keys only count while Ctrl is held. Anything unmatched returns null.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

/**
 * A [KeyEventHandler] that maps key and gesture events to pan and zoom gestures.
 */
public final class KeyEventMapper implements KeyEventHandler {
    /**
     * Stateless singleton, so one shared instance serves every caller.
     */
    public static final KeyEventMapper INSTANCE = new KeyEventMapper();

    @Override
    public final MappingResult mapKeyEvent(KeyEvent event) {
        // The plain zoom-in key wins regardless of modifiers. Because it is tested first, it never
        // reaches the zoom-out or arrow checks.
        if (!KeyCodes.matches(ChartDrawUtils.packHighBits(event.getKeyCode()), KeyCodes.ZOOM_IN_KEY)) {
            // Without Ctrl held, this key falls through to the later checks and can still end as a
            // pan or as null.
            if (!KeyCodes.matches(ChartDrawUtils.packHighBits(event.getKeyCode()), KeyCodes.ZOOM_IN_CTRL_KEY) || !event.isCtrlPressed()) {
                if (!KeyCodes.matches(ChartDrawUtils.packHighBits(event.getKeyCode()), KeyCodes.ZOOM_OUT_KEY)) {
                    if (!KeyCodes.matches(ChartDrawUtils.packHighBits(event.getKeyCode()), KeyCodes.ZOOM_OUT_CTRL_KEY) || !event.isCtrlPressed()) {
                        long k = ChartDrawUtils.packHighBits(event.getKeyCode());

                        SwipeDirection direction = null;
                        if (KeyCodes.matches(k, KeyCodes.UP_KEY)) {
                            direction = SwipeDirection.Up;
                        } else if (KeyCodes.matches(k, KeyCodes.DOWN_KEY)) {
                            direction = SwipeDirection.Down;
                        } else if (KeyCodes.matches(k, KeyCodes.LEFT_KEY)) {
                            direction = SwipeDirection.Left;
                        } else if (KeyCodes.matches(k, KeyCodes.RIGHT_KEY)) {
                            direction = SwipeDirection.Right;
                        }

                        if (direction == null) {
                            return null;
                        }
                        // Alt multiplies the pan distance by ten, turning 50 into 500.
                        float power = event.isAltPressed() ? 10.0F : 1.0F;

                        return new PanGesture2(direction, 50.0F * power);
                    } else {
                        // 9205357640488583168L is the packed unspecified (NaN, NaN) offset
                        return new ZoomResult(ZoomDirection.Out, 1.2F, 9205357640488583168L);
                    }
                } else {
                    return new ZoomResult(ZoomDirection.Out, 1.2F, 9205357640488583168L);
                }
            } else {
                // Every key zoom uses the fixed factor 1.2.
                return new ZoomResult(ZoomDirection.In, 1.2F, 9205357640488583168L);
            }
        } else {
            return new ZoomResult(ZoomDirection.In, 1.2F, 9205357640488583168L);
        }
    }

    /**
     * Converts a [GestureEvent] with a vertical scroll into a zoom around the pointers' centroid.
     */
    @Override
    public final ZoomResult mapGestureEvent(GestureEvent gestureEvent) {
        List pointers = gestureEvent.pointers;
        // Only events with the bit of value 2 set in flags are handled. All others return null.
        if ((gestureEvent.flags & 2) != 0) {
            long centroidSum = 0L;

            Offset3 scrollSum = new Offset3(0L);
            int i = 0;
            for (int size = pointers.size(); i < size; i++) {
                // The y part of this sum of pointer positions is the value that decides whether to
                // zoom and in which direction.
                scrollSum = new Offset3(Offset3.plus(scrollSum.packedValue, ((Notification2) pointers.get(i)).position));
            }

            float scrollY = Offset3.getY(scrollSum.packedValue);

            // A zero vertical sum produces no zoom.
            if (scrollY == 0.0F) {
                return null;
            }

            // A negative y sum zooms in and a positive one zooms out.
            ZoomDirection zoomDirection = scrollY < 0.0F ? ZoomDirection.In : ZoomDirection.Out;

            // Only eventType 6 yields a result. Any other type reaches the "Check failed." call
            // instead.
            if (gestureEvent.eventType == 6) {
                float count = 0.0F;
                for (int j = 0, size = pointers.size(); j < size; j++) {
                    centroidSum = Offset3.plus(centroidSum, ((Notification2) pointers.get(j)).centroid);
                    count += 1.0F;
                }

                // without pointers the centroid is the packed unspecified (NaN, NaN) offset
                long centroid = count == 0.0F ? 9205357640488583168L : Offset3.div(centroidSum, count);

                // The factor is never below 1.2. A y sum of -0.5 gives 0.6, which is raised to
                // 1.2, while -3 gives 3.6.
                return new ZoomResult(zoomDirection, Math.max(1.2F, Math.abs(scrollY) * 1.2F), centroid);
            } else {
                AlignmentBias.throwIllegalStateMessage("Check failed.");
            }
        }
        return null;
    }

}
