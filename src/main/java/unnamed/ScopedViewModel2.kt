// Written from its caller (UtilEmergencyNumbersFragment, whose list renders its state): the emergency numbers' countries,
// read from the contacts the store keeps (EmergencyContactsSource: its refresh when it is built, or the general info
// worker), each with its numbers, again whenever the stored contacts change.
package unnamed

import androidx.lifecycle.ViewModel
import com.brinefen.tour.common.ui.navigation.EmergencyCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ScopedViewModel2(private val contactsSource: EmergencyContactsSource) : ViewModel() {
    val state: Flow<List<EmergencyCountry>> = contactsSource.changes().map {
        val countries = contactsSource.loadEmergencyContacts()?.countries.orEmpty()
        countries.map { country -> EmergencyCountry(country.name, country.contacts.map { EmergencyCountry.Contact(it.name, it.number) }) }
    }.distinctUntilChanged()
}
