package unnamed

/**
 * The orderings of the yearly review build (SummaryCardProvider), by kind: 17 peaks by their rank, highest first; 18 peaks
 * by how often they were passed, most first; 19 sports by their activity count, most first; 20 (the provider's own)
 * activities by their score, highest first. SortComparator's kinds 17-20 are the same orderings among others whose
 * classes are in no file.
 */
class ReviewComparator(private val kind: Int) : Comparator<Any?> {

    constructor(provider: SummaryCardProvider) : this(20)

    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        17 -> compareValues(((o2 as Pair<*, *>).first as ReviewPeak).info.order, ((o1 as Pair<*, *>).first as ReviewPeak).info.order)
        18 -> compareValues((o2 as Pair<*, *>).second as Int?, (o1 as Pair<*, *>).second as Int?)
        19 -> compareValues((o2 as Map.Entry<*, *>).value as Int?, (o1 as Map.Entry<*, *>).value as Int?)
        else -> SummaryCardProvider.score(o2 as TrackRecord).compareTo(SummaryCardProvider.score(o1 as TrackRecord))
    }
}
