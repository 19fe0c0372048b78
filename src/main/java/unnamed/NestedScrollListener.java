/*
 * Implements NestedScrollView.a without declaring any members of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollListener implements NestedScrollView.a {
}
