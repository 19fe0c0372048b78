// Written from its caller (RenameZoneConfirmed, an event of the training zone list): the type of
// that screen's events. Assumed: no members, as no file reads any.
package unnamed

interface TrainingZoneEvent
