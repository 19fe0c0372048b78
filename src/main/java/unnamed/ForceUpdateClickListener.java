/*
 * Click listener shared by two actions of a ForceUpdateFragment. Kind 0 calls close, and any other
 * kind calls update, so an unexpected kind value behaves like the update action.
 */
package unnamed;

import android.view.View;

import com.brinefen.tour.config.ui.ForceUpdateFragment;

public final class ForceUpdateClickListener implements View.OnClickListener {
	public final byte kind;
	public final ForceUpdateFragment fragment;

	public ForceUpdateClickListener(ForceUpdateFragment forceUpdateFragment, byte kind) {
		this.kind = kind;
		this.fragment = forceUpdateFragment;
	}

	@Override
	public final void onClick(View view) {
		byte kind = this.kind;
		ForceUpdateFragment forceUpdateFragment = this.fragment;
		switch (kind) {
			case 0:
				forceUpdateFragment.close();
				break;
			default:
				forceUpdateFragment.update();
				break;
		}
	}
}
