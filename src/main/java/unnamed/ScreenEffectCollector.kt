/*
 * Suspend callback that dispatches on a byte selector: each branch casts the incoming value and
 * the captured input to fixed types, then writes a preference, forwards an event, updates state,
 * turns view-model actions into effects, or turns effects into navigation. Branches 4 and 6 also
 * read the second captured value. The caller must pair the selector with matching types, because
 * every branch uses unchecked casts and a mismatch fails at the cast. Branches 9 and else send the
 * effects that branches 8 and 10 handle.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.datastore.preferences.core.Preferences
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment
import com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReviewsOverview.YearlyReviewsOverviewFragment

import java.time.LocalDate

/**
 * Several small suspend handlers merged into one class; [screenEffect] selects the handler,
 * [input] is the captured target and [effects] an optional second captured value.
 */
class ScreenEffectCollector(
    private val screenEffect: Byte,
    private val input: Any?,
    private val effects: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Selectors 0 through 10 have their own branches; any other value falls to the
        // yearly-review action branch.
        when (screenEffect.toInt()) {
            0 -> {
                val preferences = value as EditablePreferences
                val key = SettingsKeys.keys.epochDayKey as Preferences.Key<Any?>
                // The captured date is stored as its epoch-day count, for example 1970-01-02 gives
                // 1; the key is cast to Any? so put accepts that Long.
                val epochDay = (input as LocalDate).toEpochDay()
                preferences.put(key, epochDay)
            }

            1 -> {
                // The is-check always matches once the cast succeeds, so every event's payload
                // goes to the forwarder's target.
                when (val event = value as ForwardedEvent) {
                    is ForwardedEvent -> (input as EventForwarder).target.forward(event.payload)
                }
            }

            2 -> {
                val runner = input as CallbackRunner
                val onFinished = runner.onFinished as FinishCallback
                val runnerInput = value as RunnerInput
                // The finally block runs onFinished whether handle returns or throws, including on
                // coroutine cancellation.
                try {
                    runner.handle(runnerInput)
                } finally {
                    onFinished.invoke()
                }
            }

            3 -> {
                // A null update sets the state to null instead of leaving it unchanged.
                val update = value as ValueUpdate?
                (input as StateOwner).state.current.value = update?.value
            }

            4 -> {
                // Takes the first item flagged selected; if no item is, the selected id keeps its
                // previous value.
                val selected = (effects as List<*>).firstOrNull { (it as SelectableItem).isSelected } as SelectableItem?
                if (selected != null) {
                    (input as SelectedIdState).value = selected.id
                }
            }

            5 -> {
                // Every action maps to the same WeatherDetailCommand effect.
                when (value as WeatherDetailAction) {
                    is WeatherDetailAction -> (input as WeatherDetailViewModel).sendEffect(WeatherDetailCommand)
                }
            }

            6 -> {
                (effects as DetailStateSink).submit((input as WeatherDetailViewModel).detailState)
            }

            7 -> {
                val fragment = input as WebcamDetailFragment
                when (val effect = value as WebcamDetailEffect) {
                    CloseWebcamDetail -> NavigationHelper.controllerOf(fragment).goBack()
                    is ShareWebcam -> {
                        // Builds a plain-text ACTION_SEND intent with the share text and shows it
                        // through a system chooser whose title comes from a string resource.
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.putExtra("android.intent.extra.TEXT", effect.text)
                        intent.type = "text/plain"
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(2132017536)))
                    }
                    OpenWebcamArchive -> fragment.webcamNavigationDelegate.openArchive(fragment.webcamId)
                    // Opening the archive purchase passes webcams and webcam_archive as tracking
                    // labels.
                    OpenArchivePurchase -> BillingNavigationDelegate.openPurchase(
                        fragment.billingNavigationDelegate,
                        PurchaseTrackingOptions("webcams", "webcam_archive"),
                    )
                    is NavigateToWebcamTarget -> fragment.webcamNavigationDelegate.navigateToTarget(effect.target, null)
                    is OpenOtherWebcam -> fragment.webcamNavigationDelegate.openWebcam(
                        effect.webcam,
                        UsageTrackingEventWebcam.Source.Webcam,
                    )
                    is OpenTourDetail -> fragment.tourDetailNavigationDelegate.openTour(
                        TourReference(effect.tour),
                        WebcamOrigin,
                    )
                    // The error is shown with a new, empty Exception, so no detail from the effect
                    // reaches the presenter.
                    ShowWebcamError -> ErrorPresenter.show(fragment, ErrorInfo(Exception()), null)
                }
            }

            8 -> {
                val dialog = input as WebcamPickerDialog
                when (val effect = value as WebcamPickerEffect) {
                    DismissWebcamPicker -> dialog.dismiss()
                    is OpenPickedWebcam -> {
                        // The dialog is dismissed before navigating, and Map is reported as the
                        // source, where branch 7 reports Webcam.
                        dialog.dismiss()
                        dialog.webcamNavigationDelegate.openWebcam(effect.webcam, UsageTrackingEventWebcam.Source.Map)
                    }
                }
            }

            9 -> {
                // Declared as EffectViewModel, so sendEffect resolves on that type; a picked
                // webcam becomes OpenPickedWebcam and closing becomes DismissWebcamPicker, both
                // handled by branch 8.
                val viewModel: EffectViewModel = input as WebcamPickerViewModel
                when (val action = value as WebcamPickerAction) {
                    is WebcamPicked -> viewModel.sendEffect(OpenPickedWebcam(action.webcam))
                    PickerClosed -> viewModel.sendEffect(DismissWebcamPicker)
                }
            }

            10 -> {
                val fragment = input as YearlyReviewsOverviewFragment
                // Closing goes back through the fragment's navigation controller; a selected year
                // opens that year's review.
                when (val effect = value as YearlyReviewsEffect) {
                    CloseYearlyReviews -> NavigationHelper.controllerOf(fragment).goBack()
                    is OpenYearlyReview -> fragment.navigationDelegate.openYearlyReview(effect.year)
                }
            }

            else -> {
                val viewModel = input as YearlyReviewsOverviewViewModel
                when (val action = value as YearlyReviewsAction) {
                    BackPressed -> viewModel.sendEffect(CloseYearlyReviews)
                    is YearSelected -> {
                        val context: Context = viewModel.context
                        val year = action.year
                        // markOpened runs before the OpenYearlyReview effect is sent, and branch
                        // 10 turns that effect into navigation.
                        YearlyReviewMarker.markOpened(context, year)
                        viewModel.sendEffect(OpenYearlyReview(year))
                    }
                }
            }
        }
    }
}
