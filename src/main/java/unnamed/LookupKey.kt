package unnamed

/**
 * The key the authentication repository looks an entry up by.
 */
interface LookupKey
