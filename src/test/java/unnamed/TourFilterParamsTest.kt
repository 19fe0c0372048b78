package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

// Tour search filters as parameters (job 7): the first tour type is the type, the picked difficulty levels go
// by their names (levels without a name are dropped, none left reads "none"), and no type or an empty
// characteristics set leaves its parameter out.
class TourFilterParamsTest {
    private fun params(types: List<Long>?, difficulties: Set<Int>) = TourFilterMapper.buildFilterParams(
        types, FilterSetModel(null, null, null, null, DifficultyFilter(difficulties), null, CharacteristicsFilter(emptySet<Any>())),
    )

    @Test
    fun typeAndDifficultyNames() {
        val picked = params(listOf(3L, 5L), linkedSetOf(1, 9, 3))
        assertEquals(3L, picked["type"])
        assertEquals("[hard, easy]", picked["difficulty"])
        assertFalse("characteristics" in picked)

        val none = params(emptyList(), setOf(9))
        assertFalse("type" in none)
        assertEquals("[none]", none["difficulty"])
    }
}
