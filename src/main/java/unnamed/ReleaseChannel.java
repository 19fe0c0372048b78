/*
 * Lists three release channels in the order Alpha, Beta, Stable, which gives them ordinals 0, 1
 * and 2.
 */
package unnamed;

public enum ReleaseChannel {
	Alpha,
	Beta,
	Stable;

	private ReleaseChannel() {
	}
}
