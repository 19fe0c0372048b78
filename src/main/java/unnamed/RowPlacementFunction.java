/*
 * Places the measured pieces of a field layout within a placement scope: container, optional
 * leading and trailing items, prefix, text, placeholder, suffix, a supporting item, and an
 * optional label. With a label, the text-row pieces share one y below the label, and the label's x
 * and y are each computed by pf5.R from a start value, animationProgress and an end value. Without
 * a label, each row piece gets its own y from xei.f using a density-scaled top padding. In both
 * branches, leading and trailing are centered in the height above the supporting item, which is
 * placed below that height.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementFunction implements Function1 {
    public final vbf labelRef;
    public final xei measurePolicy;
    public final int labelCenterHeight;
    public final int labelEndPosition;
    public final y2b measureScope;
    public final int width;
    public final int height;
    public final zrd textFieldPlaceable;
    public final zrd placeholderPlaceable;
    public final zrd leadingPlaceable;
    public final zrd trailingPlaceable;
    public final zrd prefixPlaceable;
    public final zrd suffixPlaceable;
    public final zrd containerPlaceable;
    public final zrd supportingPlaceable;
    public final float animationProgress;

    public RowPlacementFunction(vbf labelRef, xei measurePolicy, int labelCenterHeight, int labelEndPosition, y2b measureScope,
            int width, int height, zrd textFieldPlaceable, zrd placeholderPlaceable, zrd leadingPlaceable,
            zrd trailingPlaceable, zrd prefixPlaceable, zrd suffixPlaceable, zrd containerPlaceable,
            zrd supportingPlaceable, float animationProgress) {
        this.labelRef = labelRef;
        this.measurePolicy = measurePolicy;
        this.labelCenterHeight = labelCenterHeight;
        this.labelEndPosition = labelEndPosition;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.textFieldPlaceable = textFieldPlaceable;
        this.placeholderPlaceable = placeholderPlaceable;
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.prefixPlaceable = prefixPlaceable;
        this.suffixPlaceable = suffixPlaceable;
        this.containerPlaceable = containerPlaceable;
        this.supportingPlaceable = supportingPlaceable;
        this.animationProgress = animationProgress;
    }

    @Override
    public final Object invoke(Object o) {
        yrd placementScope = (yrd) o;
        // A null labelRef.a selects the label-free branch; otherwise it is read again below as the
        // label placeable.
        Object label = labelRef.a;
        xei policy = measurePolicy;
        y2b scope = measureScope;
        zrd textField = textFieldPlaceable;
        zrd placeholder = placeholderPlaceable;
        zrd leading = leadingPlaceable;
        zrd trailing = trailingPlaceable;
        zrd prefix = prefixPlaceable;
        zrd suffix = suffixPlaceable;
        zrd container = containerPlaceable;
        zrd supporting = supportingPlaceable;
        if (label != null) {
            boolean singleLine = policy.a;
            int endPosition = labelEndPosition;
            int startPosition;
            if (singleLine) {
                int labelHeight = ((zrd) label).b;
                // Centers the label in labelCenterHeight; 56 with a 16-tall label gives (56-16)/2
                // = 20.
                startPosition = Math.round((labelCenterHeight - labelHeight) / 2.0F * 1.0F);
            } else {
                // Otherwise the start is policy.e converted by scope.I0, added to
                // labelEndPosition.
                startPosition = scope.I0(policy.e) + endPosition;
            }
            zrd labelPlaceable = (zrd) labelRef.a;
            // Text-row items sit just below the label's end; a 16-tall label and labelEndPosition
            // 8 put them at y 24.
            int textY = labelPlaceable.b + endPosition;
            qf9 layoutDirection = scope.getLayoutDirection();
            mag labelPosition = policy.b;
            // The container is placed first, at the origin.
            yrd.k(placementScope, container, 0, 0);
            // Excludes the supporting item; height 80 with a 16-tall supporting item leaves 64.
            int contentHeight = height - (supporting != null ? supporting.b : 0);
            if (leading != null) {
                // Centers leading in contentHeight; 64 and a 24-tall item give y 20.
                yrd.o(placementScope, leading, 0, Math.round((contentHeight - leading.b) / 2.0F * 1.0F));
            }
            float progress = animationProgress;
            // The same pf5.R helper with progress also yields the label's x below.
            int labelY = pf5.R(startPosition, progress, endPosition);
            int startOffset;
            // Width of leading in Ltr and of trailing otherwise, or 0 when that item is absent.
            if (layoutDirection == qf9.Ltr) {
                if (leading != null) {
                    startOffset = leading.a;
                } else {
                    startOffset = 0;
                }
            } else if (trailing != null) {
                startOffset = trailing.a;
            } else {
                startOffset = 0;
            }
            // Only jei positions are handled; any other is passed to ki6.h, and invoke returns
            // null instead of Unit.
            if (!(labelPosition instanceof jei)) {
                ki6.h(labelPosition, "Unknown position: ");
                return null;
            }
            int labelWidth = labelPlaceable.a;
            // Half the width left after leading, trailing and label; width 300, leading 40,
            // trailing 40 and label 100 give 60.
            float startSpace = (width - (leading != null ? leading.a : 0) - (trailing != null ? trailing.a : 0) - labelWidth) / 2.0F;
            // The factor is 0 in Ltr and 2 otherwise, so startX is 40 in Ltr and 2*60 + 40 = 160
            // otherwise with the example.
            int startX = Math.round((1.0F + (layoutDirection == qf9.Ltr ? -1.0F : -1.0F * -1.0F)) * startSpace) + startOffset;
            cei.e(labelPosition);
            int endLabelWidth = labelPlaceable.a;
            float endSpace = (width - (leading != null ? leading.a : 0) - (trailing != null ? trailing.a : 0) - endLabelWidth) / 2.0F;
            // The end x comes from endSpace the same way, and pf5.R with progress gives the x
            // actually used.
            placementScope.j(labelPlaceable,
                    pf5.R(startX, progress, Math.round((1.0F + (layoutDirection == qf9.Ltr ? -1.0F : -1.0F * -1.0F)) * endSpace) + startOffset),
                    labelY, 0.0F);
            if (prefix != null) {
                yrd.o(placementScope, prefix, leading != null ? leading.a : 0, textY);
            }
            // Text starts after the leading and prefix widths; leading 40 and prefix 12 give x 52,
            // shared by the placeholder.
            int textX = (leading != null ? leading.a : 0) + (prefix != null ? prefix.a : 0);
            yrd.o(placementScope, textField, textX, textY);
            if (placeholder != null) {
                yrd.o(placementScope, placeholder, textX, textY);
            }
            if (suffix != null) {
                // Right-aligns the suffix against trailing; width 300, trailing 40 and suffix 20
                // give x 240.
                yrd.o(placementScope, suffix, width - (trailing != null ? trailing.a : 0) - suffix.a, textY);
            }
            if (trailing != null) {
                yrd.o(placementScope, trailing, width - trailing.a, Math.round((contentHeight - trailing.b) / 2.0F * 1.0F));
            }
            if (supporting != null) {
                // The supporting item goes at the left edge, directly under contentHeight.
                yrd.o(placementScope, supporting, 0, contentHeight);
            }
        } else {
            float density = scope.getDensity();
            // Without a label, the container is placed at offset 0 through yrd.m.
            yrd.m(placementScope, container, 0L);
            int contentHeight = height - (supporting != null ? supporting.b : 0);
            // topPadding is policy.d.d() scaled by density and rounded with roundToInt.
            int topPadding = kotlin.math.MathKt.roundToInt(policy.d.d() * density);
            if (leading != null) {
                yrd.o(placementScope, leading, 0, Math.round((contentHeight - leading.b) / 2.0F * 1.0F));
            }
            if (prefix != null) {
                // Each row piece's y comes from xei.f, given contentHeight, topPadding and that
                // piece.
                yrd.o(placementScope, prefix, leading != null ? leading.a : 0, xei.f(policy, contentHeight, topPadding, prefix));
            }
            int textX = (leading != null ? leading.a : 0) + (prefix != null ? prefix.a : 0);
            yrd.o(placementScope, textField, textX, xei.f(policy, contentHeight, topPadding, textField));
            if (placeholder != null) {
                yrd.o(placementScope, placeholder, textX, xei.f(policy, contentHeight, topPadding, placeholder));
            }
            if (suffix != null) {
                yrd.o(placementScope, suffix, width - (trailing != null ? trailing.a : 0) - suffix.a,
                        xei.f(policy, contentHeight, topPadding, suffix));
            }
            if (trailing != null) {
                yrd.o(placementScope, trailing, width - trailing.a, Math.round((contentHeight - trailing.b) / 2.0F * 1.0F));
            }
            if (supporting != null) {
                yrd.o(placementScope, supporting, 0, contentHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
