/*
 * Abstract base implementing ProtoMessage7.Builder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractCallback2 implements ProtoMessage7.Builder {
}
