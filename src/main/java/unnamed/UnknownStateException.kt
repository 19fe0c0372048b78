package unnamed

/**
 * Unchecked exception; both constructors leave the message and cause null.
 */
public class UnknownStateException : RuntimeException {

    /**
     * Creates an exception.
     */
    public constructor() : super()

    /**
     * Creates an exception.
     */
    public constructor(state: Int) : super()
}
