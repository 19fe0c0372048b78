package unnamed

import android.content.Context

/** Text that resolver builds from the context; it must return a CharSequence. */
class LambdaText(@JvmField val resolver: (Context) -> Any?) : UiText()
