/*
 * Supplies one of three values for a BottomSheetFragment, chosen by kind. Kind 0 gives a
 * view-model factory built from the initial config, and kind 1 gives the main screen state from
 * the hosting activity. Any other kind gives a bottom-sheet config produced by running the
 * fragment's config block over a fixed default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuppliedLambda implements Function0 {
	public final byte kind;
	public final BottomSheetFragment fragment;

	public SuppliedLambda(BottomSheetFragment bottomSheetFragment, byte kind) {
		this.kind = kind;
		this.fragment = bottomSheetFragment;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		BottomSheetFragment bottomSheetFragment = this.fragment;
		switch (kind) {
			case 0: {
				return new BottomSheetViewModelFactory(bottomSheetFragment.getInitialBottomSheetConfig());
			}
			case 1: {
				androidx.fragment.app.FragmentActivity requireActivity = bottomSheetFragment.requireActivity();
				requireActivity.getClass();
				// Throws ClassCastException if the hosting activity does not implement
				// MainScreenStateProvider.
				return ((MainScreenStateProvider) requireActivity).getMainScreenState();
			}
			default: {
				// The default is wrapped in a DisplaySettings builder and the fragment's block
				// mutates that builder. The ten fields are then copied back in constructor order,
				// so any field the block leaves alone keeps its default.
				BottomSheetConfig initial = new BottomSheetConfig(3, false, -1, false, 0.65F, false, true, false, true, false);
				DisplaySettings configBuilder = new DisplaySettings(initial);
				bottomSheetFragment.getBottomSheetConfig().invoke(configBuilder);
				int width = configBuilder.width;
				boolean visible = configBuilder.visible;
				int height = configBuilder.height;
				boolean enabled = configBuilder.enabled;
				float scale = configBuilder.scale;
				boolean active = configBuilder.active;
				boolean locked = configBuilder.locked;
				boolean animated = configBuilder.animated;
				boolean clipped = configBuilder.clipped;
				boolean pinned = configBuilder.pinned;
				return new BottomSheetConfig(width, visible, height, enabled, scale, active, locked, animated, clipped, pinned);
			}
		}
	}
}
