package unnamed;

import android.graphics.Rect;
import android.util.Size;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComparator implements Comparator {
    public final byte kind;
    public final Object config;

    public SwitchComparator(Object config, byte intData) {
        this.kind = intData;
        this.config = config;
    }

    @Override
    public final int compare(Object param, Object param2) {
        switch (this.kind) {
            case 0: {
                Object invoked = ((Function2) this.config).invoke(param, param2);
                return ((Number) invoked).intValue();
            }
            case 1: {
                Function1[] selectors = ((Function1[]) this.config);
                int length = selectors.length;
                int result = 0;
                for (int i = 0; i < length; i++) {
                    result = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selectors[i].invoke(param),
                            (Comparable) selectors[i].invoke(param2));
                    if (result != 0) {
                        break;
                    }
                }
                return result;
            }
            case 2: {
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.config;
                MaterialButton a = (MaterialButton) param;
                MaterialButton b = (MaterialButton) param2;
                int result = Boolean.valueOf(a.isChecked()).compareTo(b.isChecked());
                if (result == 0) {
                    result = Boolean.valueOf(a.isPressed()).compareTo(b.isPressed());
                    if (result == 0) {
                        result = Integer.compare(group.indexOfChild(a), group.indexOfChild(b));
                    }
                }
                return result;
            }
            case 3: {
                Object invoked = ((Function2) this.config).invoke(param, param2);
                return ((Number) invoked).intValue();
            }
            default: {
                Rect value = (Rect) this.config;
                Size a = (Size) param;
                Size b = (Size) param2;
                int resultA = Math.abs(a.getWidth() - value.width()) +
                        Math.abs(a.getHeight() - value.height());
                int resultB = Math.abs(b.getWidth() - value.width()) +
                        Math.abs(b.getHeight() - value.height());
                return resultA - resultB;
            }
        }
    }
}
