/*
 * Empty package-private interface: it declares no members and is visible only inside package
 * unnamed.
 */
package unnamed;

interface Marker25 {}
