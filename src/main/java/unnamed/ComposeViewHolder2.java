/*
 * Holds two ComposeView references and exposes the first one as the root view through xjl's
 * getRoot.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewHolder2 implements xjl {
	public final ComposeView rootView;
	public final ComposeView secondaryView;

	public ComposeViewHolder2(ComposeView rootView, ComposeView secondaryView) {
		this.rootView = rootView;
		this.secondaryView = secondaryView;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
