/*
 * Defines a Parcelable selection source: whether and what is selected, its ranges and items,
 * display text, a theme id and header view, and a reset.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface SelectionProvider<S> extends Parcelable {

    boolean hasSelection();

    Object getSelection();

    Collection getSelectedRanges();

    int getDefaultThemeResId();

    String getSelectionContentDescription();

    View getHeaderView();

    String getSelectionDisplayString();

    Collection getSelectedItems();

    void reset();
}
