/*
 * Two values naming where a link came from: an app link or the install referrer.
 */
package unnamed;

public enum LinkSource {
    APP_LINK,
    INSTALL_REFERRER
}
