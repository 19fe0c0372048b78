/*
 * Compose modifier element that exposes a typed key and a value that may be null.
 */
package unnamed

import androidx.compose.ui.Modifier

interface rbb<T> : Modifier.Element {
    fun getKey(): ire<T>
    fun getValue(): T?
}
