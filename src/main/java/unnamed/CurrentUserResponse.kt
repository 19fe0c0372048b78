/*
 * An empty class: no fields, no methods, no state.
 */
package unnamed

class CurrentUserResponse
