/*
 * Single callback that receives an android MenuItem when it is selected.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener {
    public void onMenuItemSelected(MenuItem item);
}
