// Written from its caller (ListInjectTarget.titleFor, which the shrinker gave StringKey's name, the notification
// channels' enum): an event's session type (online, start) and the user's participant state (registered, registration).
package unnamed

enum class EventLabel {
    Online,
    Register,
    Start,
    Registration,
}
