/*
 * Value-style survey event for one selectable reason, compared on all five fields.
 * usageTrackingType must be non-null, because equals, hashCode and toString all use it.
 */
package com.brinefen.tour.billing.ui.survey;

import unnamed.BooleanBuilderUtils;
import unnamed.HashUtils;
import unnamed.MessageFormatter;
import unnamed.StringConcat;
import unnamed.UsageTrackingFormatter;

public final class ReasonItem implements SurveyViewModel.SurveyEvent {
    public final int icon;
    public final int title;
    public final String usageTrackingType;
    public final boolean isChecked;
    public final boolean isFirst;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReasonItem) {
                ReasonItem item = (ReasonItem) other;
                // Primitive fields are compared with ==, and only the string uses equals.
                if (this.icon == item.icon && this.title == item.title && this.usageTrackingType.equals(item.usageTrackingType) && this.isChecked == item.isChecked && this.isFirst == item.isFirst) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the icon hash times 31 and folds title, usageTrackingType, isChecked and
        // finally isFirst in the order equals checks them, so equal items get equal hashes.
        int iconHash = Integer.hashCode(this.icon) * 31;
        int result = HashUtils.mixInt(this.title, iconHash, 31);
        result = HashUtils.combine(result, 31, this.usageTrackingType);
        result = MessageFormatter.combineHash(result, 31, this.isChecked);
        return Boolean.hashCode(this.isFirst) + result;
    }

    @Override
    public final String toString() {
        // The string is formatted through UsageTrackingFormatter before it is appended, so the
        // output may differ from the raw field.
        String usageTrackingObject = UsageTrackingFormatter.format(this.usageTrackingType);
        return BooleanBuilderUtils.appendLast(StringConcat.appendTwoInts(this.icon, this.title, "Reason(icon=", ", title=", ", usageTrackingType=").append(usageTrackingObject).append(", isChecked=")
                .append(this.isChecked).append(", isFirst="), this.isFirst, ")");
    }

    public ReasonItem(int icon, int title, String usageTrackingType, boolean isChecked, boolean isFirst) {
        this.icon = icon;
        this.title = title;
        this.usageTrackingType = usageTrackingType;
        this.isChecked = isChecked;
        this.isFirst = isFirst;
    }


}
