package unnamed

import android.view.View

/** Wraps a view, as ViewWrapperConstructorRef builds it from one. */
class ViewWrapper(val view: View)
