package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose snapshot state holders with the structural equality policy (mutableStateOf). */
object MutableStates {
    @JvmStatic fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> of(value: T): MutableState<T> = mutableStateOf(value)
}
