// Written from its caller (UtilEmergencyNumbersFragment, whose list renders its state): the emergency numbers' countries,
// read from the contacts the general info worker stores (EmergencyContactsSource), each with its numbers.
package unnamed

import androidx.lifecycle.ViewModel
import com.brinefen.tour.common.ui.navigation.EmergencyCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScopedViewModel2(private val contactsSource: EmergencyContactsSource) : ViewModel() {
    val state: Flow<List<EmergencyCountry>> = flow {
        val countries = contactsSource.loadEmergencyContacts()?.countries.orEmpty()
        emit(countries.map { country -> EmergencyCountry(country.name, country.contacts.map { EmergencyCountry.Contact(it.name, it.number) }) })
    }
}
