/*
 * Holds mutable layout-tracking state. The grid constructor stores the layout manager and resets
 * every field to its empty marker. The config constructor copies each value from a ParserConfig
 * and, when the config has no policy, builds a DefaultParsingPolicy from its other fields.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.Serializable;
import java.util.Arrays;

public final class ParserState {
    public boolean hasChanged;
    public boolean invalidated;
    public int lastOffset;
    public int lastSpanIndex;
    // Holds an int[] for grid layouts and a String when built from a config.
    public Serializable spanIndices;
    public final Object layoutState;
    public boolean needsRelayout;
    public static final String[] XML_NAMESPACES = {"http://www.w3.org/2001/XMLSchema-instance", "http://www.w3.org/XML/1998/namespace"};
    public static final ParseOptionsImpl DEFAULT_OPTIONS = new ParseOptionsImpl((byte) 12);

    public void reset() {
        this.lastSpanIndex = -1;
        // -1 for the span index and Integer.MIN_VALUE for the offset serve as the no-value
        // markers.
        this.lastOffset = Integer.MIN_VALUE;
        this.hasChanged = false;
        this.needsRelayout = false;
        this.invalidated = false;
        int[] indices = (int[]) this.spanIndices;
        // A state without indices skips the fill; otherwise every slot goes back to -1.
        if (indices != null) {
            Arrays.fill(indices, -1);
        }
    }

    public ParserState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutState = staggeredGridLayoutManager;
        // Calling reset() here gives a new grid state the same markers that any later reset sets.
        reset();
    }

    public ParserState(ParserConfig config) {
        ParsingPolicy policy = config.policy;
        if (policy == null) {
            Boolean strictMode = config.strictMode;
            if (strictMode == null) {
                DefaultParsingPolicy defaultPolicy = policy instanceof DefaultParsingPolicy ? (DefaultParsingPolicy) policy : null;
                strictMode = defaultPolicy != null ? defaultPolicy.strictMode : null;
            }
            // A missing strict flag becomes false and missing options become DEFAULT_OPTIONS. The
            // first argument is always false.
            policy = new DefaultParsingPolicy(false, strictMode != null ? strictMode.booleanValue() : false, config.level, config.options == null ? DEFAULT_OPTIONS : config.options, null);
        }
        this.hasChanged = config.changed;
        this.lastSpanIndex = config.spanIndex;
        this.spanIndices = config.label;
        this.layoutState = policy;
        this.lastOffset = config.offset;
        this.needsRelayout = config.relayout;
        this.invalidated = config.invalidated;
    }
}
