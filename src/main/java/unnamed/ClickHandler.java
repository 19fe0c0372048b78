package unnamed;

import android.view.View;

// The byte selects the action: 0 dismisses the dialog, any other value launches a coroutine
// in the dialog's lifecycle scope.
public final class ClickHandler implements View.OnClickListener {
	public ClickHandler(ItemListAdapter outer, byte isRetry) {
		this.isRetry = isRetry;
		this.outer = outer;
	}

	@Override
	public final void onClick(View view) {
		byte flag = this.isRetry;
		ItemListAdapter adapter = this.outer;
		if (flag == 0) {
			DismissibleDialogFragment fragment = adapter.listener;
			// A null listener makes the click do nothing.
			if (fragment != null) {
				// Allowing state loss lets the dismissal go through even after the fragment's
				// state has been saved.
				fragment.dismissAllowingStateLoss();
			}
			return;
		}
		LifecycleDialogFragment fragment = adapter.listener;
		// As with dismissal, a null listener makes the click do nothing.
		if (fragment != null) {
			int mode = 3;
			CoroutineLauncher.launch(
				androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()),
				null,
				null,
				new FragmentCoroutineBlock(fragment, null, (byte) 27),
				mode
			);
		}
	}

	public final byte isRetry;
	public final ItemListAdapter outer;
}
