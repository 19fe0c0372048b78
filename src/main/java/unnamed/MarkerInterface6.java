package unnamed;

/**
 * Empty interface; it declares no methods or constants.
 */
interface MarkerInterface6 {
}
