/*
 * Alignment strategy that places content of a given size inside a space taken from the low 32 bits
 * of a packed long, keeping a margin on each side. When the content does not fit within both
 * margins it is centred instead. Otherwise the wrapped fraction alignment's result is clamped so
 * the content stays at least margin away from both edges.
 */
package unnamed;

public final class VerticalMarginAlignment implements AlignmentStrategy {
    public final AlignmentFraction alignment;
    public final int margin;

    public VerticalMarginAlignment(AlignmentFraction alignmentFraction, int margin) {
        this.alignment = alignmentFraction;
        this.margin = margin;
    }

    @Override
    public final int align(ScrollCaptureBounds containerSize, long containerLayoutCoordinates, int localCoordinates) {
        // Only the low 32 bits are read as the available size; the high half of the packed value
        // is ignored.
        int packedValue = (int) (containerLayoutCoordinates & 4294967295L);
        int i = this.margin;
        // Example with size 100 and margin 10: content of 90 does not fit in 80, so it is centred
        // at round(10 / 2) = 5. Content of 30 takes the alignment's offset clamped to the range 10
        // to 60.
        if (localCoordinates >= packedValue - (i * 2)) {
            return Math.round(((packedValue - localCoordinates) / 2.0f) * 1.0f);
        }
        return ClampUtils.clamp(this.alignment.align(localCoordinates, packedValue), i, (packedValue - i) - localCoordinates);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMarginAlignment)) {
            return false;
        }
        VerticalMarginAlignment verticalMarginAlignment = (VerticalMarginAlignment) obj;
        return this.alignment.equals(verticalMarginAlignment.alignment) && this.margin == verticalMarginAlignment.margin;
    }

    @Override
    public final int hashCode() {
        // The hash uses alignment.value while equals uses alignment.equals, so the two agree only
        // if AlignmentFraction equality follows its value.
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.value) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return StringBuilders.appendAndClose(sb, this.margin, ')');
    }
}
