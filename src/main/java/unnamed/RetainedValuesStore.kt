/*
 * Declares an annotation class with no parameters or declared target.
 */
package unnamed

annotation class RetainedValuesStore
