package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The yearly review is built once a year and kept on disk: the pages of a year come back
// as saved, and a year never built, deleted or unreadable reads as not found, so it is built then.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YearlyReviewStorageTest {
    private val storage = YearlyReviewStorage(RuntimeEnvironment.getApplication(), object : TourScope, CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {})

    @Test
    fun savedYearReadsBackAndOtherYearsAreNotFound() = runBlocking {
        val pages = listOf(
            YearlyReviewCoverPageModel("Anna"),
            YearlyReviewDistancePageModel(FormattedValue("1,234", "km"), "Three times across the Alps"),
            YearlyReviewPeaksPageModel("Peaks", "by ascents", listOf(PeakItem("Olperer", 2, FormattedValue("3,476", "m")), PeakItem("Patscherkofel", elevation = FormattedValue("2,246", "m")))),
        )
        assertTrue(storage.saveReview(2024, pages).isSuccess)
        assertEquals(pages, storage.loadReview(2024).getOrThrow())
        assertTrue(storage.loadReview(2023).exceptionOrNull() is NotFoundException)

        assertTrue(storage.deleteReview(2024).isSuccess)
        assertTrue(storage.loadReview(2024).exceptionOrNull() is NotFoundException)
    }

    // The cover's profile picture is a Bitmap, which the storage writes through its contextual serializer.
    @Test
    fun coverWithPictureReadsBack() = runBlocking {
        val picture = android.graphics.Bitmap.createBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888)
        assertTrue(storage.saveReview(2025, listOf(YearlyReviewCoverPageModel("Anna", picture))).isSuccess)
        val cover = storage.loadReview(2025).getOrThrow().single() as YearlyReviewCoverPageModel
        assertEquals(listOf("Anna", 3, 2), listOf(cover.userName, cover.userImage!!.width, cover.userImage!!.height))
    }

    // A cached review that no longer reads (an older app's format) is dropped, so the review is built
    // again; a review not wanted is not read at all.
    @Test
    fun unreadableCachedReviewIsDropped() = runBlocking {
        storage.directory.mkdirs()
        java.io.File(storage.directory, "2024").writeBytes(byteArrayOf(-1, -1, -1))
        val emitted = mutableListOf<Any?>()
        val cache = YearlyReviewCacheFlow({ emitted += it }, storage, 2024)
        cache.emit(false)
        assertTrue(java.io.File(storage.directory, "2024").exists())
        cache.emit(true)
        assertEquals(listOf(null, null), emitted)
        assertTrue(storage.loadReview(2024).exceptionOrNull() is NotFoundException)
    }

    // A reader cancelled while the storage is busy leaves the saved review in place.
    @Test
    fun cancelledReaderKeepsTheReview() = runBlocking {
        assertTrue(storage.saveReview(2024, listOf(YearlyReviewCoverPageModel("Anna"))).isSuccess)
        storage.mutex.lock()
        val reader = launch { YearlyReviewCacheFlow({}, storage, 2024).emit(true) }
        yield()
        reader.cancel()
        storage.mutex.unlock()
        reader.join()
        assertTrue(storage.loadReview(2024).isSuccess)
    }

    // A saver cancelled while the storage is busy stops there, instead of going on as if the save had only failed.
    @Test
    fun cancelledSaverStops() = runBlocking {
        var wentOn = false
        storage.mutex.lock()
        val saver = launch { storage.saveReviewSafely(2024, listOf(YearlyReviewCoverPageModel("Anna"))); wentOn = true }
        yield()
        saver.cancel()
        storage.mutex.unlock()
        saver.join()
        assertEquals(false, wentOn)
    }
}
