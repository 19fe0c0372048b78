/*
 * Coroutine context element that ties value to a ThreadLocal. getSession puts value into the
 * ThreadLocal and returns what the thread held before. bindSession writes a given state back, so a
 * caller that passes it getSession's result restores the earlier value. The element is its own
 * one-entry context: get and minusKey compare the given key by equals with a key built over the
 * same ThreadLocal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalContextElement implements ScopedSessionElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    /**
     * Built from the ThreadLocal alone, so the key does not depend on value.
     */
    public final ThreadLocalElementKey key;

    public ThreadLocalContextElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalElementKey(threadLocal);
    }

    @Override
    public final void bindSession(Object state) {
        this.threadLocal.set(state);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.f.c(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Removing this element's key leaves an empty context. Any other key leaves the element in
        // place.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final Object getSession() {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        // The old value is read before value is written, so the return is what the thread had, not
        // this element's value.
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As the only element, fold applies operation exactly once, to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
