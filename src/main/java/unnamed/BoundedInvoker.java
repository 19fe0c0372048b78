/*
 * Restart lambda that calls the BoundedContent composable again with the date bounds, refresh flag
 * and content it captured, so Compose can recompose that call on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BoundedInvoker implements Function2 {
  public final /* synthetic */ ComposableLambda $content;
  public final /* synthetic */ boolean $forceRefresh;
  public final /* synthetic */ long $maxDate;
  public final /* synthetic */ long $minDate;
  public final /* synthetic */ int $$changed;

  public BoundedInvoker(long minDate, long maxDate, boolean forceRefresh, ComposableLambda content, int changed) {
    this.$minDate = minDate;
    this.$maxDate = maxDate;
    this.$forceRefresh = forceRefresh;
    this.$content = content;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The composer arrives as the first argument; the second is an Integer that is only
    // null-checked and never read.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The low bit is ORed into the captured changed mask before updateChangedFlags adjusts it for
    // the restarted call.
    BoundedContentKt.BoundedContent(this.$minDate, this.$maxDate, this.$forceRefresh, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    return Unit.INSTANCE;
  }
}
