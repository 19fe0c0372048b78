package unnamed

import android.app.Application
import android.content.Context
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.exception.SentryHttpClientException
import io.sentry.protocol.Request
import io.sentry.protocol.Response
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Crash reporting (job 2): a cancelled job (anywhere in the cause chain) and the app's expected errors (offline,
// the server's refusal) are not reported, nor an offline error a future wraps; an HTTP failure is dropped only
// where its status is expected for that endpoint (the status read from the event, else from the message);
// everything else is reported.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SentryEventFilterTest {
    private val filter = SentryEventFilter(null, SentrySettings(RuntimeEnvironment.getApplication().getSharedPreferences("sentry", Context.MODE_PRIVATE)))

    private fun dropped(error: Throwable, url: String? = null, status: Int? = null): Boolean {
        val event = SentryEvent(error)
        url?.let { event.request = Request().apply { this.url = it } }
        status?.let { event.contexts.setResponse(Response().apply { statusCode = it }) }
        return filter.shouldDropEvent(event, Hint())
    }

    @Test
    fun expectedErrorsAreDroppedOthersReported() {
        assertEquals(true, dropped(IllegalStateException("sync", CancellationException("left screen"))))
        assertEquals(true, dropped(NetworkException(java.net.UnknownHostException())))
        assertEquals(true, dropped(ApiException3(410, "gone")))
        assertEquals(true, dropped(ExecutionException(NetworkException(java.net.ConnectException()))))
        assertEquals(false, dropped(ExecutionException(IllegalStateException())))
        assertEquals(false, dropped(IllegalStateException("bug")))
    }

    @Test
    fun httpFailuresAreDroppedOnlyWhereExpected() {
        val matchedTour = "https://www.tours.example/api/apps/touren/v2/activities/9/getTour"
        assertEquals(true, dropped(SentryHttpClientException("HTTP Client Error"), matchedTour, 404))
        assertEquals(false, dropped(SentryHttpClientException("HTTP Client Error"), matchedTour, 500))
        assertEquals(true, dropped(SentryHttpClientException("HTTP Client Error with status code: 400"), "https://www.tours.example/api/apps/auth/v2/register"))
        assertEquals(false, dropped(SentryHttpClientException("HTTP Client Error"), matchedTour))
    }
}
