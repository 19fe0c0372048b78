package unnamed

import android.content.Intent

/** An intent handed to a screen's controller or view model as an event. */
data class IntentEvent(val intent: Intent?)
