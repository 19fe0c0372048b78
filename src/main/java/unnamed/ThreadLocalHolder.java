/*
 * Loading the class builds four fresh ThreadLocal instances in a local array. INITIAL_INDEX is
 * zero.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        ThreadLocal<?> [] skiaThreadLocal = new ThreadLocal<?>[4];
        for (int i = 0; i < 4; ++i) {
            skiaThreadLocal[i] = new ThreadLocal<>();
        }
    }
}
