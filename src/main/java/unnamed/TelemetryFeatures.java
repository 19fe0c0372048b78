/*
 * Defines the Play services Feature CLIENT_TELEMETRY at version 1, plus a one-element array
 * holding it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
   public static final Feature clientTelemetry;
   public static final Feature[] requiredFeatures;

   static {
      Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
      clientTelemetry = feature;
      requiredFeatures = new Feature[]{feature};
   }
}
