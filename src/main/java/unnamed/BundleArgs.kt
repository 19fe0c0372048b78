package unnamed

import android.os.Bundle

/** Reads a required Int argument; fails through BundleRequirements.requireInt when the key is absent. */
fun Bundle.requireInt(key: String): Int = BundleRequirements.requireInt(key, this)
