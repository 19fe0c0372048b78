/*
 * Clears the active flag of the shared CoroutineScopeRef each time it is invoked and returns Unit;
 * both switch branches do the same, so the stored type byte never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0<Unit> {
  public final CoroutineScopeRef scopeRef;
  public final byte type;

  public ActionWrapper(CoroutineScopeRef scopeRef, byte type) {
    this.type = type;
    this.scopeRef = scopeRef;
  }

  @Override
  public final Unit invoke() {
    switch (this.type) {
      case 0:
        this.scopeRef.active = false;
        return Unit.INSTANCE;
      default:
        this.scopeRef.active = false;
        return Unit.INSTANCE;
    }
  }
}
