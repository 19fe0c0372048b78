/*
 * Contract that offers a page either as a job from fetch or through a suspending invoke.
 */
package unnamed

interface PageSource {
    val state: FileProvider2

    fun fetch(index: PageHandler): PageJob

    suspend fun invoke(index: PageHandler): ActionHandle
}
