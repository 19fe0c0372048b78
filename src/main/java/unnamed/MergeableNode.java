/*
 * Node whose mergeable flag is computed once, in the constructor, from the parser state and the
 * two types. b() and c() return false. Equality and hashing extend the superclass's with
 * mergeable.
 */
package unnamed;

public abstract class MergeableNode extends gjm {
    public final boolean mergeable;

    public MergeableNode(nim parserState, g6g baseType, g6g otherType) {
        super((ilm) parserState.g, baseType, otherType);

        // mergeable is false whenever otherType is an sp4 with c set; otherwise it takes the
        // result of y on the two types.
        this.mergeable = (!(otherType instanceof sp4) || !((sp4) otherType).c) &&
                ((ilm) parserState.g).y(baseType, otherType);
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MergeableNode that = (MergeableNode) o;

        return mergeable == that.mergeable;
    }

    @Override
    public int hashCode() {
        int result = thi.j(thi.j(super.hashCode() * 31, 31, mergeable), 31, false);
        return Boolean.hashCode(false) + result;
    }
}
