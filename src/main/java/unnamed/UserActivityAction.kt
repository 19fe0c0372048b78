// Written from its one subclass (ShowFavoritesBottomSheet3, the add-to-list request of a recorded activity): the base of
// the activity screens' actions. No file names another member or subclass, and nothing sends one yet.
package unnamed

abstract class UserActivityAction
