// Written from ErrorState, its one subclass in the tree (ValueRefreshCoroutine's ResultState.Pending is in no file).
package unnamed

/** The result of a load or a start; ErrorState is the failed one. */
abstract class ResultState
