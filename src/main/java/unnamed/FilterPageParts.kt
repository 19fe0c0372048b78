// Written from their caller (FilterFragment, the filter menu's page of a custom filter): its view model (the tour
// type catalogue's names, the units of the user's settings), its rows, its buttons and the names it gives the filter
// model's parts. Its rows open the tree's pickers (type, distance, duration, ascent, difficulty, visibility) as the
// menu's sub menu; close hands the filter to the menu, reset clears it.
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.brinefen.tour.common.ui.picker.AscentPickerFragment
import com.brinefen.tour.common.ui.picker.DifficultyPickerFragment
import com.brinefen.tour.common.ui.picker.DistanceFilterPickerFragment
import com.brinefen.tour.common.ui.picker.DurationFilterPickerFragment
import com.brinefen.tour.common.ui.picker.FilterFragment
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import com.brinefen.tour.common.ui.picker.VisibilityPickerFragment

typealias CategoryFilter = TourCategoryFilterModel
typealias TypeFilter = TourTypeIdFilterModel

val TourCategoryFilterModel.categoryId: Long get() = id
val TourTypeIdFilterModel.typeId: Long get() = id

/** The filter's parts under the page's names. */
val FilterSetModel.typeOrCategory: TourTypeFilterModel? get() = tourTypeFilter
val FilterSetModel.difficulty: DifficultyFilter? get() = difficultyFilter
val FilterSetModel.distance: DistanceFilterModel? get() = distanceFilter
val FilterSetModel.duration: DurationFilterModel? get() = durationFilter
val FilterSetModel.ascent: AscentFilterModel? get() = ascentFilter
val FilterSetModel.visibility: VisibilityFilterModel? get() = visibilityFilter

fun String.concat(other: String): String = this + other

fun UnitFormatterProvider.formatterFlow() = formatter()
fun UnitFormatter.formatElevation(meters: Int): FormattedValue = formatAltitude(meters)
fun UnitFormatter.formatNumber(value: Int): String = value.toString()
val FormattedValue.amount: String get() = value
fun FormattedValue.withUnit(): String = toText()

object ParcelableReader {
    @JvmStatic
    fun <T> read(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)
}

object VisibilityLabels {
    @JvmStatic
    fun labelRes(option: Option): Int = when (option) {
        Option.Private -> R.string.visibility_private
        Option.Restricted -> R.string.visibility_restricted
        Option.Public -> R.string.visibility_public
    }
}

/** The catalogue's categories and types, by the page's names. */
class FilterTypeRepository(private val catalog: FormatterProvider) {
    fun categoriesWithTypes(): List<Category> = catalog.categories
    fun activityTypes(): Map<Long, TourTypeEntity> = catalog.typeMap
}

/** The filter page's view model. */
class FilterPageViewModel(catalog: FormatterProvider, val unitFormatterProvider: UnitFormatterProvider) : ViewModel() {
    val typeRepository = FilterTypeRepository(catalog)
}

/** A filter row: its title, its value. */
data class RowItem(val title: UiText, val icon: Any?, val enabled: Boolean, val value: UiText, val highlighted: Boolean)

fun FilterItemBinding.bindItem(item: RowItem) {
    title.applyText(item.title)
    subtitle.applyText(item.value)
}

fun TextView.applyText(text: UiText) {
    this.text = text.resolve(context)
}

/**
 * The page's buttons: rows 0 type, 1 distance, 2 duration, 3 ascent, 4 difficulty, 5 visibility open their picker
 * in the menu's sub menu; 6 close hands the filter to the menu ("FilterOverviewFragmentResult"); 7 reset clears it.
 */
class FilterClickListener(private val fragment: FilterFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val filter = fragment.filterSet
        when (mode) {
            6 -> {
                val bundle = Bundle()
                bundle.putParcelable("FilterOverviewFragmentResult", FilterSetMapper.modelToFilterSet(filter))
                fragment.parentFragmentManager.setFragmentResult("FilterOverviewFragmentResult", bundle)
            }
            7 -> {
                fragment.filterSet = FilterSetModel.DEFAULT
                fragment.updateCategoryText()
                fragment.updateDistanceText()
                fragment.updateDurationText()
                fragment.updateAscentText()
                fragment.updateDifficultyText()
                fragment.updateVisibilityText()
            }
            else -> {
                val arguments = Bundle()
                val (picker, title) = when (mode) {
                    0 -> {
                        arguments.putSerializable("allowedTypes", FavoriteListMode.activity)
                        arguments.putBoolean("showSelectAllItem", true)
                        arguments.putBoolean("showRecentlyUsed", false)
                        TypePickerFragment() to 2132019558
                    }
                    1 -> {
                        arguments.putParcelable("currentFilter", filter.distanceFilter?.let { FilterSetParcelable.DistanceFilterParcelable(it.min, it.max) })
                        DistanceFilterPickerFragment() to 2132019319
                    }
                    2 -> {
                        arguments.putParcelable("currentFilter", filter.durationFilter?.let { FilterSetParcelable.DurationFilterParcelable(it.min, it.max) })
                        DurationFilterPickerFragment() to 2132019321
                    }
                    3 -> {
                        arguments.putParcelable("currentFilter", filter.ascentFilter?.let { FilterSetParcelable.AscentFilterParcelable(it.min, it.max) })
                        AscentPickerFragment() to 2132019305
                    }
                    4 -> {
                        arguments.putParcelable("currentDifficulty", filter.difficultyFilter?.let { FilterSetParcelable.DifficultyFilterParcelable(it.difficulties) })
                        DifficultyPickerFragment() to 2132019519
                    }
                    else -> {
                        arguments.putParcelable("currentVisibility", filter.visibilityFilter?.let { FilterSetParcelable.VisibilityFilterParcelable(it.visibility) })
                        VisibilityPickerFragment() to 2132019962
                    }
                }
                (picker as Fragment).arguments = arguments
                (fragment.parentFragment as? FilterMenuDialogFragment)?.showSubMenuAnimated(picker, ResourceRef2(title))
            }
        }
    }
}
