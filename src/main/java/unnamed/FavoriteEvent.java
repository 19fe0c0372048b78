package unnamed;

/** Outcome of adding a favourite (FavoriteAdded, FavoriteAddFailed); used only as a type. */
public interface FavoriteEvent {
}
