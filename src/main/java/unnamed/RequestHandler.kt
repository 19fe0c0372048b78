/*
 * Functional interface, so a lambda can serve as a request handler.
 */
package unnamed

public fun interface RequestHandler {
    public fun handle(provider: ItemLayoutProvider, request: SuspendLambdaBase): Any?
}
