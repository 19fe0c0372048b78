package unnamed

import android.os.Bundle

/** Reads a required Int argument; fails through AppUtils.requireInt when the key is absent. */
fun Bundle.requireInt(key: String): Int = AppUtils.requireInt(key, this)
