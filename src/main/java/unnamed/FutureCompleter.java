/*
 * Completes a future exactly once with a value. If the completer is garbage-collected before that
 * happens, the future is failed and a second future is cleared, so that waiters are not left
 * hanging forever.
 */
package unnamed;

public final class FutureCompleter {
    public WeakOwnerFuture completer;
    public CancellationFuture fieldProgress;
    public Object fieldValue;
    public boolean completed;

    @Override
    public final void finalize() {
        if (completer != null) {
            if (!completer.fieldError.isDone()) {
                completer.fail(new CompleterGarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + String.valueOf(this.fieldValue)));
            }
        }
        // The progress future is cleared only when complete was never called.
        if (!completed && this.fieldProgress != null) {
            fieldProgress.set(null);
        }
    }

    /**
     * Marks this completer as completed first, so that finalize skips its cleanup. Null is swapped
     * for a sentinel because a null slot means the future is not yet done. The value is stored
     * only if the compare-and-set wins against any other completion; on success all references are
     * dropped.
     */
    public final void complete(Object obj) {
        completed = true;
        if (completer != null) {
            WeakOwnerFuture c = this.completer;
            DelegateFuture obj2 = c.fieldError;
            if (obj == null) {
                obj = ResolvableFutureSupport.NULL_RESULT;
            }
            if (ResolvableFutureSupport.atomicHelper.compareAndSetValue(obj2, null, obj)) {
                ResolvableFutureSupport.complete(obj2);
                this.fieldValue = null;
                this.completer = null;
                this.fieldProgress = null;
            }
        }
    }
}
