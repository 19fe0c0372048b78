package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class EnumNameListConverter extends NavArgumentType {

    public EnumNameListConverter(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    public Object emptyValue() {
        return EmptyItems.INSTANCE;
    }

    public List toStringList(Object obj) {
        Iterable iterable = (List) obj;
        if (iterable != null) {
            ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
            for (Enum item : (Iterable<Enum>) iterable) {
                arrayList.add(item.toString());
            }
            return arrayList;
        }
        return EmptyItems.INSTANCE;
    }
}
