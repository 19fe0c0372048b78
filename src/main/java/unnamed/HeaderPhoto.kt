package unnamed

/**
 * A photo shown in an elevation graph header.
 */
interface HeaderPhoto
