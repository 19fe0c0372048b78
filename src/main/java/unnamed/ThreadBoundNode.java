/*
 * Linked node tied to a thread. The no-argument constructor records the creating thread through
 * FutureState's atomic helper, while SENTINEL, built with the int constructor, records none.
 */
package unnamed;

public final class ThreadBoundNode {
    public static final ThreadBoundNode SENTINEL = new ThreadBoundNode(0);
    public volatile Thread owner;
    public volatile ThreadBoundNode next;

    public ThreadBoundNode() {
        FutureState.atomicHelper.setThread(this, Thread.currentThread());
    }

    public ThreadBoundNode(int i) {
    }
}
