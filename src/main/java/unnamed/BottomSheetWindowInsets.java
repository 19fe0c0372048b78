/*
 * Keeps the status bar readable while a bottom sheet slides beneath it. The constructor works out
 * once whether the sheet's background is light, and setWindow records the window and its current
 * status-bar appearance. Every layout, slide and state callback then runs applyInsets, which pads
 * the sheet's top by the part hidden under the top inset and switches the status-bar appearance to
 * match the sheet. Once the sheet moves back down, it restores the recorded appearance.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetWindowInsets extends BottomSheetCallback {

    /**
     * This is null until setWindow is called; while it is null, applyInsets still adjusts the
     * padding but leaves the status bar alone.
     */
    public Window window;

    /**
     * The status-bar appearance read from the window in setWindow, used both as the value to
     * restore and as the fallback when the sheet color is unknown.
     */
    public boolean lightStatusBars;

    /**
     * Null when no color could be found in the shape appearance, the tint or the background
     * drawable.
     */
    public final Boolean lightBackground;
    public final InsetsProvider insets;

    public BottomSheetWindowInsets(View view, InsetsProvider insets) {
        this.insets = insets;

        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(view);
        BottomSheetState shapeAppearance = sheetBehavior.i;
        ColorStateList background;
        // The shape appearance's fill color wins over the view's tint list; the background
        // drawable is consulted only when both are absent.
        if (shapeAppearance != null) {
            background = shapeAppearance.drawableState.fillColor;
        } else {
            background = view.getBackgroundTintList();
        }

        if (background != null) {
            int color = background.getDefaultColor();
            this.lightBackground = UiHelpers2.isLightColor(color);
        } else {
            ColorStateList backgroundCSL = BackgroundUtils.colorStateListOf(view.getBackground());
            Integer colorInt = backgroundCSL != null ? backgroundCSL.getDefaultColor() : null;
            if (colorInt != null) {
                this.lightBackground = UiHelpers2.isLightColor(colorInt);
            } else {
                this.lightBackground = null;
            }
        }
    }

    @Override
    public final void onLayout(View sheet) {
        applyInsets(sheet);
    }

    @Override
    public final void onSlide(View sheet, float slideOffset) {
        applyInsets(sheet);
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        applyInsets(sheet);
    }

    public final void applyInsets(View sheet) {
        // A sheet top above the inset means part of the sheet sits under the status bar; for
        // example, topInset 48 and top 20 give a top padding of 28 below.
        if (sheet.getTop() < insets.topInset()) {
            if (window != null) {
                boolean backgroundLight =
                        lightBackground != null
                                ? lightBackground
                                : lightStatusBars;

                View parent = window.getDecorView();
                ValueHolder4 insetsViewHolder = new ValueHolder4(parent);
                int sdk = Build.VERSION.SDK_INT;
                // The controller implementation depends on the running API level.
                (sdk >= 35
                        ? new Api35Controller(window, insetsViewHolder)
                        : sdk >= 30
                        ? new InsetsController(window, insetsViewHolder)
                        : sdk >= 26
                        ? new Api26Controller(window, insetsViewHolder)
                        : new LegacyController(window, insetsViewHolder)).setLightStatusBars(backgroundLight);
            }

            int top = insets.topInset() - sheet.getTop();
            sheet.setPadding(
                    sheet.getPaddingLeft(),
                    top,
                    sheet.getPaddingRight(),
                    sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            if (window != null) {
                View parent = window.getDecorView();
                ValueHolder4 insetsViewHolder = new ValueHolder4(parent);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35
                        ? new Api35Controller(window, insetsViewHolder)
                        : sdk >= 30
                        ? new InsetsController(window, insetsViewHolder)
                        : sdk >= 26
                        ? new Api26Controller(window, insetsViewHolder)
                        : new LegacyController(window, insetsViewHolder)).setLightStatusBars(lightStatusBars);
            }

            sheet.setPadding(
                    sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again is ignored, so the recorded appearance is not overwritten
        // by a value that applyInsets itself may have set.
        if (this.window == window) {
            return;
        }
        this.window = window;
        if (window != null) {
            WindowInsetsController2 controller = new WindowInsetsController2(window, window.getDecorView());
            this.lightStatusBars = controller.impl.isLightStatusBars();
        }
    }
}
