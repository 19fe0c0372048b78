/*
 * Defines thirty fixed text styles as static constants. Each slot has a size, a height and a
 * tracking, held as sp TextUnit longs, plus a color and a font weight. Sizes, heights and most
 * trackings are field initializers, while slot04Tracking, the colors from slot 2 on and every font
 * are set in the static block. Every color resolves to ColorTokens.onSurface, because each slot
 * copies the one before it, and fonts come from FontWeights as regular, medium or bold. Slots 19
 * to 24 repeat the sizes and heights of slots 4 to 9, and slots 25 to 27 those of slots 10 to 12.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and serves as a
 * constant holder.
 */
public abstract class TypographyTokens {
        /**
         * Slot 1 has a 24 sp size, a 16 sp height, 0.5 sp tracking and regular weight; getSp
         * yields the same sp TextUnit from a Double or an Int.
         */
        public static final long slot01Size = TextUnitKt.getSp(24.0D);
        public static final long slot01Height = TextUnitKt.getSp(16);
        public static final long slot01Tracking = TextUnitKt.getSp(0.5D);
        /**
         * Slots 1 to 3 step down 24, 20, 16 sp in size and 16, 14, 12 sp in height; slot 2 tracks
         * 0.2 sp.
         */
        public static final long slot02Size = TextUnitKt.getSp(20.0D);
        public static final long slot02Height = TextUnitKt.getSp(14);
        public static final long slot02Tracking = TextUnitKt.getSp(0.2D);
        /**
         * Slot 3 has the same 16/12/0.4 sp values as slot 18.
         */
        public static final long slot03Size = TextUnitKt.getSp(16.0D);
        public static final long slot03Height = TextUnitKt.getSp(12);
        public static final long slot03Tracking = TextUnitKt.getSp(0.4D);
        /**
         * Slot 4 has the largest size, 64 sp with a 57 sp height, shared with slot 19; its
         * tracking is negative, while slot 19's is zero.
         */
        public static final long slot04Size = TextUnitKt.getSp(64.0D);
        public static final long slot04Height = TextUnitKt.getSp(57);
        /**
         * Left blank because its value is derived from another TextUnit in the static block, which
         * must assign it exactly once.
         */
        public static final long slot04Tracking;
        /**
         * Slots 5 to 9 step down 52, 44, 40, 36, 32 sp with heights 45, 36, 32, 28, 24 sp and zero
         * tracking, all regular weight.
         */
        public static final long slot05Size = TextUnitKt.getSp(52.0D);
        public static final long slot05Height = TextUnitKt.getSp(45);
        public static final long slot05Tracking = TextUnitKt.getSp(0.0D);
        public static final long slot06Size = TextUnitKt.getSp(44.0D);
        public static final long slot06Height = TextUnitKt.getSp(36);
        public static final long slot06Tracking = TextUnitKt.getSp(0.0D);
        public static final long slot07Size = TextUnitKt.getSp(40.0D);
        public static final long slot07Height = TextUnitKt.getSp(32);
        public static final long slot07Tracking = TextUnitKt.getSp(0.0D);
        public static final long slot08Size = TextUnitKt.getSp(36.0D);
        public static final long slot08Height = TextUnitKt.getSp(28);
        public static final long slot08Tracking = TextUnitKt.getSp(0.0D);
        public static final long slot09Size = TextUnitKt.getSp(32.0D);
        public static final long slot09Height = TextUnitKt.getSp(24);
        public static final long slot09Tracking = TextUnitKt.getSp(0.0D);
        /**
         * Slots 10 to 12 are medium weight with 0.1, 0.5 and 0.5 sp tracking; slot 12 differs from
         * slot 11 only by its 11 sp height.
         */
        public static final long slot10Size = TextUnitKt.getSp(20.0D);
        public static final long slot10Height = TextUnitKt.getSp(14);
        public static final long slot10Tracking = TextUnitKt.getSp(0.1D);
        public static final long slot11Size = TextUnitKt.getSp(16.0D);
        public static final long slot11Height = TextUnitKt.getSp(12);
        public static final long slot11Tracking = TextUnitKt.getSp(0.5D);
        public static final long slot12Size = TextUnitKt.getSp(16.0D);
        public static final long slot12Height = TextUnitKt.getSp(11);
        public static final long slot12Tracking = TextUnitKt.getSp(0.5D);
        /**
         * Slot 13, 28 sp over 22 sp, is the only regular-weight slot after slot 9; slot 28 repeats
         * its values.
         */
        public static final long slot13Size = TextUnitKt.getSp(28.0D);
        public static final long slot13Height = TextUnitKt.getSp(22);
        public static final long slot13Tracking = TextUnitKt.getSp(0.0D);
        /**
         * Slot 14 has slot 1's size and height but 0.2 sp tracking and medium weight.
         */
        public static final long slot14Size = TextUnitKt.getSp(24.0D);
        public static final long slot14Height = TextUnitKt.getSp(16);
        public static final long slot14Tracking = TextUnitKt.getSp(0.2D);
        public static final long slot15Size = TextUnitKt.getSp(20.0D);
        public static final long slot15Height = TextUnitKt.getSp(14);
        public static final long slot15Tracking = TextUnitKt.getSp(0.1D);
        /**
         * Slots 16 to 18 are medium weight and track 0.15, 0.25 and 0.4 sp; slot 29 repeats slot
         * 16's values in bold.
         */
        public static final long slot16Size = TextUnitKt.getSp(24.0D);
        public static final long slot16Height = TextUnitKt.getSp(16);
        public static final long slot16Tracking = TextUnitKt.getSp(0.15D);
        public static final long slot17Size = TextUnitKt.getSp(20.0D);
        public static final long slot17Height = TextUnitKt.getSp(14);
        public static final long slot17Tracking = TextUnitKt.getSp(0.25D);
        public static final long slot18Size = TextUnitKt.getSp(16.0D);
        public static final long slot18Height = TextUnitKt.getSp(12);
        public static final long slot18Tracking = TextUnitKt.getSp(0.4D);
        /**
         * Slots 19 to 24 repeat the sizes and heights of slots 4 to 9 in medium weight; their zero
         * tracking is written as Int 0, which gives the same TextUnit as the 0.0D of slots 5 to 9.
         */
        public static final long slot19Size = TextUnitKt.getSp(64.0D);
        public static final long slot19Height = TextUnitKt.getSp(57);
        public static final long slot19Tracking = TextUnitKt.getSp(0);
        public static final long slot20Size = TextUnitKt.getSp(52.0D);
        public static final long slot20Height = TextUnitKt.getSp(45);
        public static final long slot20Tracking = TextUnitKt.getSp(0);
        public static final long slot21Size = TextUnitKt.getSp(44.0D);
        public static final long slot21Height = TextUnitKt.getSp(36);
        public static final long slot21Tracking = TextUnitKt.getSp(0);
        public static final long slot22Size = TextUnitKt.getSp(40.0D);
        public static final long slot22Height = TextUnitKt.getSp(32);
        public static final long slot22Tracking = TextUnitKt.getSp(0);
        public static final long slot23Size = TextUnitKt.getSp(36.0D);
        public static final long slot23Height = TextUnitKt.getSp(28);
        public static final long slot23Tracking = TextUnitKt.getSp(0);
        public static final long slot24Size = TextUnitKt.getSp(32.0D);
        public static final long slot24Height = TextUnitKt.getSp(24);
        public static final long slot24Tracking = TextUnitKt.getSp(0);
        /**
         * Slots 25 to 27 match slots 10 to 12 in every metric and differ only by bold weight.
         */
        public static final long slot25Size = TextUnitKt.getSp(20.0D);
        public static final long slot25Height = TextUnitKt.getSp(14);
        public static final long slot25Tracking = TextUnitKt.getSp(0.1D);
        public static final long slot26Size = TextUnitKt.getSp(16.0D);
        public static final long slot26Height = TextUnitKt.getSp(12);
        public static final long slot26Tracking = TextUnitKt.getSp(0.5D);
        public static final long slot27Size = TextUnitKt.getSp(16.0D);
        public static final long slot27Height = TextUnitKt.getSp(11);
        public static final long slot27Tracking = TextUnitKt.getSp(0.5D);
        /**
         * Slot 28 matches slot 13's metrics but takes its font from slot24Font, which is medium.
         */
        public static final long slot28Size = TextUnitKt.getSp(28.0D);
        public static final long slot28Height = TextUnitKt.getSp(22);
        public static final long slot28Tracking = TextUnitKt.getSp(0);
        public static final long slot29Size = TextUnitKt.getSp(24.0D);
        public static final long slot29Height = TextUnitKt.getSp(16);
        public static final long slot29Tracking = TextUnitKt.getSp(0.15D);
        /**
         * Slot 30 repeats slot 15's 20/14/0.1 sp values in bold.
         */
        public static final long slot30Size = TextUnitKt.getSp(20.0D);
        public static final long slot30Height = TextUnitKt.getSp(14);
        public static final long slot30Tracking = TextUnitKt.getSp(0.1D);
        /**
         * Only slot01Color has an initializer; every later color is copied from the one before it,
         * so changing this value recolors all thirty slots.
         */
        public static final LabeledOption slot01Color = ColorTokens.onSurface;
        /**
         * The fonts and the remaining colors are blank finals, each assigned once in the static
         * block.
         */
        public static final FontWeight slot01Font;
        public static final LabeledOption slot02Color;
        public static final FontWeight slot02Font;
        public static final LabeledOption slot03Color;
        public static final FontWeight slot03Font;
        public static final LabeledOption slot04Color;
        public static final FontWeight slot04Font;
        public static final LabeledOption slot05Color;
        public static final FontWeight slot05Font;
        public static final LabeledOption slot06Color;
        public static final FontWeight slot06Font;
        public static final LabeledOption slot07Color;
        public static final FontWeight slot07Font;
        public static final LabeledOption slot08Color;
        public static final FontWeight slot08Font;
        public static final LabeledOption slot09Color;
        public static final FontWeight slot09Font;
        public static final LabeledOption slot10Color;
        public static final FontWeight slot10Font;
        public static final LabeledOption slot11Color;
        public static final FontWeight slot11Font;
        public static final LabeledOption slot12Color;
        public static final FontWeight slot12Font;
        public static final LabeledOption slot13Color;
        public static final FontWeight slot13Font;
        public static final LabeledOption slot14Color;
        public static final FontWeight slot14Font;
        public static final LabeledOption slot15Color;
        public static final FontWeight slot15Font;
        public static final LabeledOption slot16Color;
        public static final FontWeight slot16Font;
        public static final LabeledOption slot17Color;
        public static final FontWeight slot17Font;
        public static final LabeledOption slot18Color;
        public static final FontWeight slot18Font;
        public static final LabeledOption slot19Color;
        public static final FontWeight slot19Font;
        public static final LabeledOption slot20Color;
        public static final FontWeight slot20Font;
        public static final LabeledOption slot21Color;
        public static final FontWeight slot21Font;
        public static final LabeledOption slot22Color;
        public static final FontWeight slot22Font;
        public static final LabeledOption slot23Color;
        public static final FontWeight slot23Font;
        public static final LabeledOption slot24Color;
        public static final FontWeight slot24Font;
        public static final LabeledOption slot25Color;
        public static final FontWeight slot25Font;
        public static final LabeledOption slot26Color;
        public static final FontWeight slot26Font;
        public static final LabeledOption slot27Color;
        public static final FontWeight slot27Font;
        public static final LabeledOption slot28Color;
        public static final FontWeight slot28Font;
        public static final LabeledOption slot29Color;
        public static final FontWeight slot29Font;
        public static final LabeledOption slot30Color;
        public static final FontWeight slot30Font;

