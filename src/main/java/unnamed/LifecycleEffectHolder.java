/*
 * Ties an Effect to the Session4 callbacks: start builds it by calling effectFactory with
 * CoroutineScopeUtils.SCOPE, dispose disposes it, and abandon does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleEffectHolder implements Session4 {
    public final Function1 effectFactory;
    public Effect effect;

    public LifecycleEffectHolder(Function1 function1) {
        this.effectFactory = function1;
    }

    @Override // unnamed.Session4
    public final void start() {
        this.effect = (Effect) this.effectFactory.invoke(CoroutineScopeUtils.SCOPE);
    }

    @Override // unnamed.Session4
    public final void abandon() {
    }

    @Override // unnamed.Session4
    public final void dispose() {
        Effect effect = this.effect;
        if (effect != null) {
            effect.dispose();
        }
        // Clearing the field makes a repeated dispose, or one made before start, a no-op.
        this.effect = null;
    }
}
