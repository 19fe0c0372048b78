/*
 * One Function1 whose opcode picks a Compose size callback. Every case shares a Density for unit
 * conversion and a MutableState that receives the result. Opcodes 0 and 1 store a height as Dp,
 * and opcode 3 stores a Dp size as a packed pixel size. The default stores a text size derived
 * from a width. Opcode 2 builds a magnifier modifier whose size callback is a new opcode 3
 * instance over the same density and state.
 */
package unnamed;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.PlatformMagnifierFactory;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;

public final class MagnifierSizeAction implements Function1 {
    public final byte opcode;
    public final Density density;
    public final MutableState state;

    public MagnifierSizeAction(Density composeViewState, MutableState composeDataState, byte b) {
        this.opcode = b;
        this.density = composeViewState;
        this.state = composeDataState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        MutableState composeDataState = this.state;
        Density composeViewState = this.density;
        switch (b) {
            case 0:
                // The low 32 bits hold the height in pixels; it becomes dp plus 4, so 40 px at
                // density 2 stores 24 dp.
                float height = composeViewState.toDp((int) (((PackedIntSize) obj).packedValue & 4294967295L)) + 4.0f;
                composeDataState.setValue(DpValues.box(height));
                return Unit.INSTANCE;
            case 1:
                MeasuredLayout measuredLayout = (MeasuredLayout) obj;
                composeDataState.setValue(DpValues.box(composeViewState.toDp((int) (measuredLayout.getSize() & 4294967295L))));
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) obj;
                FunctionWrapper functionWrapper = new FunctionWrapper(function0, (byte) 10);
                MagnifierSizeAction function1 = new MagnifierSizeAction(composeViewState, composeDataState, (byte) 3);
                Object result;
                if (MagnifierSupport.isSupported()) {
                    // SDK_INT 28 selects the API 28 factory; any other level gets the API 29 one.
                    PlatformMagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierApi28.INSTANCE : PlatformMagnifierApi29.INSTANCE;
                    result = MagnifierSupport.isSupported() ? new MagnifierElement(functionWrapper, function1, factory) : Modifier.Companion;
                } else {
                    ThrowUtils.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                    result = null;
                }
                return result;
            case 3:
                SizeInDp sizeInDp = (SizeInDp) obj;
                int width = composeViewState.roundToPx(SizeInDp.getWidth(sizeInDp.packedValue));
                // Width goes in the high 32 bits and height in the masked low 32 bits, so 100 by
                // 50 px packs to (100 << 32) | 50.
                long packed = composeViewState.roundToPx(SizeInDp.getHeight(sizeInDp.packedValue)) & 4294967295L | (long) width << 32;
                composeDataState.setValue(new PackedIntSize(packed));
                return Unit.INSTANCE;
            default:
                // The high 32 bits hold the width, and 40% of it becomes the text size, so a 200
                // px width gives 80 px, converted to sp.
                long textSize = composeViewState.toSp((int) (((PackedIntSize) obj).packedValue >> 32) * 0.4f);
                composeDataState.setValue(new Dimens(textSize));
                return Unit.INSTANCE;
        }
    }
}
