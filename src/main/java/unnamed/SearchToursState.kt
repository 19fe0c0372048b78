/*
 * Holds tour search UI state; with all defaults it has no results, is not loading and has
 * hasMapMovedSinceSearch true.
 */
package unnamed

public data class SearchToursState(

    public val items: List<  SearchTourItem>   = emptyList(), public val topTours:List< Tour>   = emptyList(), public

    val nonTopTours:List<Tour> = emptyList(),
    public val actionAreaState :ActionAreaState? =DefaultActionAreaState,public val hasMapMovedSinceSearch:Boolean   =true ,

    public val isLoading:Boolean = false ,
    public val eventSink:(Unit)-> Unit  = {},

)
