// Written from their callers: RatingActivity's content (ActivityComposable, kind 13, as the first commit's
// ComposeLambdaAdapter builds it: the view model for the trigger event that the activity's lazy reads, its state
// shown through RatingContentLambda), RatingScreen.show and its state (SwitchLambda3 mode 24 hands the stars chosen
// to the state's onEvent; ScopedTaskLambda mode 6: the prompt marked shown and "rating_show" tracked with its
// trigger), EmitDispatcher mode 22 (the store's listing opened through StoreLauncher, the activity finished once it
// opened, the prompt's state RATED), SurfaceHost (material3's Surface as RatingContentLambda calls it). Assumed: the
// pages (the stars; four or five lead to the store, fewer to the feedback; then thanks) and their texts; the rating
// and the feedback go to the backend through RatingUploadWorker, on a network.
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.brinefen.tour.R
import com.brinefen.tour.rating.impl.worker.RatingUploadWorker
import com.brinefen.tour.rating.ui.RatingActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** RatingActivity's content: the rating view model for the activity's trigger event, its pages, the store opened. */
class ActivityComposable(private val activity: RatingActivity, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        val model = viewModel {
            RatingViewModel(activity.`lazyViewModel$delegate`.value as String?, activity.ratingContent, ServiceFactory.analyticsTracker(),
                WorkManager.getInstance(activity))
        }
        LaunchedEffect(model) {
            model.storeRequests.collect {
                val result = StoreLauncher.openListing(activity, "com.brinefen.tour")
                // The activity finishes only when the listing opened; otherwise the error is logged and it stays.
                if (result.isSuccess) activity.finish()
                result.exceptionOrNull()?.let { Timber.e(it, "openRatingFlow") }
            }
        }
        val state = model.state.collectAsState()
        AppTheme { RatingContentLambda(activity, state, 0.toByte()).invoke(currentComposer, 0) }
    }
}

/** The rating screen's pages. */
enum class RatingPage { RATE, STORE_RATING, FEEDBACK, THANKS }

/** What the rating screen shows: its page, the stars chosen, and where its events go. */
data class RatingScreenState(val page: RatingPage, val stars: Int, val onEvent: (RatingEvent) -> Unit)

sealed interface RatingEvent

data class RatingSelected(val stars: Int) : RatingEvent

data class FeedbackSent(val message: String) : RatingEvent

data object OpenStoreListing : RatingEvent

/** The rating prompt's model: marks the prompt shown, leads through the pages, sends the rating and the feedback. */
class RatingViewModel(
    private val triggerEvent: String?,
    private val store: RatingStore,
    private val tracker: AnalyticsTracker2,
    private val workManager: WorkManager,
) : ViewModel() {
    val state = MutableStateFlow(RatingScreenState(RatingPage.RATE, 0, ::onEvent))
    val storeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            store.markShown()
            tracker.track(AnalyticsEvent("rating_show", mapOf("trigger_event" to (triggerEvent ?: ""))))
        }
    }

    fun onEvent(event: RatingEvent) {
        val current = state.value
        when (event) {
            is RatingSelected -> state.value =
                current.copy(page = if (event.stars >= 4) RatingPage.STORE_RATING else RatingPage.FEEDBACK, stars = event.stars)
            is FeedbackSent -> {
                upload(current.stars, event.message.trim().ifEmpty { null })
                state.value = current.copy(page = RatingPage.THANKS)
            }
            OpenStoreListing -> {
                store.updateStatus(RatingState.RATED)
                upload(current.stars, null)
                tracker.track(AnalyticsEvent("rating_present_store_rating_link", mapOf("trigger_event" to (triggerEvent ?: ""))))
                storeRequests.tryEmit(Unit)
            }
        }
    }

    private fun upload(stars: Int, message: String?) {
        val request = OneTimeWorkRequestBuilder<RatingUploadWorker>()
            .setInputData(workDataOf("rating" to stars, "message" to message))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueue(request)
    }
}

/** The rating screen's pages as RatingContentLambda shows them; [onClose] leaves the screen. */
object RatingScreen {
    @Composable
    @JvmStatic
    fun show(state: RatingScreenState?, onClose: () -> Unit) {
        state ?: return
        Column(Modifier.padding(24.dp)) {
            when (state.page) {
                RatingPage.RATE -> {
                    Text(stringResource(R.string.rating_question))
                    Row {
                        for (stars in 1..5) {
                            TextButton(onClick = { state.onEvent(RatingSelected(stars)) }) { Text(stars.toString()) }
                        }
                    }
                }
                RatingPage.STORE_RATING -> {
                    Text(stringResource(R.string.rating_store_text))
                    Button(onClick = { state.onEvent(OpenStoreListing) }) { Text(stringResource(R.string.rating_store_button)) }
                }
                RatingPage.FEEDBACK -> {
                    Text(stringResource(R.string.rating_feedback_text))
                    val field = rememberTextFieldState()
                    BasicTextField(field, decorator = { input ->
                        Box {
                            if (field.text.isEmpty()) Text(stringResource(R.string.rating_feedback_hint))
                            input()
                        }
                    })
                    Button(onClick = { state.onEvent(FeedbackSent(field.text.toString())) }) { Text(stringResource(R.string.rating_feedback_send)) }
                }
                RatingPage.THANKS -> Text(stringResource(R.string.rating_thanks))
            }
            TextButton(onClick = onClose) {
                Text(stringResource(if (state.page == RatingPage.THANKS) R.string.rating_close else R.string.rating_not_now))
            }
        }
    }
}

/** material3's Surface as the Java lambdas call it (a null shape is the rectangle; the colours are the theme's). */
object SurfaceHost {
    @Composable
    @JvmStatic
    fun render(
        modifier: Modifier? = null, shape: Shape? = null, color: Long = 0L, contentColor: Long = 0L,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: BorderStroke? = null, content: (Composer, Int) -> Any?,
    ) {
        Surface(modifier ?: Modifier, shape ?: RectangleShape, tonalElevation = tonalElevation.dp, shadowElevation = shadowElevation.dp,
            border = border) { content(currentComposer, 0) }
    }
}

/** Opens an app's listing in the app store (its market link; the store's web page where no store app takes it). */
object StoreLauncher {
    @JvmStatic
    fun openListing(context: Context, packageName: String): Result<Unit> = runCatching {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
