/*
 * Helpers over a MultiMap whose slots each hold one value or a ValueList. popFirstValue takes one
 * value from the null key's entry and shrinks that entry, and collectValues flattens all slots
 * into one ValueList. Instances only wrap a MultiMap and delegate equality, hashing and text to
 * it.
 */
package unnamed;

public final class MultiValueMap {
    public final MultiMap map;

    /**
     * Returns null when the key is absent. From a list entry it removes the last element, so [a,
     * b] gives b and leaves plain a under the key, while an empty list throws.
     */
    public static final Object popFirstValue(MultiMap multiMap) {
        Object removeValue;
        removeValue = multiMap.get(null);
        if (removeValue == null) {
            return null;
        } else if (removeValue instanceof ValueList) {
            ValueList list = (ValueList) removeValue;
            if (list.isEmpty()) {
                Unreachable.throwNoSuchElement("List is empty.");
                return null;
            }
            Object removeAt = list.get(list.size - 1);
            list.removeAt(list.size - 1);
            removeValue = removeAt;
            removeValue.getClass();
            // An emptied list drops the key, and a one-element list is replaced by its lone
            // element.
            if (list.isEmpty()) {
                multiMap.remove(null);
            }
            if (list.size == 1) {
                Object single = list.first();
                multiMap.set(null, single);
            }
            return removeValue;
        } else {
            multiMap.remove(null);
            return removeValue;
        }
    }

    public static final ValueList collectValues(MultiMap multiMap) {
        if (multiMap.isEmpty()) {
            ValueList empty = EmptyValueList.EMPTY;
            empty.getClass();
            ValueList emptyList = empty;
            return emptyList;
        }
        ValueList list = new ValueList();
        Object[] arr = multiMap.values;
        long[] jArr = multiMap.metadata;
        int i = 0;
        int last = jArr.length - 2;
        if (last >= 0) {
            // Walks the table's control bytes; a byte below 0x80 marks an occupied slot
            while (true) {
                long slot = jArr[i];
                if ((((~slot << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
                    // On every word but the last this gives 8. When i equals last, ~0 >>> 31 is 1,
                    // so only 7 bytes of the final scanned word are read and the loop then stops.
                    int bitCount = 8 - (~(i - last) >>> 31);
                    for (int i2 = 0; i2 < bitCount; i2++) {
                        if ((255 & slot) < 128) {
                            // Word i, byte i2 maps to slot i * 8 + i2 of the values array.
                            Object obj = arr[(i << 3) + i2];
                            // A list value contributes every element, so slot values a and [b, c]
                            // yield [a, b, c] in slot order.
                            if (obj instanceof ValueList) {
                                list.addAll((ValueList) obj);
                            } else {
                                Object obj2 = obj;
                                obj2.getClass();
                                list.add(obj);
                            }
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MultiValueMap && this.map.equals(((MultiValueMap) other).map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MultiValueMap(map=");
        builder.append(this.map);
        builder.append(")");
        return builder.toString();
    }

    public MultiValueMap(MultiMap map2) {
        this.map = map2;
    }
}
