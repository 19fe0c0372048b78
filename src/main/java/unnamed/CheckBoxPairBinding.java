/*
 * View binding over two check boxes where the first check box doubles as the root view, so getRoot
 * returns firstCheckBox and not a separate container.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxPairBinding implements ViewBinding {
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;

    public CheckBoxPairBinding(CheckBox firstCheckBox, CheckBox secondCheckBox) {
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    public final View getRoot() {
        return this.firstCheckBox;
    }
}
