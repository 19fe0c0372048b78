/*
 * Shows a bottom-sheet menu of tour actions for a TourDetailFragment. The header image, title,
 * share URL and the flags that decide which rows appear are read lazily. onCreateView inflates the
 * layout, and onViewCreated fills the header and three SubmenuAdapter lists whose rows all route
 * clicks to onItemClicked. onItemClicked works through detailFragment, which the caller must set
 * and onDestroyView clears, and through a view model shared with the parent fragment. Most
 * branches then close the sheet with dismissAllowingStateLoss.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil3.load
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.TourDetailSubmenuItem as MenuItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@FragmentMarker
class TourDetailSubmenuSheet : BaseMenuDialogFragment(5) {

    /**
     * Set by whoever opens the sheet. Each branch null-checks it, so without it most clicks only
     * dismiss the sheet and OpenGpx and ShareGpx record nothing.
     */
    var detailFragment: TourDetailFragment? = null

    /**
     * Each lazy value is read once, on first access, from SubmenuValueProvider with its own index.
     * The Boolean casts throw if the value is null or of another type, while the String? casts
     * accept null.
     */
    private val isReportHidden by lazy { SubmenuValueProvider(this, 0).invoke() as Boolean }
    private val imageUrl by lazy { SubmenuValueProvider(this, 1).invoke() as String? }
    private val title by lazy { SubmenuValueProvider(this, 2).invoke() as String? }
    private val canEditRouting by lazy { SubmenuValueProvider(this, 3).invoke() as Boolean }
    private val canMakeOffline by lazy { SubmenuValueProvider(this, 4).invoke() as Boolean }

    /**
     * Scoped to the parent fragment through requireParentFragment, so it is shared with that
     * fragment, and the lookup throws if the sheet has no parent fragment.
     */
    private val viewModel: TourDetailSubmenuViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val shareUrl by lazy { SubmenuValueProvider(this, 5).invoke() as String? }

    /**
     * The tour id is read before launching, and nothing is tracked if detailFragment or the id is
     * missing. The coroutine reads detailFragment again, so if onDestroyView has cleared it by
     * then, the safe calls skip the tracking.
     */
    fun trackTourAction(action: ContentAction) {
        val fragment = detailFragment ?: return
        val tourId = fragment.tourViewModel.currentTourId() ?: return
        lifecycleScope.launch {
            detailFragment?.tourViewModel?.journalUseCase?.trackTourAction(
                tourId = tourId,
                action = action,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vb = BottomSheetSubmenuBinding.bind(view)

        // The header image is hidden when there is no URL; otherwise it loads at 42 dp square with
        // 10 dp rounded corners.
        vb.image.isGone = this.imageUrl == null
        this.imageUrl?.let { imageUrl ->
            vb.image.load(imageUrl) {
                size(42f.dpToPx(), 42f.dpToPx())
                transformations(RoundedCornersTransformation(10f.dpToPx().toFloat()))
            }
        }

        vb.text.text = this.title

        // The share row is hidden for a null or blank URL, but its adapter is always set.
        vb.shareTour.isGone = shareUrl.isNullOrBlank()
        vb.shareTour.adapter = SubmenuAdapter(
            listOf(
                MenuItem.ShareTour,
            ),
            ::onItemClicked,
        )


        // Top rows keep a fixed order: MakeOfflineAvailable only when canMakeOffline, then the
        // four navigation and GPX rows, then ReportTour unless it is hidden. Example:
        // canMakeOffline false and isReportHidden false give NavigateTour, NavigateToStart,
        // OpenGpx, ShareGpx, ReportTour.
        val itemsTop = mutableListOf<MenuItem>()
        if (canMakeOffline) {
            itemsTop.add(MenuItem.MakeOfflineAvailable)
        }
        itemsTop.add(MenuItem.NavigateTour)
        itemsTop.add(MenuItem.NavigateToStart)
        itemsTop.add(MenuItem.OpenGpx)
        itemsTop.add(MenuItem.ShareGpx)
        if (!isReportHidden) {
            itemsTop.add(MenuItem.ReportTour)
        }

        vb.topItems.adapter = SubmenuAdapter(
            itemsTop.toList(),
            ::onItemClicked,
        )

        // Edit actions are only offered where reporting is hidden
        if (!isReportHidden) vb.editItems.visibility = View.GONE

        // Edit rows start with EditRouting only when canEditRouting; this list is filled even when
        // the edit list is gone.
        val itemsBottom = mutableListOf<MenuItem>()
        if (canEditRouting) {
            itemsBottom.add(MenuItem.EditRouting)
        }
        itemsBottom.add(MenuItem.EditTour)
        itemsBottom.add(MenuItem.EditType)
        itemsBottom.add(MenuItem.EditTitle)

        vb.editItems.adapter = SubmenuAdapter(
            itemsBottom.toList(),
            ::onItemClicked,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detailFragment = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_submenu, container, false)
            .apply {
                // Pads the bottom by this sheet's navigationBarInsets().bottom, applied once when
                // the view is inflated.
                updatePadding(bottom = this@TourDetailSubmenuSheet.navigationBarInsets().bottom)
            }
    }

    /**
     * Every branch dismisses the sheet except OpenGpx and ShareGpx, which start the GPX export and
     * leave the sheet open until ExportEventCollector gets its outcome.
     */
    fun onItemClicked(item: MenuItem) {
        // The title is captured once per click; the ReportTour branch shadows title with its own
        // non-null copy.
        val dialogTitle = title
        when (item) {
            MenuItem.EditTour -> {
                detailFragment?.navigateToTour()
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            MenuItem.MakeOfflineAvailable -> {
                // Sends an OfflineDownloadAction with source "menu" to the offline state's current
                // value.
                detailFragment?.let { fragment ->
                    fragment.tourViewModel.offlineState.value.onAction(OfflineDownloadAction("menu"))
                }
                dismissAllowingStateLoss()
            }

            MenuItem.EditRouting -> {
                detailFragment?.openRoutingEditor(analyticsSource = "menu")
                dismissAllowingStateLoss()
            }

            MenuItem.EditType -> {
                detailFragment?.let { fragment ->
                    val callback = DetailFragmentCallback(fragment, 1)
                    // The picker is shown against the detail fragment, not this sheet, which is
                    // dismissed right after; its result goes to DetailFragmentCallback.
                    FilterMenuDialogFragment().apply {
                        onResult = callback
                        pickerMode = PickerMode.All
                    }.observeWithClassName(fragment)
                }
                dismissAllowingStateLoss()
            }

            MenuItem.EditTitle -> {
                detailFragment?.let { fragment ->
                    val currentTitle = dialogTitle
                    Timber.d("changeTitle tour")
                    // The dialog uses the detail fragment's context and cannot be cancelled. Its
                    // input is prefilled with the captured title, which may be null.
                    val context: Context = fragment.requireContext()
                    val builder = MaterialAlertDialogBuilder(context, 0)
                    builder.setTitle(2132017462)
                    builder.setCancelable(false)
                    builder.showTextInput(2132019407, currentTitle, DetailFragmentCallback(fragment, 0))
                }
                dismissAllowingStateLoss()
            }

            MenuItem.DeleteTour -> {
                detailFragment?.let { fragment ->
                    val activity = fragment.requireActivity()
                    val builder = MaterialAlertDialogBuilder(activity, 0)
                    builder.setTitle(2132017544)
                    builder.setMessage(2132017497)
                    builder.setPositiveButton(2132017450, DeleteConfirmListener(fragment, 6))
                        .setNegativeButton(2132017443, NoOpClickListener(0))
                        .show()
                }
                dismissAllowingStateLoss()
            }

            MenuItem.NavigateToStart -> {
                // vb here is the detail fragment; navigation to the start runs only when a tour id
                // exists, and the id is converted to Long.
                detailFragment?.let { vb ->
                    vb.tourViewModel.currentTourId()?.let { tourId ->
                        vb.navigationDelegate.navigateToStart(tourId.toLong())
                    }
                }
                dismissAllowingStateLoss()
            }

            MenuItem.ReportTour -> {
                // Falls back to an empty title. return@apply skips both the dialog and the
                // tour_report_open event when there is no tour id, but the sheet is still
                // dismissed.
                val title = dialogTitle ?: ""

                detailFragment?.tourViewModel?.apply {
                    val tourId = currentTourId() ?: return@apply

                    val onReported = TourViewModelCallback(this, 8)
                    reportDialogState.updateState(
                        null,
                        ReportDialogRequest(
                            2132019817,
                            listOf(title),
                            2132020013,
                            ReportReasons.options,
                            ReportTourAction(reportRepository, tourId, onReported, null, 4),
                        ),
                    )
                    analytics.track(AnalyticsEvent("tour_report_open", null))
                }
                dismissAllowingStateLoss()
            }

            MenuItem.OpenGpx -> {
                // Records ContentAction.View through trackTourAction, which does nothing without a
                // detail fragment or tour id.
                trackTourAction(ContentAction.View)
            }

            MenuItem.ShareGpx -> {
                trackTourAction(ContentAction.Share)
            }

            MenuItem.ShareTour -> {
                // Nothing is shared when shareUrl is null; the title falls back to R.string.my.
                this.shareUrl?.let {
                    val shareIntent = Intent.createChooser(
                        viewModel.shareActions.shareUrl(title = dialogTitle ?: getString(R.string.my), shareUrl = it),
                        getString(2132017536),
                    )
                    // The chooser starts only if an activity resolves it, so startActivity never
                    // gets an unresolvable intent; the share event is tracked either way.
                    if (shareIntent.resolveActivity(requireContext().packageManager) != null) startActivity(shareIntent)
                    detailFragment?.tourViewModel?.apply {
                        trackShareEvent()
                    }
                }
                dismissAllowingStateLoss()
            }

            MenuItem.NavigateTour -> {
                detailFragment?.tourViewModel?.apply {
                    // Navigation starts only when track points are loaded and a tour id exists,
                    // with the title falling back to an empty string; in every case the sheet is
                    // dismissed.
                    if (trackSource.track.value?.points != null) {
                        val tourId = currentTourId()
                        if (tourId != null) {
                            navigationEvents.post(StartNavigationEvent(tourDetail.value?.title ?: "", tourId))
                        }
                    }
                }
                dismissAllowingStateLoss()
            }
        }
    }

    interface SubmenuListener
}
