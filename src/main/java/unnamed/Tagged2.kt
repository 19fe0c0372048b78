/*
 * Repeatable class annotation kept in binary output; repeats are gathered into its Container.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@JvmRepeatable(Tagged2.Container::class)
annotation class Tagged2 {
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.BINARY)
    annotation class Container(vararg val value: Tagged2)
}
