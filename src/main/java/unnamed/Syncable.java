/*
 * Interface that adds no members to SyncableBase.
 */
package unnamed;

public interface Syncable extends SyncableBase {}
