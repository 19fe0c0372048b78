/*
 * Abstract base keeping a CharSequence and a String given by subclasses.
 */
package unnamed

abstract class TaskArgument(val sequence: CharSequence, val text: String)
