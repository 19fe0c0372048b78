/*
 * Declares a member-less interface; it can serve only as a type.
 */
package unnamed;

public interface SyncService {
}
