/*
 * A functional interface, so a lambda can receive an InitializableInitializer, which may be null.
 */
package unnamed

import com.brinefen.shared.common.impl.InitializableInitializer

fun interface InitializerConsumer {
    fun injectInitializableInitializer(initializer: InitializableInitializer?)
}
