/*
 * Sub-interface of ValueSource that declares no additional members.
 */
package unnamed;

public interface ExtensionMarker extends ValueSource {
}
