/*
 * Builds lookup tables once, during class initialization, that map an enum constant's position to
 * a small case number counted from 1. Each table is an int array sized by the enum's values()
 * length, so any position not written reads 0. Every single entry is written inside its own try
 * block that swallows NoSuchFieldError, so a constant that cannot be resolved leaves its slot at 0
 * without stopping the rest. The StepValue, Tier, Visibility and Privacy tables are published
 * through the four public final fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Interval;
import androidx.compose.material3.DisplayMode;

/**
 * Abstract and holding only static state, so each table exists once per loaded class.
 */
public abstract class EnumSwitchMaps2 {
    /**
     * StepValue table, mapping ordinals to 1 through 15.
     */
    public static final int[] $SwitchMap$unnamed$l3b;
    /**
     * Tier table, mapping ordinals to 1 through 4.
     */
    public static final int[] $SwitchMap$unnamed$v6l;
    /**
     * Visibility table, mapping ordinals to 1 through 3.
     */
    public static final int[] $SwitchMap$unnamed$abc;
    /**
     * Privacy table, mapping literal positions 0 to 2 to values 1 to 3.
     */
    public static final int[] $SwitchMap$unnamed$d0l;

    static {
        // MeasurementSystem uses literal indexes 0 and 1 rather than ordinals. The second write
        // follows a read of MeasurementSystem.Metric, so it happens only if that constant
        // resolves.
        int[] $EnumSwitchMapping$0 = new int[MeasurementSystem.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError when read; the catch leaves
            // that slot at 0, and the next entry is still written.
            $EnumSwitchMapping$0[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MeasurementSystem metric = MeasurementSystem.Metric;
            $EnumSwitchMapping$0[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // CoordinateFormat follows the same literal-index pattern, mapping positions 0 to 3 to
        // values 1 to 4; every write after the first follows a read of DecimalDegrees.
        int[] $EnumSwitchMapping$1 = new int[CoordinateFormat.values().length];
        try {
            $EnumSwitchMapping$1[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            CoordinateFormat decimalDegrees = CoordinateFormat.DecimalDegrees;
            $EnumSwitchMapping$1[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            CoordinateFormat decimalDegrees = CoordinateFormat.DecimalDegrees;
            $EnumSwitchMapping$1[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            CoordinateFormat decimalDegrees = CoordinateFormat.DecimalDegrees;
            $EnumSwitchMapping$1[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // SearchMode maps positions 0 to 3 to values 1 to 4, with the later writes guarded by
        // reads of SearchMode.Search.
        int[] $EnumSwitchMapping$2 = new int[SearchMode.values().length];
        try {
            $EnumSwitchMapping$2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SearchMode search = SearchMode.Search;
            $EnumSwitchMapping$2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SearchMode search = SearchMode.Search;
            $EnumSwitchMapping$2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SearchMode search = SearchMode.Search;
            $EnumSwitchMapping$2[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // DisplayMode maps positions 0 to 2 to values 1 to 3, with reads of DisplayMode.None
        // before the later writes.
        int[] $EnumSwitchMapping$3 = new int[DisplayMode.values().length];
        try {
            $EnumSwitchMapping$3[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DisplayMode none = DisplayMode.None;
            $EnumSwitchMapping$3[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DisplayMode none = DisplayMode.None;
            $EnumSwitchMapping$3[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // StepValue entries are placed by each constant's ordinal, so reordering the enum keeps
        // the case numbers. For example, _20 gives 1, _160 gives 8 and _300 gives 15, and a
        // constant not listed here reads 0.
        int[] $EnumSwitchMapping$4 = new int[StepValue.values().length];
        try {
            $EnumSwitchMapping$4[StepValue._20.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._40.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._60.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._80.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._100.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._120.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._140.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._160.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._180.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._200.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._220.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._240.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._260.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._280.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$4[StepValue._300.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after all fifteen writes, so code that reads it sees the
        // finished table.
        $SwitchMap$unnamed$l3b = $EnumSwitchMapping$4;
        // Tier by ordinal: ONE gives 1, TWO 2, THREE 3 and FOUR 4.
        int[] $EnumSwitchMapping$5 = new int[Tier.values().length];
        try {
            $EnumSwitchMapping$5[Tier.ONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$5[Tier.TWO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$5[Tier.THREE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$5[Tier.FOUR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$v6l = $EnumSwitchMapping$5;
        // Interval maps positions 0 to 14 to values 1 to 15, with every later write following a
        // read of Interval._20.
        int[] $EnumSwitchMapping$6 = new int[Interval.values().length];
        try {
            $EnumSwitchMapping$6[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[11] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[12] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[13] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Interval twenty = Interval._20;
            $EnumSwitchMapping$6[14] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        // Quantity maps positions 0 to 3 to values 1 to 4, with reads of Quantity.One before the
        // later writes.
        int[] $EnumSwitchMapping$7 = new int[Quantity.values().length];
        try {
            $EnumSwitchMapping$7[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Quantity one = Quantity.One;
            $EnumSwitchMapping$7[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Quantity one = Quantity.One;
            $EnumSwitchMapping$7[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Quantity one = Quantity.One;
            $EnumSwitchMapping$7[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Visibility by ordinal: Private gives 1, Restricted 2 and Public 3.
        int[] $EnumSwitchMapping$8 = new int[Visibility.values().length];
        try {
            $EnumSwitchMapping$8[Visibility.Private.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$8[Visibility.Restricted.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $EnumSwitchMapping$8[Visibility.Public.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$abc = $EnumSwitchMapping$8;
        // Privacy uses literal positions 0 to 2, giving 1 to 3, with reads of Privacy.Private
        // before the later writes.
        int[] $EnumSwitchMapping$9 = new int[Privacy.values().length];
        try {
            $EnumSwitchMapping$9[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Privacy privacy = Privacy.Private;
            $EnumSwitchMapping$9[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Privacy privacy = Privacy.Private;
            $EnumSwitchMapping$9[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // This is the last assignment; from here on the four fields keep these arrays.
        $SwitchMap$unnamed$d0l = $EnumSwitchMapping$9;
    }
}
