/*
 * Value-style survey event for the header, holding a message and a close action. Both fields must
 * be non-null, because equals and hashCode call methods on them.
 */
package com.brinefen.tour.billing.ui.survey;

import unnamed.UiText;
import unnamed.SurveyCancel;

public final class HeaderItem implements SurveyViewModel.SurveyEvent {
    public final UiText message;
    public final SurveyCancel close;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeaderItem) {
                HeaderItem item = (HeaderItem) other;
                if (this.message.equals(item.message) && this.close.equals(item.close)) {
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
        // Folds the same two fields that equals compares, so equal items hash alike.
        return this.message.hashCode() * 31 + this.close.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(message=" + this.message + ", close=" + this.close + ")";
    }

    public HeaderItem(UiText message, SurveyCancel close) {
        this.message = message;
        this.close = close;
    }

}
