/*
 * Static lookup table that is filled once at class load with int key-value pairs in a
 * SparseIntArray. Readers use get, which returns 0, or the default they pass, for any key that was
 * never added.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class ShortcutTable {
    // Maps styleable attribute indices to internal property ids.
    public static final SparseIntArray attrIdMap;

    static {
        // p and attrIdMap refer to the same array, so appending through either fills the field.
        SparseIntArray p = new SparseIntArray();
        attrIdMap = p;
        // Keys are not appended in ascending order; when a key is not larger than the last one,
        // SparseIntArray.append falls back to a sorted insert, so lookups still work but such
        // appends shift the entries behind them.
        p.append(98, 64);
        attrIdMap.append(75, 65);
        attrIdMap.append(84, 8);
        attrIdMap.append(85, 9);
        attrIdMap.append(87, 10);
        attrIdMap.append(88, 11);
        attrIdMap.append(94, 12);
        attrIdMap.append(93, 13);
        attrIdMap.append(65, 14);
        attrIdMap.append(64, 15);
        attrIdMap.append(60, 16);
        // Each key appears only once in this table, so no append overwrites an earlier one; a
        // repeated key would replace the earlier value.
        attrIdMap.append(62, 52);
        attrIdMap.append(61, 53);
        attrIdMap.append(66, 2);
        attrIdMap.append(68, 3);
        attrIdMap.append(67, 4);
        attrIdMap.append(103, 49);
        attrIdMap.append(104, 50);
        attrIdMap.append(72, 5);
        attrIdMap.append(73, 6);
        attrIdMap.append(74, 7);
        attrIdMap.append(55, 67);
        attrIdMap.append(0, 1);
        attrIdMap.append(89, 17);
        attrIdMap.append(90, 18);
        attrIdMap.append(71, 19);
        attrIdMap.append(70, 20);
        attrIdMap.append(108, 21);
        attrIdMap.append(111, 22);
        attrIdMap.append(109, 23);
        attrIdMap.append(106, 24);
        attrIdMap.append(110, 25);
        attrIdMap.append(107, 26);
        attrIdMap.append(105, 55);
        attrIdMap.append(112, 54);
        attrIdMap.append(80, 29);
        attrIdMap.append(95, 30);
        attrIdMap.append(69, 44);
        attrIdMap.append(82, 45);
        attrIdMap.append(97, 46);
        attrIdMap.append(81, 47);
        attrIdMap.append(96, 48);
        attrIdMap.append(58, 27);
        attrIdMap.append(57, 28);
        attrIdMap.append(99, 31);
        attrIdMap.append(76, 32);
        attrIdMap.append(101, 33);
        attrIdMap.append(100, 34);
        attrIdMap.append(102, 35);
        attrIdMap.append(78, 36);
        attrIdMap.append(77, 37);
        attrIdMap.append(79, 38);
        attrIdMap.append(83, 39);
        attrIdMap.append(92, 40);
        attrIdMap.append(86, 41);
        attrIdMap.append(63, 42);
        attrIdMap.append(59, 43);
        attrIdMap.append(91, 51);
        attrIdMap.append(114, 66);
    }
}
