package unnamed;

/**
 * Abstract base that implements ProtoMessage6.Builder without adding members.
 */
public abstract class ListenerBase implements ProtoMessage6.Builder {

}
