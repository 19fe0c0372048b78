/*
 * Member-less interface marked with KeepAnnotation; it declares nothing.
 */
package unnamed;

@KeepAnnotation
interface ConfigMarker {
}
