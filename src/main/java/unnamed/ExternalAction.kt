/*
 * Declares an empty abstract base class; only its subclasses can be instantiated.
 */
package unnamed

abstract class ExternalAction
