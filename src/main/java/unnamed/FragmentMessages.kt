package unnamed

/** The screen message helpers (ToastUtils) under the name these callers use. */
typealias FragmentMessages = ToastUtils
