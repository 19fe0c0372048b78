/*
 * Wraps Compose's restartable lambda factories so Java callers can pass the composer last. All six
 * four-argument functions are interchangeable names for one call, which moves the composer to the
 * front as the runtime expects. Only the two-argument create builds an instance without a
 * composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose's restartable lambda wrappers: the (key, tracked, block, composer) forms remember the lambda
 * in the composition, the (key, block) form builds a tracked instance outside of it.
 */
object ComposableLambdas {
    /**
     * Arguments go through unchanged except the composer, which moves to the first position.
     */
    @JvmStatic fun composableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun create(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun remember(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun rememberLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun of(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    /**
     * Tracked is fixed to true here, so this form always records reads for recomposition.
     */
    @JvmStatic fun create(key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, true, block)
}
