/*
 * Runtime-retained boolean annotation for classes, defaulting to true, also tagged @w8i.
 */
package unnamed

@w8i
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Flag2(val value: Boolean = true)
