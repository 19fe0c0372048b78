package unnamed;

/** Something whose state can be cleared, such as a screen flash or a no-op store. */
public interface Clearable2 {
    void clear();
}
