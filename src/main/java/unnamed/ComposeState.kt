@file:JvmName("ComposeStateAliases")

package unnamed

typealias ComposeState<T> = androidx.compose.runtime.State<T>
