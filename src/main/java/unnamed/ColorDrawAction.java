/*
 * Runs one of three drawing routines on the receiver, cast to p75, and the operation byte picks
 * which one. Operation 15 makes a single p75.a2 call with defaulted arguments. Operation 16 builds
 * a dashed stroke and a rounded-rectangle geometry inset by half the stroke width. Any other value
 * draws a line along the bottom edge in entityId's colour, changed by jo2.b with 0.8.
 */
package unnamed;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modes 15 to 17 of DatabaseTransaction, moved here: drawing calls on the p75 receiver, each
 * given the colour entityId.
 */
public final class ColorDrawAction implements Function1 {
	public final byte operation;
	public final long entityId;

	public ColorDrawAction(byte operation, long entityId) {
		this.operation = operation;
		this.entityId = entityId;
	}

	private final Object drawDashedOutline(Object draw) {
		p75 drawScope = (p75) draw;
		float strokeWidth = drawScope.B1(1.5F);
		// The rectangle starts half a stroke in, so a stroke centred on its edge stays within the
		// bounds. For example, a stroke width of 3 gives an inset of 1.5 on each side.
		float inset = strokeWidth / 2.0F;
		// offsets and sizes are two floats packed into one long (first value in the high bits)
		long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
		// The high 32 bits of c() are read as the width and the low 32 bits as the height. Each
		// loses a full stroke width because the rectangle is inset on both sides.
		float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - strokeWidth;
		float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) - strokeWidth;
		long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
		float radius = drawScope.B1(8.0F);
		long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
		// The dash pattern is one dash then one gap. A phase of 0 starts the pattern on a dash.
		float[] intervals = {drawScope.B1(6.0F), drawScope.B1(4.0F)};
		DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
		qu pathEffect = new qu(effect);
		juh stroke = new juh(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
		p75.U1(drawScope, this.entityId, topLeft, size, cornerRadius, stroke, 224);
		return Unit.INSTANCE;
	}

	private final Object drawCenterRuler(Object draw) {
		p75 drawScope = (p75) draw;
		long withAlpha = jo2.b(this.entityId, 0.8F);
		float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
		long zeroBits = Float.floatToRawIntBits(0.0F);
		// The start point packs x = 0 in the high bits and the height in the low bits. The end
		// point below packs (width, height), so the line runs along the bottom edge.
		long start = Float.floatToRawIntBits(height) & 0xffffffffL | zeroBits << 32;
		float endX = Float.intBitsToFloat((int) (drawScope.c() >> 32));
		float endY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
		p75.J0(drawScope, withAlpha, start,
			(long) Float.floatToRawIntBits(endX) << 32
			| 0xffffffffL & Float.floatToRawIntBits(endY), drawScope.B1(0.5F), 0, 0.0F, 496);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object receiver) {
		Object result;
		switch (this.operation) {
			case 15:
			{
				p75 drawScope = (p75) receiver;
				p75.a2(drawScope, this.entityId, 0.0F, 0L, 0.0F, null, 126);
				result = Unit.INSTANCE;
				return result;
			}
			case 16:
				result = drawDashedOutline(receiver);
				return result;
			// Every operation other than 15 or 16 lands here, so 17 and any unexpected value draw
			// the bottom line.
			default:
				result = drawCenterRuler(receiver);
				return result;
		}
	}
}
