/*
 * Converts the tree's LazyMode to Kotlin's LazyThreadSafetyMode by constant name and offers many
 * names for kotlin.lazy across three objects with identical methods. Every method only forwards
 * its arguments. Forms without a mode get kotlin.lazy's default synchronized mode, forms taking a
 * LazyMode convert it first, and the Synchronized forms request SYNCHRONIZED explicitly.
 */
package unnamed

/** The LazyMode of the tree's enum copy as kotlin's LazyThreadSafetyMode (same constant names). */
fun threadMode(mode: LazyMode): LazyThreadSafetyMode = LazyThreadSafetyMode.valueOf(mode.name)

/**
 * This alias lets the create overloads take Kotlin's own mode type beside the LazyMode one; a Java
 * caller picks the overload by the class of its argument.
 */
typealias LazyThreadMode = LazyThreadSafetyMode

/** Builds kotlin.Lazy values (kotlin.lazy), by the names the callers use. */
object LazyFactory {
    /**
     * Without a mode, kotlin.lazy locks, so this returns the same kind of Lazy as
     * createSynchronized.
     */
    @JvmStatic fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * threadMode looks the constant up by name, so a LazyMode constant with no same-named
     * LazyThreadSafetyMode makes valueOf throw IllegalArgumentException.
     */
    @JvmStatic fun <T> create(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> create(mode: LazyThreadMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    @JvmStatic fun <T> createWithMode(mode: LazyThreadMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazy(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> lazyWithMode(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> of(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * The initializer runs at most once under a lock, and every later read of value returns the
     * stored result.
     */
    @JvmStatic fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    @JvmStatic fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    @JvmStatic fun <T> createSynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}

/**
 * LazyLoader is another name for LazyFactory, so it has exactly the same methods.
 */
typealias LazyLoader = LazyFactory

/** Same as [LazyFactory], for Java callers. */
object Lazies {
    /**
     * Each method here behaves like the one with the same name in LazyFactory.
     */
    @JvmStatic fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> create(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> create(mode: LazyThreadMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    @JvmStatic fun <T> createWithMode(mode: LazyThreadMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazy(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> lazyWithMode(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> of(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    @JvmStatic fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    @JvmStatic fun <T> createSynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}

/** Same as [LazyFactory], for Java callers. */
object LazyFactory2 {
    /**
     * Each method here behaves like the one with the same name in LazyFactory.
     */
    @JvmStatic fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> create(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> create(mode: LazyThreadMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    @JvmStatic fun <T> createWithMode(mode: LazyThreadMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazy(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> lazyWithMode(mode: LazyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(threadMode(mode), initializer)
    @JvmStatic fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> of(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    @JvmStatic fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
    @JvmStatic fun <T> createSynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
