/*
 * Converts packed Sp values to pixels and pixel floats back to packed Sp using density. Below 1.03
 * both directions are linear, and at or above it the linear formula is still the fallback when the
 * factory returns no converter. For example, density 2 turns 10 sp into 20 px, and toSp turns 20
 * back into 10 sp; toPx throws when the value's type is not Sp.
 */
package unnamed

// 4294967296L is the packed Sp unit type; font scales from 1.03f on are converted non-linearly.
interface UnitConverter {
    val density: Float

    public open fun toPx(value: Long): Float {
        if (!UnitTypes.isSame(SpY.typeOf(value), 4294967296L)) {
            InternalErrors.throwIllegalStateException("Only Sp can convert to Px")
        }
        return if (density >= 1.03f) {
            val converter = FontScaleConverterFactory.forScale(density)
            if (converter != null) {
                converter.convertSpToDp(SpY.valueOf(value))
            } else {
                density * SpY.valueOf(value)
            }
        } else {
            density * SpY.valueOf(value)
        }
    }

    public open fun toSp(value: Float): Long {
        if (density >= 1.03f) {
            val converter = FontScaleConverterFactory.forScale(density)
            return TypeConverter.pack(4294967296L, converter?.convertDpToSp(value) ?: (value / density))
        }
        return TypeConverter.pack(4294967296L, value / density)
    }
}
