package unnamed

import kotlinx.coroutines.flow.Flow

/** Builds, stores and serves the yearly reviews of the signed-in user. */
interface CardProvider {
    /** Builds the review of [year] and stores it. */
    suspend fun generateReview(year: Int)

    /** Whether a review of [year] is stored. */
    fun storedReview(year: Int): Flow<Boolean>

    /** The years that have a stored review. */
    fun observeCards(): Flow<List<Int>>

    /** Removes every stored review. */
    fun clear()

    /** The stored pages of the review of [year]; null when none can be read. */
    fun reviewCards(year: Int): Flow<List<YearlyReviewModel>?>
}
