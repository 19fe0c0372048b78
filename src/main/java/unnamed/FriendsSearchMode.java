package unnamed;

public enum FriendsSearchMode {
    FriendsOverview,
    Search;
}
