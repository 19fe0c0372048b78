// Written from its callers (TourenFriendApi's accept, decline, remove and cancel results; no caller reads a member of it).
package unnamed

interface ActionResponse
