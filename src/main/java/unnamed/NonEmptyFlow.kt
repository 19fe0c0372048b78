// Written from its caller (UserProfileFragment maps its repositories' flows before binding them): modes 19, 20 and 22
// tell whether a count is above zero (the user's activities, the peaks, the friend requests), mode 21 whether there is a
// value (the last activity), as the older profile mapped the same flows. The fragment named it MappedFlow, the generated
// name of another merged class too (the search tab's, whose modes 20 to 22 mean other things): the profile's takes this name.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun NonEmptyFlow(flow: Flow<Any?>, mode: Byte): Flow<Boolean> = when (mode.toInt()) {
    21 -> flow.map { it != null }
    else -> flow.map { (it as Number).toInt() > 0 }
}
