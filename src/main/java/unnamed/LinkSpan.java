package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.brinefen.tour.common.ui.view.ExpandableTextView;

/**
 * Kind 0 wraps a LinkAnnotation and kind 1 an ExpandableTextView. Only the constructors set the kind.
 */
public final class LinkSpan extends ClickableSpan {
    public final byte kind;
    /**
     * The casts in onClick and the styling in updateDrawState rely on each constructor's pairing
     * of kind and target.
     */
    public final Object target;

    public LinkSpan(LinkAnnotation linkTarget) {
        this.kind = 0;
        this.target = linkTarget;
    }

    public LinkSpan(ExpandableTextView expandableTextView) {
        this.kind = 1;
        this.target = expandableTextView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LinkAnnotation linkTarget = (LinkAnnotation) this.target;
                LinkInteractionListener listener = linkTarget.getLinkInteractionListener();
                // With no listener attached, a click on this span does nothing.
                if (listener != null) {
                    listener.onClick(linkTarget);
                    return;
                }
                return;
            default:
                // Any kind other than 0 expands the wrapped view when the span is clicked.
                ExpandableTextView.expand((ExpandableTextView) this.target);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 1:
                // Keeps ClickableSpan's link colour but drops its underline, whereas kind 0 keeps
                // both.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }
}
