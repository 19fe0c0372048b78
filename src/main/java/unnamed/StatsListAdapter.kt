// Written from its caller (CarouselDecoration's month header): the stats list's items by position, which the header
// walks back through to the nearest MonthStats. UserActivityAdapter is the list that implements it.
package unnamed

interface StatsListAdapter {
    fun itemAt(position: Int): Any?
}
