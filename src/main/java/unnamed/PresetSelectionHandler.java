/*
 * Two callbacks for a preset screen, chosen by kind. Kind 0 builds a value from the given factory
 * using the owner's presetId argument. Any other kind forwards the chosen Preset as a
 * PresetChosenEvent to the event handler of the current screen state.
 */
package unnamed;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresetSelectionHandler implements Function1 {
    public final byte kind;
    public final ReceiverInjectTarget owner;

    public PresetSelectionHandler(final ReceiverInjectTarget owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                ((ThemeValueHolder.Factory)o).getClass();
                BaseBundle bundle = owner.getArguments();
                String s = null;
                if (bundle != null) {
                    // With no arguments bundle, or no presetId in it, create receives null.
                    s = bundle.getString("presetId");
                }
                return ((ThemeValueHolder.Factory)o).create(s);
            }
            default: {
                Preset preset = (Preset) o;
                ((PresetScreenState) ((ThemeValueHolder) owner.viewModel.getValue()).getState().getValue()).onEvent.invoke(new PresetChosenEvent(preset));
                return Unit.INSTANCE;
            }
        }
    }
}
