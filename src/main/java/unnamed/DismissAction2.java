package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class DismissAction2 implements Function0 {
    public final byte kind;
    public final HiltFragmentBase3 dialog;
    public final State viewModel;

    public DismissAction2(HiltFragmentBase3 dialog, State viewModel, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GeoObjectDetailState state = (GeoObjectDetailState) this.viewModel.getValue();
                state.eventSink.invoke(FirstOptionEvent.INSTANCE);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                GeoObjectDetailState state = (GeoObjectDetailState) this.viewModel.getValue();
                state.eventSink.invoke(SecondOptionEvent.INSTANCE);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                GeoObjectDetailState state = (GeoObjectDetailState) this.viewModel.getValue();
                state.eventSink.invoke(DefaultOptionEvent.INSTANCE);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
