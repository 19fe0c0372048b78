/*
 * An end-icon delegate whose reset depends on kind. Kind 0 clears the layout's o field, removes
 * the long-click listener from the end icon button g, and refreshes its clickable state. Any other
 * kind leaves everything unchanged.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class TextInputEndIconReset extends EndIconDelegateBase {
    public final byte kind;

    public TextInputEndIconReset(com.google.android.material.textfield.b layout, byte kind) {
        super(layout);
        this.kind = kind;
    }

    @Override
    public void reset() {
        switch (this.kind) {
            case 0: {
                com.google.android.material.textfield.b layout = this.endLayout;
                layout.o = null;
                CheckableImageButton checkableImageButton = layout.g;
                checkableImageButton.setOnLongClickListener(null);
                // This runs after the long-click listener is cleared, so the button's clickable
                // state is updated with no listener attached.
                ChartDrawUtils.updateClickableState(checkableImageButton, null);
                return;
            }
            default: {
                return;
            }
        }
    }
}
