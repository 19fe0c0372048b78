/*
 * Holds an ordered list of Parser elements and derives two views from it, each by converting every
 * element in list order. toStructure returns the lone converted structure unwrapped when the list
 * has exactly one element, and otherwise wraps all of them in a ConcatenatedStructure. toFormatter
 * always hands the converted list to ResultHelpers.buildNodeTree. Equality, hashing and text form
 * all follow the list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements ParserElement {
    public final ArrayList formats;

    public ConcatenatedFormatStructure(ArrayList formats) {
        super();
        this.formats = formats;
    }

    @Override
    public ParserState2 toStructure() {
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(this.formats, 10));
        // Each element is cast to Parser, so any other element type throws ClassCastException.
        for(Object format: this.formats) {
            list.add(((Parser)format).toStructure());
        }

        // For [a] the result is a's own structure; for [a, b] or for an empty list, a
        // ConcatenatedStructure is built.
        if(list.size() == 1) {
            return (ParserState2)CollectionsKt.single(list);
        }

        return new ConcatenatedStructure(list);
    }

    @Override
    public ChoiceDescriptor toFormatter() {
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(this.formats, 10));
        for(Object format: this.formats) {
            list.add(((Parser)format).toFormatter());
        }

        return ResultHelpers.buildNodeTree(list);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ConcatenatedFormatStructure) && this.formats.equals(((ConcatenatedFormatStructure)other).formats);
    }

    @Override
    public final int hashCode() {
        return this.formats.hashCode();
    }

    @Override
    public final String toString() {
        // Elements are joined with ", ", with no prefix or suffix, and the limit of -1 means none
        // are cut off.
        return LongStringFormatter.appendClosing(new StringBuilder("ConcatenatedFormatStructure("), CollectionsKt.joinToString(this.formats, ", ", "", "", -1, "...", null), ')');
    }
}
