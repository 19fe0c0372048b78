package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's restartable lambda with its group key (the Compose runtime's ComposableLambda). */
typealias ComposableLambdaHolder = ComposableLambda

/** A tracked lambda instance built outside of a composition (composableLambdaInstance). */
fun ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
