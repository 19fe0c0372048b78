/*
 * Pairs an Action with an ActionTarget; if either is null, construction throws
 * NullPointerException.
 */
package unnamed;

public final class ServicePair
{
	public final Action primary;
	public final ActionTarget secondary;

	public ServicePair(Action primary, ActionTarget secondary)
	{
		if (primary == null)
		{
			throw null;
		}
		if (secondary == null)
		{
			throw null;
		}
		this.primary = primary;
		this.secondary = secondary;
	}
}
