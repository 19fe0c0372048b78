/*
 * Inflates a row layout into itself and binds three required children: label, secondaryText and
 * value. bindValues then sets the label's margin and the two texts. The constructor checks the
 * children in that order, and stops at the first missing one.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelledRowLayout extends ConstraintLayout {
	public final LabelledRowBinding binding;

	public LabelledRowLayout(Context context) {
		super(context, null, 0);
		// The layout is inflated without attaching and then added explicitly, so the inflated view
		// becomes this layout's only child.
		View view = LayoutInflater.from(context).inflate(2131558753, this, false);
		this.addView(view);
		// missingId always holds the id currently being looked up, so the error message names the
		// first child that was not found.
		int missingId = R.id.label;
		View label = ViewBindings.findChildViewById(view, R.id.label);
		if (label != null) {
			missingId = R.id.secondaryText;
			TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
			if (secondaryText != null) {
				missingId = R.id.value;
				TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value);
				if (value != null) {
					this.binding = new LabelledRowBinding((ConstraintLayout) view, label, secondaryText, value);
					return;
				}
			}
		}
		byb.l("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		throw null;
	}

	private final LabelledRowBinding getBinding() {
		return this.binding;
	}

	public final void bindValues(int value, OverlayTitle title, ConcatenatedText text) {
		// value sets the label's margins through ViewLayoutHelper. title and text fill
		// secondaryText and value.
		ViewLayoutHelper.setMarginsHelper(LabelledRowLayout.this.getBinding().label, value);
		BindingsUtil.bindText(LabelledRowLayout.this.getBinding().secondaryText, title);
		BindingsUtil.bindText(LabelledRowLayout.this.getBinding().value, text);
	}
}
