/*
 * Captures the arguments of one call to coil3.compose.a.a and replays that call with a given
 * Composer. The captured values include a loader, an image URL string, two Function1 callbacks and
 * display settings. It follows the same restart-lambda pattern as AsyncImageContentLambda: fields
 * are fixed at construction, and both masks are normalized on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes the image composable with the captured arguments.
 */
public final class ImageRequestLambda implements Function2 {
   
   /**
    * Fields imageLoader through crossfade are forwarded by position, so their order must match the
    * callee's parameter list. Swapping same-typed values compiles but misroutes them.
    */
   public final ImageLoader imageLoader;
   public final String imageUrl;
   public final Modifier imageSize;
   public final Function1 onLoading;
   public final Function1 onSuccess;
   public final ImageAlignment alignment;
   public final ImageContentScale contentScale;
   public final float alpha;
   public final BlendModeColorFilter colorFilter;
   public final int filterQuality;
   public final boolean crossfade;
   public final int changedFlags;
   public final int defaultFlags;

   public ImageRequestLambda( ImageLoader imageLoader, String imageUrl, Modifier imageSize, Function1 onLoading, Function1 onSuccess, ImageAlignment alignment, ImageContentScale contentScale, float alpha, BlendModeColorFilter colorFilter, int filterQuality, boolean crossfade, int changedFlags, int defaultFlags ) {
      this.imageLoader = imageLoader;
      this.imageUrl = imageUrl;
      this.imageSize = imageSize;
      this.onLoading = onLoading;
      this.onSuccess = onSuccess;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.filterQuality = filterQuality;
      this.crossfade = crossfade;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke( Object composer, Object ignored ) {
      // OR-ing 1 sets bit 0 of the changed mask before normalization. The second invoke argument
      // is unused, and the stored masks are used instead.
      int changed = RecomposeScopeImplKt.updateChangedFlags( this.changedFlags | 1 );
      int defaults = RecomposeScopeImplKt.updateChangedFlags( this.defaultFlags );
      coil3.compose.a.a( this.imageLoader, this.imageUrl, this.imageSize, this.onLoading, this.onSuccess, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.crossfade, (Composer)composer, changed, defaults );
      return Unit.INSTANCE;
   }
}
