/*
 * Stackless cancellation exception whose message says rememberCoroutineScope left the composition.
 */
package unnamed

internal class CompositionLeftException : StacklessCancellationException2("rememberCoroutineScope left the composition")
