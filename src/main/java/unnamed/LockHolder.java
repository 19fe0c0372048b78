package unnamed;

/** Holds the lock object that StateHolder3 gives each instance. */
public final class LockHolder {
    public Object lock;
}
