// Written from their callers (YearlyReviewListViewModel, YearlyReviewViewModel and their fragments): the states the two
// yearly review screens show, what their view models read besides the card provider, and the fragments' helpers.
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The overview's state: loading until the stored years are read, then none or the years, newest first. */
sealed interface YearsUiModel

object YearsLoading : YearsUiModel

object YearsEmpty : YearsUiModel

data class YearsSuccess(val years: List<Int>) : YearsUiModel

/** Newest year first. */
object YearComparator : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int = b.compareTo(a)
}

/** A review's state: loading until its pages are read, then its pages. */
sealed interface ReviewUiState {
    object Loading : ReviewUiState

    data class PagesSuccess(val reviewData: ReviewData, val pages: List<YearlyReviewModel>, val year: Int) : ReviewUiState
}

/** The pages of a review as the screen pages through them. */
data class ReviewData(val pages: List<YearlyReviewModel>)

/**
 * The year whose review the app announces (remote config's yearly review year; no file of the build reads remote config,
 * so nothing stores it and the running year's review stays unlisted).
 */
class ReviewPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("yearly_review", Context.MODE_PRIVATE)

    fun savedYear(): Int? = if (preferences.contains(YEAR)) preferences.getInt(YEAR, 0) else null

    private companion object {
        const val YEAR = "year"
    }
}

typealias YearlyReviewAnalyticsTracker = AnalyticsTracker2

/** What the overview's screen sends in (BaseNode.actions). */
val BaseNode.effects: Flow<Any?> get() = actions

val backgroundContext: CoroutineContext get() = BackgroundDispatcher.dispatcher

fun <T> Database(flow: Flow<T>, action: suspend (T) -> Unit, mode: Int): Flow<T> = OnEachFlow(flow, action, mode.toByte())

/** Kind 11: passes each of the overview's effects on to its fragment as an event. */
class ScopedCoroutineBlock(private val viewModel: BaseNode, private val continuation: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        viewModel.sendEvent(effect)
    }
}

fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job = scope.launch { collect(action) }
