// Written from its callers: ResourceRef, MarkerIconFactory.
package unnamed;

/** The icon of a map marker: a drawable resource (ResourceRef) or a rendered bitmap. */
public abstract class MapIcon {
}
