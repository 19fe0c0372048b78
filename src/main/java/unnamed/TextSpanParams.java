/*
 * Immutable holder of text layout settings. It passes the first four arguments to BaseSpanParams
 * and keeps its own copies of softWrap and density, along with line limits, font resolvers,
 * weight, style, letter spacing and indent. No value is checked, so minLines and maxLines are kept
 * in whatever relation the caller gives.
 */
package unnamed;

public final class TextSpanParams
extends BaseSpanParams {
    public final boolean softWrap;
    public final LazyItemMeasurer density;
    public final int maxLines;
    public final int minLines;
    public final Resolvers.FontFamilyResolver fontFamilyResolver;
    public final Resolvers.TextResolver textResolver;
    public final int fontWeight;
    public final int fontStyle;
    public final long letterSpacingValue;
    public final TextIndent textIndent;

    /**
     * stateHolder6 goes only to the superclass, while bl and lazyItemMeasurer are stored both
     * there and here.
     */
    public TextSpanParams(long l, boolean bl, StateHolder6 stateHolder6, LazyItemMeasurer lazyItemMeasurer, int n, int n2, Resolvers.FontFamilyResolver a2, Resolvers.TextResolver b2, int n3, int n4, long l2, TextIndent textIndent2) {
        super(l, bl, stateHolder6, lazyItemMeasurer);
        this.softWrap = bl;
        this.density = lazyItemMeasurer;
        this.maxLines = n;
        this.minLines = n2;
        this.fontFamilyResolver = a2;
        this.textResolver = b2;
        this.fontWeight = n3;
        this.fontStyle = n4;
        this.letterSpacingValue = l2;
        this.textIndent = textIndent2;
    }
}
