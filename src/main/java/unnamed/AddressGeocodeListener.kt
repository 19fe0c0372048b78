// Written from its caller (PlatformReverseGeocoder.fromLocationSuspend): resumes the lookup with its first address.
package unnamed

import android.location.Address
import android.location.Geocoder
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges Geocoder's callback to a suspended lookup: whichever callback fires resumes the
 * continuation.
 */
class AddressGeocodeListener(private val continuation: Continuation<Address?>) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // An empty address list resumes with null instead of failing.
        continuation.resume(addresses.firstOrNull())
    }

    override fun onError(errorMessage: String?) {
        // The error text, which may be null, becomes an IOException thrown at the suspension
        // point.
        continuation.resumeWithException(IOException(errorMessage))
    }
}
