/*
 * View callback with two behaviours chosen by kind. Kind 0 binds the controller stored in
 * binding.state to the binding, then records the controller and the binding in the AttachmentState
 * held in binding.context. Any other kind detaches that controller and clears both recorded
 * references. The View argument is only checked for null.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAttachListener extends zd9 implements Function1 {
    public final byte kind;
    public final ListBindingHolder binding;

    public ViewAttachListener(ListBindingHolder trackStore, byte b) {
        super(1);
        this.kind = b;
        this.binding = trackStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                view.getClass();
                AttachableController controller = (AttachableController) this.binding.state;
                // The controller is bound before the attachment state records it, so the state
                // only ever points to a controller that is already bound.
                controller.b(this.binding);
                AttachmentState attachmentState = (AttachmentState) this.binding.context;
                attachmentState.f = controller;
                attachmentState.e = this.binding;
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                view2.getClass();
                ((AttachableController) this.binding.state).detach();
                AttachmentState attachmentState2 = (AttachmentState) this.binding.context;
                // Clearing both references after detach leaves the attachment state with no
                // controller or binding.
                attachmentState2.f = null;
                attachmentState2.e = null;
                return Unit.INSTANCE;
        }
    }
}
