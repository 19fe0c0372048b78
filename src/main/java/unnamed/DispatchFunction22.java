/*
 * Packs four two-argument callbacks into one class, picked by caseIndex. Three of them render a
 * section composable with the payload and the enabled flag. The fourth folds coroutine context
 * elements and removes matching keys from a FlowBox as it goes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchFunction22 implements Function2
{
  public final byte caseIndex;
  public final Object payload;
  public final boolean enabled;

  public DispatchFunction22(FlowBox payload, boolean enabled) {
    this.caseIndex = (byte) 2;
    this.payload = payload;
    this.enabled = enabled;
  }

  /**
   * Sets caseIndex to 3, which the switch sends to the default branch, so the payload must be a
   * Function2; any index other than 0, 1 or 2 needs the same.
   */
  public DispatchFunction22(boolean enabled, Function2 payload, int unused) {
    this.caseIndex = (byte) 3;
    this.enabled = enabled;
    this.payload = payload;
  }

  public DispatchFunction22(byte caseIndex, int unused, Object payload, boolean enabled) {
    this.caseIndex = caseIndex;
    this.payload = payload;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch ((int) this.caseIndex) {
      case 0: {
        SectionState state = (SectionState) this.payload;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer argument is only null-checked through getClass, and the section is always
        // called with pk5.L(1).
        StateSection.c(state, this.enabled, composer, pk5.L(1));
        return Unit.INSTANCE;
      }
      case 1: {
        ListSectionState state = (ListSectionState) this.payload;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        ListSection.e(state, this.enabled, composer, pk5.L(1));
        return Unit.INSTANCE;
      }
      case 2: {
        FlowBox box = (FlowBox) this.payload;
        CoroutineContext acc = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CoroutineContext result;
        // An element that is not a wh3 is added as it is. A wh3 whose key is missing from box.a is
        // added, through x() when enabled. One whose key is present is removed from box.a and
        // added through L().
        if (!(element instanceof wh3)) {
          result = acc.plus(element);
        } else if (((CoroutineContext) box.a).get(element.getKey()) == null) {
          result = acc.plus(this.enabled ? ((wh3) element).x() : (wh3) element);
        } else {
          // After the key is removed, a later element with the same key takes the missing-key
          // path.
          box.a = ((CoroutineContext) box.a).minusKey(element.getKey());
          result = acc.plus(((wh3) element).L());
        }
        return result;
      }
      default: {
        Function2 content = (Function2) this.payload;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        ToggleSection.h(this.enabled, content, composer, pk5.L(1));
        return Unit.INSTANCE;
      }
    }
  }
}
