/*
 * A single Comparator whose kind byte chooses one of several fixed orderings over differently
 * typed elements. Each branch casts both arguments to its expected type, so an element of another
 * type throws ClassCastException. Branches that put o2 before o1 sort in descending order. The
 * SummaryCardProvider constructor fixes the kind to 20.
 */
package unnamed

import android.view.View
import java.io.File

class SortComparator(private val kind: Byte) : Comparator<Any?> {

    /**
     * Kind 20 ranks TrackRecords by descending estimateScore.
     */
    constructor(provider: SummaryCardProvider) : this(20)

    // Each kind selects one fixed ordering.
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind.toInt()) {
            // Higher scores come first.
            0 -> (o2 as ScoredMatch).score.compareTo((o1 as ScoredMatch).score)

            1 -> compareValues((o1 as ColumnInfo).name, (o2 as ColumnInfo).name)

            2 -> compareValues((o1 as IndexInfo).name, (o2 as IndexInfo).name)

            3 -> compareValues((o1 as OrderedItem).position, (o2 as OrderedItem).position)

            // Orders views from the smallest top coordinate to the largest.
            4 -> (o1 as View).top - (o2 as View).top

            // Flagged entries map to false, which sorts before true, so they come first. Null
            // counts as unflagged.
            5 -> ((o1 as FlaggedEntry).isFlagged != true).compareTo((o2 as FlaggedEntry).isFlagged != true)

            6 -> ((o1 as Map.Entry<*, *>).key as ZoneImpl).id.compareTo(((o2 as Map.Entry<*, *>).key as ZoneImpl).id)

            7 -> (o1 as Coordinate).distance.compareTo((o2 as Coordinate).distance)

            8 -> (o1 as Coordinate).distance.compareTo((o2 as Coordinate).distance)

            9 -> (o1 as Coordinate).distance.compareTo((o2 as Coordinate).distance)

            // Newest files come first by last-modified time.
            10 -> (o2 as File).lastModified().compareTo((o1 as File).lastModified())

            11 -> (((o2 as Pair<*, *>).first as TimedEntry).timestamp).compareTo(((o1 as Pair<*, *>).first as TimedEntry).timestamp)

            // Routes whose isHidden is false map to true and sort after hidden routes or routes
            // whose isHidden is null.
            12 -> ((o1 as RouteSummary2).isHidden == false).compareTo((o2 as RouteSummary2).isHidden == false)

            13 -> ((o1 as RouteSummary2).isHidden == false).compareTo((o2 as RouteSummary2).isHidden == false)

            14 -> compareValues((o1 as PrefixNamespacePair).prefix, (o2 as PrefixNamespacePair).prefix)

            15 -> (o1 as Keyframe).fraction.compareTo((o2 as Keyframe).fraction)

            // compareValues puts a null first value before any Int.
            16 -> compareValues((o1 as Pair<*, *>).first as Int?, (o2 as Pair<*, *>).first as Int?)

            17 -> compareValues(
                ((o2 as Pair<*, *>).first as Marker6).info.order,
                ((o1 as Pair<*, *>).first as Marker6).info.order,
            )

            // The swapped arguments give descending order, and null seconds end up last.
            18 -> compareValues((o2 as Pair<*, *>).second as Int?, (o1 as Pair<*, *>).second as Int?)

            19 -> compareValues((o2 as Map.Entry<*, *>).value as Int?, (o1 as Map.Entry<*, *>).value as Int?)

            20 -> SummaryCardProvider
                .estimateScore(o2 as TrackRecord)
                .compareTo(
                    SummaryCardProvider
                        .estimateScore(o1 as TrackRecord),
                )

            21 -> compareValues((o1 as RankedEntry).rank, (o2 as RankedEntry).rank)

            // Uses the natural ordering of the map keys, which are cast to Comparable.
            22 -> (o1 as Map.Entry<*, *>)
                .key
                .let { it as Comparable<Any?> }
                .compareTo((o2 as Map.Entry<*, *>).key.let { it as Comparable<Any?> })

            else -> (o1 as Long).compareTo(o2 as Long)
        }
    }
}
