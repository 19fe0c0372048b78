// Written from its callers (UpdateProfileState's eventSink).
package unnamed

/** An event that the update profile screen sends to its state holder. */
interface UpdateProfileEvent
