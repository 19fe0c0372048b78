package com.brinefen.tour.feature.routing

import errors.ErrorReporter
import feedback.FeedbackMessages
import network.HttpStatusException

class RoutingFragmentErrorHandler(private val fragment: RoutingFragment) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Status 406 gets its own message, every other error goes to the common error display
        if (it is HttpStatusException && it.statusCode == 406) {
            // Requires the fragment's view to exist; the non-null assertion throws when binding is
            // null.
            val binding = fragment.binding!!
            FeedbackMessages.make(binding.root, FeedbackMessages.Type.Error, null, R.string.error_cannot_freehand_route).show()
        } else {
            ErrorReporter.showError(fragment, it, null)
        }
    }
}