        static {
                // Bold is read first but only used from slot 25 on.
                FontWeight boldFont = FontWeights.bold;
                // Source for slot04Tracking: after the check below, its packed value is masked
                // with 0xff00000000L and joined with its negated float value, giving -0.2 sp.
                long baseTracking = TextUnitKt.getSp(0.2D);
                ViewLayoutHelper.checkArithmetic(baseTracking);
                // same unit as the base value, negated
                slot04Tracking = ViewLayoutHelper.pack(baseTracking & 0xff00000000L, -Dimens.getValue(baseTracking));
                // Regular weight serves slots 1 to 9 and 13.
                FontWeight regularFont = FontWeights.regular;
                slot01Font = regularFont;
                // Each color copies the previous slot's, so the assignments must stay in ascending
                // order, since Java rejects reading a blank final before it is assigned.
                slot02Color = slot01Color;
                slot02Font = regularFont;
                slot03Color = slot02Color;
                slot03Font = regularFont;
                slot04Color = slot03Color;
                slot04Font = regularFont;
                slot05Color = slot04Color;
                slot05Font = regularFont;
                slot06Color = slot05Color;
                slot06Font = regularFont;
                slot07Color = slot06Color;
                slot07Font = regularFont;
                slot08Color = slot07Color;
                slot08Font = regularFont;
                slot09Color = slot08Color;
                slot09Font = regularFont;
                slot10Color = slot09Color;
                // Medium weight starts at slot 10; slots 11, 12 and 14 to 24 read it through
                // slot10Font.
                slot10Font = FontWeights.medium;
                slot11Color = slot10Color;
                slot11Font = slot10Font;
                slot12Color = slot11Color;
                slot12Font = slot10Font;
                slot13Color = slot12Color;
                // Slot 13 returns to regular weight, breaking the medium run.
                slot13Font = regularFont;
                slot14Color = slot13Color;
                slot14Font = slot10Font;
                slot15Color = slot14Color;
                slot15Font = slot10Font;
                slot16Color = slot15Color;
                slot16Font = slot10Font;
                slot17Color = slot16Color;
                slot17Font = slot10Font;
                slot18Color = slot17Color;
                slot18Font = slot10Font;
                slot19Color = slot18Color;
                slot19Font = slot10Font;
                slot20Color = slot19Color;
                slot20Font = slot10Font;
                slot21Color = slot20Color;
                slot21Font = slot10Font;
                slot22Color = slot21Color;
                slot22Font = slot10Font;
                slot23Color = slot22Color;
                slot23Font = slot10Font;
                slot24Color = slot23Color;
                slot24Font = slot10Font;
                slot25Color = slot24Color;
                // Bold starts at slot 25; slots 26, 27, 29 and 30 read it through slot25Font.
                slot25Font = boldFont;
                slot26Color = slot25Color;
                slot26Font = slot25Font;
                slot27Color = slot26Color;
                slot27Font = slot25Font;
                slot28Color = slot27Color;
                // slot24Font is medium, so slot 28 is the only non-bold slot from 25 to 30.
                slot28Font = slot24Font;
                slot29Color = slot28Color;
                slot29Font = slot25Font;
                slot30Color = slot29Color;
                slot30Font = slot25Font;
        }
}
