/*
 * Pairs a tag with the elapsedRealtime reading taken at construction from what syncSession.h()
 * returns.
 */
package unnamed;

public final class TimedEntry {
	public final long createdAtMillis; 
	public final String tag;

	public TimedEntry(SyncSession syncSession, String tag) {
		super();
		this.tag = tag;
		this.createdAtMillis = syncSession.h().elapsedRealtime();
	}
}
