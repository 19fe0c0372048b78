/*
 * Event2 type whose nested subtype also extends Event2 but not TrackedEvent.
 */
package unnamed

interface TrackedEvent : Event2 {
    interface TrackedEventSubtype : Event2
}
