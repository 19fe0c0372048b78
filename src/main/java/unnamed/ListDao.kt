package unnamed

/**
 * Room DAO of FavoritesDatabase (tables FavoriteEntry and FavoriteList), built by FavoriteRepository.
 * Its members wait for the entity types its callers use.
 */
interface ListDao
