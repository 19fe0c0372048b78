/*
 * Shows a map legend as two linked lists: a list of section labels and a flat list of headers and
 * entries. onCreateView inflates the binding, themed when useThemeWrapper is set. onViewCreated
 * needs mapLegend assigned beforehand and computes where each section starts in the flat list,
 * then hands those positions to the label list's adapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair

@AndroidEntryPoint
class MapLegendFragment : HiltFragment2(8.toByte()) {

    override fun injectMembers() {
        // The result of the cast is unused; the line only fails if the component has the wrong
        // type.
        generatedComponent() as MapEntryPoint
    }

    var useThemeWrapper = false

    val viewModel: EmptyState2 by viewModels()

    lateinit var mapLegend: MapLegend

    /**
     * When not null, this overrides mapLegend.title in the toolbar; the controller copies it only
     * on its first access.
     */
    var title: String? = null

    @JvmField
    var binding: SensorSettingsBinding? = null

    @JvmField
    var scrollOffset = 0

    val controller by lazy {
        MapLegendEpoxyController().also { controller ->
            controller.title = title
        }
    }

    @JvmField
    var firstLoad = true

    val scrollListener = ParentInterceptTouchListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contentView = binding!!.contentView as RecyclerView

        // Start position of each category in the flattened legend list
        val sectionStarts = ArrayList<Pair<LegendLabel, Int>>()
        // Each section takes its header plus its entries, so sections of 3 and 2 entries start at
        // 0 and 4, matching the flatMap order below.
        var position = 0
        mapLegend.sections.map { category ->
            sectionStarts.add(Pair(category.header.label, position))
            position += category.entries.size + 1
        }

        val clickHandler = SectionClickHandler(contentView, this, 27.toByte())
        contentView.setAdapter(SelectableListAdapter(sectionStarts, clickHandler))
        contentView.addOnScrollListener(ScrollStateListener(this, 0.toByte()))

        val secondaryView = binding!!.secondaryView as RecyclerView
        // Creates the view model before the lists are bound
        viewModel
        val items = mapLegend.sections.flatMap { category -> listOf(category.header) + category.entries }
        secondaryView.setAdapter(LegendItemAdapter(items))
        secondaryView.addItemDecoration(CarouselSpacingDecoration(0, Dimens.of(this).spacing, 0, 1.toByte()))
        secondaryView.addOnItemTouchListener(scrollListener)
        // Both lists use the same listener type, told apart by the byte 0 or 1.
        secondaryView.addOnScrollListener(ScrollStateListener(this, 1.toByte()))

        ToolbarTitles.setTitle(this, OverlayTitle(title ?: mapLegend.title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The themed path clones the inflater, so only this layout gets the wrapper theme.
        val binding = if (useThemeWrapper) {
            val themedInflater = inflater.cloneInContext(ContextThemeWrapper(inflater.context, 2132083537))

            SensorSettingsBinding.inflate(themedInflater, container)
        } else {
            SensorSettingsBinding.inflate(inflater, container)
        }
        this.binding = binding

        return binding.rootView as LinearLayoutCompat
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding here means the !! in onViewCreated holds only while a view exists.
        binding = null
    }
}
