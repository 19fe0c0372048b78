/*
 * Collects four required settings and builds a StreamSpec only when none of them is null.
 */
package unnamed;

import androidx.camera.core.impl.StreamSpec;
import android.util.Range;

public final class StreamSpecBuilder extends SpecBuilder {
   public InitCallback qualitySelector;
   public Range frameRate;
   public Range bitrate;
   public Integer aspectRatio;

   public final StreamSpec build() {
      String missing = "";
      if (this.qualitySelector == null) {
         missing = missing + " qualitySelector";
      }

      if (this.frameRate == null) {
         missing = missing.concat(" frameRate");
      }

      if (this.bitrate == null) {
         missing = missing.concat(" bitrate");
      }

      if (this.aspectRatio == null) {
         missing = missing.concat(" aspectRatio");
      }

      // Missing names accumulate in field order; e.g. with only frameRate set the message is
      // "Missing required properties: qualitySelector bitrate aspectRatio", which goes to
      // AlignmentBias.throwIllegalStateMessage.
      if (missing.isEmpty()) {
         return new StreamSpec(this.qualitySelector, this.frameRate, this.bitrate, this.aspectRatio);
      } else {
         AlignmentBias.throwIllegalStateMessage("Missing required properties:".concat(missing));
         return null;
      }
   }
}
