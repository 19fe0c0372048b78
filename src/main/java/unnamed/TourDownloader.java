/*
 * An empty interface that declares no members of its own.
 */
package unnamed;

public interface TourDownloader {
}
