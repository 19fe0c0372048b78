/*
 * A marker interface that is a coroutine Flow and declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ResultProducer2 extends Flow {}
