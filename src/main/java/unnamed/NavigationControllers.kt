package unnamed

import android.view.View

object NavigationControllers {
        @JvmStatic
        fun findNavigationController(view: View): NavigationController? {
            val controller = generateSequence<Any>(view, ViewTreeStep(0))
                .mapNotNull(ViewTreeStep(1))
                .firstOrNull() as NavigationController?
            if (controller != null) {
                return controller
            }
            // When no value along the sequence maps to a controller, IllegalStateException is thrown.
            throw IllegalStateException("View $view does not have a NavController set")
        }
}
