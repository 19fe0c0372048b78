package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda as the Compose compiler builds it (key, tracked, block). */
typealias ComposableContent3 = ComposableLambda

fun ComposableContent3(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
