/*
 * Runs at most one toolbar update job at a time: if the host is attached and no update job is
 * running, it reads a RequestHandler from the host's composition locals and launches the update
 * undispatched in the host's scope.
 */
package unnamed;

public final class ToolbarRequester {
   public ToolbarHost toolbar;
   public ToolbarState state;

   public ToolbarRequester() {
      this.state = ToolbarState.Uninitialized;
   }

   public final void updateToolbar() {
      // The Uninitialized state only logs a warning; the update still goes ahead if a toolbar is
      // set.
      if (state == ToolbarState.Uninitialized) {
         AppLog.warn("ToolbarRequester is not initialized.");
      }

      ToolbarHost toolbarHost = this.toolbar;
      if (toolbarHost != null && toolbarHost.isAttached) {
         final CoroutineJob updateJob = toolbarHost.updateJob;

         // A null or finished job lets a new one start, so calls made while a job is active do
         // nothing.
         if (updateJob == null || !updateJob.isActive()) {
            final RequestHandler requestHandler = (RequestHandler) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(toolbarHost, RequestKeys.HANDLER_KEY);
            // Without a handler, no job is launched and updateJob keeps its old value.
            if (requestHandler != null) {
               toolbarHost.updateJob = CoroutineBuilders.launch(
                  toolbarHost.getScope(),
                  null,
                  CoroutineStartMode.UNDISPATCHED,
                  new SuspendBlockLambda(toolbarHost, requestHandler, null, (byte) 11),
                  1
               );
            }
         }
      }

   }
}
