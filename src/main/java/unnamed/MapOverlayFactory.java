/*
 * Zero-argument factory that builds the callback holders for a LegendFragment, choosing by kind
 * which pair of fragment methods to bind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MapOverlayFactory implements Function0 {
   public final byte kind;
   public final LegendFragment fragment;

   public MapOverlayFactory(LegendFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Kind 0 binds map selection and the pro-map click into a DispatcherPair; every other kind
      // binds overlay change and opening the billing flow into an ItemAdapter.
      switch (this.kind) {
         case 0: {
            LegendFragment fragment = this.fragment;
            return new DispatcherPair(new ActionDispatcher3(1, fragment, LegendFragment.class, "onMapSelected", "onMapSelected(Lcom/brinefen/shared/maps/domain/mapsetting/MapStyle;)V", 0, (byte)29), new FunctionReferenceDispatcher(1, fragment, LegendFragment.class, "onProMapClicked", "onProMapClicked(Lcom/brinefen/shared/maps/domain/mapsetting/MapStyle;)V", 0, (byte)0));
         }
         default: {
            LegendFragment fragment = this.fragment;
            // The first reference takes two arguments, a String and a boolean per its descriptor,
            // while openBillingFlow takes one String.
            return new ItemAdapter(new AdaptedFunction(2, fragment, LegendFragment.class, "onOverlayChanged", "onOverlayChanged-9zeiTiw(Ljava/lang/String;Z)V", 0, (byte)7), new FunctionReferenceDispatcher(1, fragment, LegendFragment.class, "openBillingFlow", "openBillingFlow-DcsXE28(Ljava/lang/String;)V", 0, (byte)1));
         }
      }
   }
}
