/*
 * Mutable record that pairs a Compose restart scope with a composition id and a result; the scope
 * is fixed, while the other two fields can be reassigned.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class CompositionEntry {
    public final ScopeUpdateScope scope;
    public int compositionID;
    public Object result;

    public CompositionEntry(ScopeUpdateScope restartScope, int i, Object obj) {
        this.scope = restartScope;
        this.compositionID = i;
        this.result = obj;
    }
}
