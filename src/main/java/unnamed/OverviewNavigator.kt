// Written from its caller (FriendsOverviewFragment's navigator field, which nothing in the tree sets or reads).
package unnamed

interface OverviewNavigator
