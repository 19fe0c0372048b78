package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class AlternativesParsing implements a0c {
    public final lz2 head;
    public final ArrayList alternatives;

    public AlternativesParsing(lz2 head, ArrayList arrayList) {
        super();
        this.head = head;
        this.alternatives = arrayList;
    }

    @Override
    public final ParserState2 toStructure() {
        return head.toStructure();
    }

    @Override
    public final ChoiceDescriptor toDescriptor() {
        on5 empty = on5.a;
        List list = CollectionsKt.createListBuilder();
        list.add(head.toDescriptor());
        for(ParserElement element : (ArrayList<ParserElement>)(alternatives)) {
            list.add(element.toDescriptor());
        }
        List immutable = CollectionsKt.build(list);
        return new ChoiceDescriptor(empty, immutable);
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (object instanceof AlternativesParsing) {
            AlternativesParsing other = (AlternativesParsing) object;
            lz2 otherHead = other.head;
            if (head.equals(otherHead) && alternatives.equals(other.alternatives)) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = head.hashCode() * 31;
        return hash + alternatives.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        java.lang.Object obj = alternatives;
        return "AlternativesParsing" + "(" + obj + ")";
    }
}
