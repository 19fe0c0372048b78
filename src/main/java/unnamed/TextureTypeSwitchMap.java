/*
 * Maps TextureType ordinals to case numbers for switch statements: COLOR 1, NORMAL 2, DATA 3, and
 * any other constant 0. Each assignment ignores NoSuchFieldError, so the table still builds when a
 * constant is absent at runtime.
 */
package unnamed;

import com.google.android.filament.utils.TextureType;

public abstract class TextureTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$filament$utils$TextureType;

    static {
        int[] iArr = new int[TextureType.values().length];
        try {
            iArr[TextureType.COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TextureType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TextureType.DATA.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$google$android$filament$utils$TextureType = iArr;
    }
}
