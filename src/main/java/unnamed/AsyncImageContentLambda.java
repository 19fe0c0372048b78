/*
 * Captures every argument of one AsyncImageContent.compose call, together with two Compose bit
 * masks, and replays that call when it is invoked with a Composer. It has Kotlin's Function2
 * shape, so the Compose runtime can hold it as a restart lambda and run it again. All fields are
 * set once in the constructor and never change, so each invocation repeats the same arguments and
 * only the Composer differs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes the content composable with the captured arguments.
 */
public final class AsyncImageContentLambda implements Function2 {
   
   /**
    * Fields enabled through padding are forwarded to AsyncImageContent.compose by position.
    * Reordering them here or in the constructor would misroute values of the same type without a
    * compile error, such as the two booleans or the two Function2 slots.
    */
   public final boolean enabled;
   public final Modifier imageSize;
   public final Function0 clickHandler;
   public final boolean enableRetry;
   public final QuerySpec swrQuery;
   public final LoaderSpec imageLoader;
   public final Function2 placeholder;
   public final Function2 errorContent;
   public final FallbackSpec fallback;
   public final TransformSpec transform;
   public final RetrySpec retryState;
   public final StyleSpec style;
   public final float scale;
   public final PaddingSpec padding;
   /**
    * The two masks are the values recorded for the original call and are normalized again on every
    * invoke rather than passed on raw.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public AsyncImageContentLambda( boolean enabled, Modifier imageSize, Function0 clickHandler, boolean enableRetry, QuerySpec swrQuery, LoaderSpec imageLoader, Function2 placeholder, Function2 errorContent, FallbackSpec fallback, TransformSpec transform, RetrySpec retryState, StyleSpec style, float scale, PaddingSpec padding, int changedFlags, int defaultFlags ) {
      this.enabled = enabled;
      this.imageSize = imageSize;
      this.clickHandler = clickHandler;
      this.enableRetry = enableRetry;
      this.swrQuery = swrQuery;
      this.imageLoader = imageLoader;
      this.placeholder = placeholder;
      this.errorContent = errorContent;
      this.fallback = fallback;
      this.transform = transform;
      this.retryState = retryState;
      this.style = style;
      this.scale = scale;
      this.padding = padding;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke( Object composer, Object ignored ) {
      // OR-ing 1 sets bit 0 of the stored mask before normalization, which Compose's restart
      // convention treats as a forced recomposition. The int the runtime passes as the second
      // argument is ignored.
      int changed = RecomposeScopeImplKt.updateChangedFlags( this.changedFlags | 1 );
      int defaults = RecomposeScopeImplKt.updateChangedFlags( this.defaultFlags );
      AsyncImageContent.compose( this.enabled, this.imageSize, this.clickHandler, this.enableRetry, this.swrQuery, this.imageLoader, this.placeholder, this.errorContent, this.fallback, this.transform, this.retryState, this.style, this.scale, this.padding, (Composer)composer, changed, defaults );
      return Unit.INSTANCE;
   }
}
