/*
 * Maps a NavigationResult to ScreenArguments or null; MapperBuilder supplies instances.
 */
package unnamed

fun interface ResultMapper {

    fun map(result: NavigationResult): ScreenArguments?

    fun interface MapperBuilder {
        fun build(): ResultMapper
    }
}
