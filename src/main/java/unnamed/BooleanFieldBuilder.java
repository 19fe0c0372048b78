/*
 * Builder that sets seven on/off chart options on a wrapped ChartSettings message. Each setter
 * first calls ensureMutable and only then writes through a static ChartSettings setter on
 * this.instance, and any new setter should keep that order of the two steps.
 */
package unnamed;

public final class BooleanFieldBuilder extends GeneratedMessageBuilder implements MessageInterface {
   public final void setShowBorder(boolean value) {
      this.ensureMutable();
      // The cast expects the wrapped instance to be a ChartSettings; any other message type fails
      // here with ClassCastException.
      ChartSettings.setShowBorder((ChartSettings)this.instance, value);
   }

   public final void setShowLabels(boolean value) {
      this.ensureMutable();
      ChartSettings.setShowLabels((ChartSettings)this.instance, value);
   }

   public final void setShowGrid(boolean value) {
      this.ensureMutable();
      ChartSettings.setShowGrid((ChartSettings)this.instance, value);
   }

   public final void setShowTicks(boolean value) {
      this.ensureMutable();
      ChartSettings.setShowTicks((ChartSettings)this.instance, value);
   }

   public final void setShowAxis(boolean value) {
      this.ensureMutable();
      ChartSettings.setShowAxis((ChartSettings)this.instance, value);
   }

   public final void setShowTitle(boolean value) {
      this.ensureMutable();
      ChartSettings.setShowTitle((ChartSettings)this.instance, value);
   }

   public final void setShowLegend(boolean value) {
      this.ensureMutable();
      ChartSettings.setShowLegend((ChartSettings)this.instance, value);
   }

   public BooleanFieldBuilder(ProtoMessage message) {
      super(message);
   }
}
