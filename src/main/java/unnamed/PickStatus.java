/*
 * Four pick states: not yet started, in progress, dismissed, or picked.
 */
package unnamed;

public enum PickStatus {
	NotStarted,
	InProgress,
	Dismissed,
	Picked
}
