/*
 * Coroutine context element chaining, through parent, the data stores of enclosing update calls.
 * updateData walks that chain and raises an error when the given store is already in it. get, plus
 * and minusKey delegate to kotlin.coroutines.f.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UpdateDataContext implements CoroutineContext.Element {
    /**
     * Next link checked by updateData; null ends the chain.
     */
    public final UpdateDataContext parent;
    public final r14 dataStore;

    public UpdateDataContext(UpdateDataContext updateDataContext, r14 dataStore) {
        this.parent = updateDataContext;
        this.dataStore = dataStore;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.f.a(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.f.c(this, coroutineContext);
    }

    /**
     * Throws if an update on the given data store is already running in this context chain.
     */
    public final void updateData(r14 other) {
        // Compares by identity, so a different store instance passes and the check moves on to the
        // parent. For example, a chain A → B checked against B stops at the second link, while a
        // check against C reaches null and returns.
        if (this.dataStore != other) {
            UpdateDataContext updateDataContext = this.parent;
            if (updateDataContext != null) {
                updateDataContext.updateData(other);
                return;
            }
            return;
        }
        StringConcat.throwIllegalStateMessage("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return qbk.a;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Folds in only this element, since it holds no others.
        return function2.invoke(obj, this);
    }
}
