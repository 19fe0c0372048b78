/*
 * Holds a zero flag value, and loading the class calls ucm.b.f() once.
 */
package unnamed;

public abstract class Defaults6 {
	public static final int defaultFlags;

	static {
		defaultFlags = 0;
		ucm.b.f();
	}
}
