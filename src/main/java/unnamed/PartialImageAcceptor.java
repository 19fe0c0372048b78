/*
 * Tells ImageDecoder to keep the partially decoded image after a decode error by always returning
 * true.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageAcceptor implements ImageDecoder.OnPartialImageListener {
   @Override
   public final boolean onPartialImage(ImageDecoder.DecodeException it) {
      return true;
   }
}
