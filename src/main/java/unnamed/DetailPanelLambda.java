/*
 * Sends one fixed event to the view model's event sink when invoked, chosen by kind: 0 sends back,
 * 1 sends retry, and any other value sends dismiss. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailPanelLambda implements Function0 {
    public final byte kind;
    public final UserState viewModel;

    public DetailPanelLambda(UserState userState, byte kind) {
        this.kind = kind;
        this.viewModel = userState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.getEventSink().invoke(OnBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getEventSink().invoke(OnRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.getEventSink().invoke(OnDismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
