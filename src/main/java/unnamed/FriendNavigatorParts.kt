// Written from their caller (FriendNavigator, the first commit's): the navigator's contract and the producer of its
// nav controller (DispatchFunction0 mode 27, moved out of that merged class, which stays out): the main activity's.
package unnamed

import androidx.navigation.NavController

/** Opens a friend's activities (the friends' activity overview, all friends' for a null id). */
interface FriendNavigatorContract {
    fun navigateToFriend(userId: String?)
}

/** The navigator's activity's nav controller (the main activity's nav host). */
class FriendNavControllerProducer(private val navigator: FriendNavigator) : () -> NavController {
    override fun invoke(): NavController = (navigator.activity as MainNavigationHost).navController
}
