/*
 * Implements UserProfileSource by loading a profile from the repository and building a FriendsUser
 * from its header fields, its relation count and a one-to-one translation of the relation state.
 */
package unnamed

class UserProfileFetcher(
    private val repository: UserProfileRepository,
) : UserProfileSource {
    override suspend fun resolve(userId: String): Result<FriendsUser> {
        // A repository failure passes through map unchanged; only a successful profile is
        // converted.
        return repository
            .userProfile(userId)
            .map { userProfile ->
                FriendsUser(
                    userProfile.header.id,
                    userProfile.header.source,
                    userProfile.header.title,
                    userProfile.header.subtitle,
                    userProfile.relation.count,
                    when (userProfile.relation.state) {
                        // This when has no else branch, so adding a RelationStateDto constant
                        // stops compilation until it is mapped here.
                        RelationStateDto.In -> RelationState.In
                        RelationStateDto.Out -> RelationState.Out
                        RelationStateDto.Friend -> RelationState.Friend
                        RelationStateDto.Block -> RelationState.Block
                        RelationStateDto.None -> RelationState.None
                    },
                )
            }
    }
}
