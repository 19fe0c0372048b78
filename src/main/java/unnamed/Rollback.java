package unnamed;

/**
 * Single enabled query; ThrowUtils answers it with false.
 */
public interface Rollback {
    boolean isEnabled();
}
