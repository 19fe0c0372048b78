/*
 * One Function2 whose behaviour is picked by the kind byte. Kinds 0–4 copy a ViewSettings with one
 * value from the second argument. Kinds 5 and 7–11 compare two items by id, key or list equality.
 * Kind 17 falls back to EmptyStateHolder. All other kinds call a composable with the first
 * argument as the Composer and ignore the second.
 */
package unnamed

import androidx.compose.runtime.Composer
import unnamed.ChangedFlags.updateChangedFlags

class PeakFinderCallback(val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The last argument of copyWith marks the properties that keep their current value
        return when (kind.toInt()) {
            // 4194047 is 4194303 (the low 22 bits set) minus 256, so only bit 8 is clear. Kinds
            // 0–2 pass the same mask and behave identically.
            0 -> ViewSettings.copyWith(first as ViewSettings, null, null, null, null, second as Float?, null, null, null, 4194047)
            1 -> ViewSettings.copyWith(first as ViewSettings, null, null, null, null, second as Float?, null, null, null, 4194047)
            2 -> ViewSettings.copyWith(first as ViewSettings, null, null, null, null, second as Float?, null, null, null, 4194047)
            // 4194175 is 4194303 minus 128, so only bit 7 is clear here.
            3 -> ViewSettings.copyWith(first as ViewSettings, null, null, null, second as Int?, null, null, null, null, 4194175)
            // 4193791 is 4194303 minus 512, so only bit 9 is clear here.
            4 -> ViewSettings.copyWith(first as ViewSettings, null, null, null, null, null, second as Int?, null, null, 4193791)
            // Safe calls make two null items, or two items with null ids, compare equal.
            5 -> (first as NumericIdItem?)?.id == (second as NumericIdItem?)?.id
            // The composable kinds pass updateChangedFlags(1) as the changed flags. Kind 20 is the
            // only one that passes 7.
            6 -> SectionHeader(updateChangedFlags(1), first as Composer)
            7 -> (first as KeyedItem?)?.key == (second as KeyedItem?)?.key
            8 -> (first as KeyedItem?)?.key == (second as KeyedItem?)?.key
            9 -> (first as KeyedItem?)?.key == (second as KeyedItem?)?.key
            10 -> (first as KeyedItem?)?.key == (second as KeyedItem?)?.key
            11 -> (first as List<*>?) == (second as List<*>?)
            12 -> EmptyPlaceholder(updateChangedFlags(1), first as Composer)
            13 -> ErrorPlaceholder(updateChangedFlags(1), first as Composer)
            14 -> LoadingPlaceholder(updateChangedFlags(1), first as Composer)
            15 -> LoadingIndicatorRow(updateChangedFlags(1), first as Composer)
            16 -> DividerLine(updateChangedFlags(1), first as Composer)
            17 -> (first as StateHolder?) ?: EmptyStateHolder
            18 -> TopBarContent(updateChangedFlags(1), first as Composer)
            19 -> BottomBarContent(updateChangedFlags(1), first as Composer)
            20 -> DialogContent(updateChangedFlags(7), first as Composer)
            21 -> BannerContent(updateChangedFlags(1), first as Composer)
            22 -> ToolbarActions(updateChangedFlags(1), first as Composer)
            23 -> CardPlaceholder(updateChangedFlags(1), first as Composer)
            24 -> SheetHandle(updateChangedFlags(1), first as Composer)
            else -> PreviewContent(updateChangedFlags(1), first as Composer)
        }
    }

    constructor(i: Int, kind: Byte) : this(kind)
}
