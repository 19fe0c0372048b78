/*
 * Builds the qb5 defaultTransition from a LocalDefaultLambda with tag 3.
 */
package unnamed;

public abstract class TransitionDefaults {
	public static final qb5 defaultTransition;

	static {
		LocalDefaultLambda factory = new LocalDefaultLambda((byte) 3);
		defaultTransition = new qb5(factory, (byte) 1);
	}
}
