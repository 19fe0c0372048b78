/*
 * Coroutine context element that reports a scale factor of 1.0. Lookup, combination and key
 * removal are passed to helper functions along with this element, and fold applies the function
 * once to the initial value and this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element whose scale factor is always 1.
 */
public final class ContextElement implements CoroutineElement {

  @Override
  public final CoroutineContext.Element get(CoroutineContext.Key key) {
    return kotlin.coroutines.f.a(this, key);
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    return kotlin.coroutines.f.c(this, context);
  }

  @Override
  public final CoroutineContext minusKey(CoroutineContext.Key key) {
    return kotlin.coroutines.f.b(this, key);
  }

  @Override
  public final Object fold(Object o, Function2 function) {
    return function.invoke(o, this);
  }

  @Override
  public final float getScaleFactor() {
    return 1.0F;
  }
}
