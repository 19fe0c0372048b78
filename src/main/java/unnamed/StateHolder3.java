/*
 * Builds a LockHolder whose lock is a fresh Object, and starts with ready set to false.
 */
package unnamed;

public final class StateHolder3 {
	public final LockHolder holder;
	public boolean ready = false;

	public StateHolder3(StateOwner owner, StateSource source) {
		LockHolder lockHolder = new LockHolder();
		lockHolder.lock = new Object();
		this.holder = lockHolder;
	}
}
