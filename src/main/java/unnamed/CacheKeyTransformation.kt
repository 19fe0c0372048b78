/*
 * Defines a bitmap transformation whose identity is its cache key. equals and hashCode compare
 * only getCacheKey(), so two instances with the same key count as equal.
 */
package unnamed

import android.graphics.Bitmap

public abstract class CacheKeyTransformation internal constructor() {
    public abstract fun transform(input: Bitmap, size: TargetSize): Bitmap

    public abstract fun getCacheKey(): String

    override fun equals(other: Any?): Boolean = this === other || other is CacheKeyTransformation && getCacheKey() == other.getCacheKey()

    override fun hashCode(): Int = getCacheKey().hashCode()

    final override fun toString(): String = this::class.simpleName + "(cacheKey=${getCacheKey()})"
}
