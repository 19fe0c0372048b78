package unnamed;

import java.util.NoSuchElementException;

/** Shared throw of the iterators when next is called after the last element. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noMoreElements() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
