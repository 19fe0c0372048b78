/*
 * PARALLELISM is the processor count plus two; for example, 8 processors give 10.
 */
package unnamed;

public abstract class ThreadPoolConfig {
    public static final int PARALLELISM = Runtime.getRuntime().availableProcessors() + 2;
}
