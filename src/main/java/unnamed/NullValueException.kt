/*
 * NullPointerException subtype; the Int constructor ignores its argument and sets no message.
 */
package unnamed

public open class NullValueException : NullPointerException {
    public constructor() : super() {}
    public constructor(ignored: Int) : super() {}
    public constructor(message: String?) : super(message) {}
}
