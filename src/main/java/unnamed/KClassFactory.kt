package unnamed

import kotlin.reflect.KClass

/** The KClass of a Java class (the Kotlin runtime's Reflection.getOrCreateKotlinClass). */
object KClassFactory {
    @JvmStatic fun <T : Any> create(javaClass: Class<T>): KClass<T> = javaClass.kotlin
    @JvmStatic fun <T : Any> of(javaClass: Class<T>): KClass<T> = javaClass.kotlin
    @JvmStatic fun <T : Any> classOf(javaClass: Class<T>): KClass<T> = javaClass.kotlin
    @JvmStatic fun <T : Any> kClassOf(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}
