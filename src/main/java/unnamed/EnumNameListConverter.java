package unnamed;

import androidx.navigation.CollectionNavType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EnumNameListConverter extends CollectionNavType {

    public EnumNameListConverter(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    public Object emptyCollection() {
        return Collections.emptyList();
    }

    public List serializeAsValues(Object obj) {
        Iterable iterable = (List) obj;
        if (iterable != null) {
            ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
            for (Enum item : (Iterable<Enum>) iterable) {
                arrayList.add(item.toString());
            }
            return arrayList;
        }
        return Collections.emptyList();
    }
}
