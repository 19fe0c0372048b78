/*
 * Runs one of twenty-five private blocks, chosen by caseIndex, each of which casts the captured
 * lambdaData to the type that block expects and then acts on it. The blocks cover view tinting,
 * flow collection, dialogs, notifications, work scheduling, preference writes and repository
 * calls. Most return Unit once their work finishes, while the feedback upload returns the result
 * of pw9() or ow9(). Nothing is shared between blocks except lambdaData, and caseIndex must match
 * the runtime type of lambdaData, or the cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.widget.Toast

import androidx.work.impl.background.systemalarm.RescheduleReceiver

import com.brinefen.shared.tracking.impl.trackingService.TrackingService
import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker
import com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import com.brinefen.tour.tracking.ui.TrackingFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber
import retrofit2.http.Query

// Runs one of several suspend blocks, chosen by caseIndex, against lambdaData.
// Cases 0, 13 and 19 take a Boolean argument; the others ignore it.
internal class ResumableTaskLambda(
    val lambdaData: Any,
    val caseIndex: Byte,
) : suspend (Any?) -> Any {

    override suspend fun invoke(argument: Any?): Any {
        // Any index outside 0 to 23, including a negative byte, falls through to run24 instead of
        // failing.
        return when (caseIndex.toInt()) {
            // The Boolean cast throws if the caller passes null or a non-Boolean argument for this
            // case.
            0 -> run0(argument as Boolean)
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10()
            11 -> run11()
            12 -> run12()
            13 -> run13(argument as Boolean)
            14 -> run14()
            15 -> run15()
            16 -> run16()
            17 -> run17()
            18 -> run18()
            19 -> run19(argument as Boolean)
            20 -> run20()
            21 -> run21()
            22 -> run22()
            23 -> run23()
            else -> run24()
        }
    }

    /**
     * The tint comes from a colour resource while editing and from gp5.s otherwise; the null theme
     * argument means getColor reads the resource without a theme.
     */
    private fun run0(isEditing: Boolean) = (lambdaData as TextInputEditText).setBackgroundTintList(
        if (isEditing) {
            ColorStateList.valueOf(lambdaData.resources.getColor(2131100668, null))
        } else {
            ColorStateList.valueOf(gp5.s(lambdaData, 2130969084))
        },
    )

    /**
     * The observer itself and a fresh fib() are handed to the collector, and Unit is returned only
     * after the .a call returns.
     */
    private suspend fun run1(): Any {
        (lambdaData as StateObserver).source.observeChanges().a(CollectorLambda(fib(), lambdaData, 26.toByte()))

        return Unit
    }

    /**
     * A new Counter starting at 0 is created on every run, so the collector's count begins again
     * each time this case runs.
     */
    private suspend fun run2(): Any {
        ((lambdaData as ItemObserver).itemSource.observeItems()).a(ItemCollectorLambda(Counter(0), lambdaData, 4.toByte()))

        return Unit
    }

    private suspend fun run3(): Any {
        (lambdaData as SuspendAction).invoke()

        return Unit
    }

    private suspend fun run4(): Any {
        val tourDetailViewModel = lambdaData as TourDetailViewModel

        // Only the first emitted state is read. If the flow ends empty, the state is null or it
        // has no track points, the block returns without sending an event.
        val state = tourDetailViewModel.state.firstOrNull() as TourDetailState?
        val geoLocation = (state?.trackPoints ?: return Unit).firstOrNull() ?: return Unit
        // Example: for track points [A, B, C], NavigateToStart(A) is sent on the event channel.
        tourDetailViewModel.eventChannel.b(NavigateToStart(geoLocation))

        return Unit
    }

    private suspend fun run5(): Any {
        // update runs only after the suspending xe4.b(300L) call has returned.
        xe4.b(300L)
        (lambdaData as DelayedUpdater).update()

        return Unit
    }

    private suspend fun run6(): Any {
        val tourStopFragment1 = lambdaData as TrackingFragment
        val dialog = MaterialAlertDialogBuilder(tourStopFragment1.requireContext(), 0).setTitle(2132017267).setMessage(2132017625).create()

        // Suspends until the dialog is answered; only a true answer sends the stop request, and
        // any other answer does nothing.
        val booleanOptOut = AlertDialogs.awaitConfirmation(dialog, 2132017551, 2132017443) as Boolean

        if (booleanOptOut) {
            tourStopFragment1.trackingViewModel().stopRequest.a(null)
        }

        return Unit
    }

    private suspend fun run7(): Any {
        val injectableFragment = lambdaData as InjectableFragment

        // The fragment is passed to the event collector so that handled events can act on it.
        injectableFragment.viewModel.events.a(EventCollectorLambda(injectableFragment, 29.toByte()))

        return Unit
    }

    private suspend fun run8(): Any {
        val trackingService = lambdaData as TrackingService

        val notificationPresenter = trackingService.notificationPresenter
        val context: Context = notificationPresenter.context
        // The channel is created before the notification is built so that the "tracking" channel
        // id refers to an existing channel when the notification is posted.
        notificationPresenter.createChannel(n3c(context))
        val notification = NotificationBuilderCompat(context, "tracking").apply {
            t = 1
            e = NotificationBuilderCompat.b(context.getString(2132019743))
            f = NotificationBuilderCompat.b(context.getString(2132019091))
            f(e2c().apply {
                e = NotificationBuilderCompat.b(context.getString(2132019091))
            })
            j = 2
            g = notificationPresenter.createContentIntent(null)
            y.icon = 2131231468
            d(16, true)
        }.a()
        // Posting is wrapped so that a SecurityException, such as one raised by a missing
        // notification permission, is only logged and does not stop the steps below from running.
        try {
            n3c(context).c(43, notification)
        } catch (e: SecurityException) {
            Timber.w(e, "Unable to create notification")
        }
        // The controller is told to stop tracking before the service stops itself, so tracking is
        // ended even though the service goes away.
        trackingService.trackingController().stopTracking()
        trackingService.stopSelf()

        return Unit
    }

    private suspend fun run9(): Any {
        (lambdaData as AsyncOperation).execute()

        return Unit
    }

    private suspend fun run10(): Any {
        (lambdaData as GeoItemHolder10).requests.submit(Query)

        return Unit
    }

    private suspend fun run11(): Any {
        (lambdaData as Refresher).refresh()

        return Unit
    }

    private suspend fun run12(): Any {
        val typePickerFragment1 = lambdaData as TypePickerFragment

        val value = typePickerFragment1.itemsLoader
        // pickerType and primaryFlag must be set before this runs, or the !! operators throw
        // NullPointerException; a missing secondaryFlag defaults to true.
        val result = value.loadItems(typePickerFragment1.pickerType!!, typePickerFragment1.primaryFlag!!, typePickerFragment1.secondaryFlag ?: true)
        // On success, the adapter's items are replaced and then l() is called on the adapter.
        result.onSuccess { list1 ->
            val value2 = typePickerFragment1.itemsAdapter
            value2.items = list1
            value2.l()
        }
        // A failure is both logged and shown to the user, and the adapter keeps its previous
        // items.
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            Timber.e(throwable, "load items for type/category picker")
            ErrorReporting.showError(typePickerFragment1, throwable, null)
        }

        return Unit
    }

    /**
     * Passes the Boolean straight through to u1d.a, together with the context and the
     * RescheduleReceiver class.
     */
    private fun run13(isEnabled: Boolean) = u1d.a(lambdaData as Context, RescheduleReceiver::class.java, isEnabled)

    private suspend fun run14(): Any {
        val result = ((lambdaData as OfflineMapCleaner).repository as OfflineMapRepository).deleteUnusedFiles()
        // A failed delete is only logged at warning level; the block still returns Unit, so the
        // caller never sees the error.
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            Timber.w(throwable, "Unable to delete unused offline map files")
        }

        return Unit
    }

    private suspend fun run15(): Any {
        val userActivityWorker1 = lambdaData as UploadFeedbackWorker

        try {
            // Timber.tag applies only to the next log call, which is why it is repeated before
            // every log line here.
            Timber.tag("UploadFeedbackWorker")
            Timber.i("[UploadFeedbackWorker] Start Upload")
            val feedbackData = userActivityWorker1.buildFeedbackData()

            val uploadResult = userActivityWorker1.uploader.upload(feedbackData)
            // The when has no else branch: UploadSuccess maps to pw9() and UploadFailure maps to
            // ow9().
            return when (uploadResult) {
                is UploadSuccess -> {
                    Timber.tag("UploadFeedbackWorker")
                    Timber.i("[UploadFeedbackWorker] Upload successful")
                    pw9()
                }

                is UploadFailure -> {
                    Timber.tag("UploadFeedbackWorker")
                    Timber.i("[UploadFeedbackWorker] Could not upload feedback")
                    ow9()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop. Any other Throwable is logged
            // and mapped to ow9(), the same result as an UploadFailure.
            throw e
        } catch (e: Throwable) {
            Timber.tag("UploadFeedbackWorker")
            Timber.e("[UploadFeedbackWorker] Upload failed")
            return ow9()
        }
    }

    private suspend fun run16(): Any {
        val userActivitySubmenuFragment1 = lambdaData as UserActivitySubmenuFragment

        val userActivitySubmenuViewModel1 = userActivitySubmenuFragment1.submenuViewModel()

        // A missing or zero id in the arguments falls back to the fragment's own id
        val userActivityTourId: Long = userActivitySubmenuFragment1.arguments?.getLong("USER_ACTIVITY_UUID", 0L)?.takeIf { it != 0L } ?: userActivitySubmenuFragment1.userActivityId()

        // The intent is loaded on the gb4.c context through IntentLoaderLambda, using the
        // repository and the resolved id; a null result means there is nothing to open.
        val submenuActionResolver1 = Coroutines.withContext(gb4.c, IntentLoaderLambda(userActivitySubmenuViewModel1.repository, userActivityTourId, null, 4.toByte())) as Intent?

        if (submenuActionResolver1 != null) {
            userActivitySubmenuFragment1.startActivity(submenuActionResolver1)
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved, so dismissing right after startActivity does not fail.
            userActivitySubmenuFragment1.dismissAllowingStateLoss()
        } else {
            // Without an intent, a short toast is shown and the fragment stays open.
            Toast.makeText(userActivitySubmenuFragment1.requireContext(), 2132017790, Toast.LENGTH_SHORT).show()
        }

        return Unit
    }

    private suspend fun run17(): Any {
        val scheduler = lambdaData as ProfileReportScheduler

        // gs1.j is called with the ready value before the work request is built.
        gs1.j(scheduler.ready as hs7)

        val workManager = cfm.e((scheduler.contextHolder as ContextHolder).context)
        // The builder targets ReportUserActivityProfileWorker; its c field gets a new u73 before
        // c() produces the request that is handed to workManager.d.
        val workRequestBuilder = vrc(ReportUserActivityProfileWorker::class.java)
        (workRequestBuilder.c as pfm).j = u73(axb(null), 2, false, false, false, false, -1L, -1L, LinkedHashSet<Nothing>().toSet())
        workManager.d("ReportUserActivityProfile", 2, workRequestBuilder.c() as wrc)

        return Unit
    }

    private suspend fun run18(): Any {
        val viewModel = lambdaData as ItemDetailsViewModel

        // Elements that are not ItemGroup are dropped. The capacity is only the group count, and
        // the list grows as the entries of each group are appended in order.
        val itemGroups = (viewModel.items as Iterable<*>).filterIsInstance<ItemGroup>()
        val activityTypes = ArrayList<Any?>(itemGroups.size)
        for (itemGroup in itemGroups) {
            itemGroup.entries.toCollection(activityTypes)
        }
        val colors = viewModel.detailsRepository.loadDetails(activityTypes) as List<*>
        // After distinct, firstOrNull yields the first non-null attribute; if no detail has one,
        // selectedAttribute keeps its old value.
        val colorSet = colors.mapNotNull { (it as DetailItem).attribute }.distinct().firstOrNull()
        if (colorSet != null) {
            viewModel.selectedAttribute.value = colorSet
        }

        return Unit
    }

    /**
     * Writes the Boolean under the key prefer_external_storage and returns Unit.
     */
    private fun run19(prefer: Boolean) {
        (lambdaData as StoragePreferences).store.put(PreferenceEntry("prefer_external_storage", prefer))
    }

    private suspend fun run20(): Any {
        ((lambdaData as SyncScheduler).synchronizer).synchronize()

        return Unit
    }

    private suspend fun run21(): Any {
        val viewModel = lambdaData as FilterViewModel

        // Either argument can be null: a missing current selection passes a null id, and an
        // options list with nothing selected passes a null key.
        viewModel.filterApplier.applySelection((viewModel.currentSelection.value as Selection?)?.id, (OptionLists.firstSelected(viewModel.options.state.value) as Option?)?.key)

        return Unit
    }

    private suspend fun run22(): Any {
        val observer = lambdaData as CombinedObserver

        // firstFlow is combined with the provider's observed values and the result is wrapped.
        // collectLatest then cancels the collector's work on an older value as soon as a newer
        // combined value arrives.
        val combinedFlow = WrappedFlow(CombinedFlow(observer.firstFlow as v8l, (observer.flowProvider as FlowProvider).observeValues(), CombineTransformLambda(3, null, 3.toByte()), 3.toByte()), 1.toByte())
        val latestCollector = LatestCollectorLambda(observer, null, 27.toByte())
        combinedFlow.collectLatest(latestCollector)

        return Unit
    }

    private suspend fun run23(): Any {
        val applier = lambdaData as IndexApplier

        gs1.j(applier.ready as hs7)

        ((applier.indexSource as IndexSource).currentIndex() as Number?)?.let {
            IndexTargets.applyIndex((applier.target as IndexTarget).handle, it.toInt())
        }

        return Unit
    }

    private suspend fun run24(): Any {
        (lambdaData as ResultOperation).perform()

        return Unit
    }
}
