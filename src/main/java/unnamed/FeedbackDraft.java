/*
 * An immutable snapshot of a feedback form: the chosen reason, remarks, email, and flags for
 * submitting and for showing a discard prompt. copy builds a changed version field by field, and
 * equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class FeedbackDraft {
    public final ReportReason selectedReason;
    public final String remarks;
    public final String email;
    public final boolean isSubmitting;
    public final boolean isDiscardPromptShown;

    public FeedbackDraft(ReportReason reportReason, String str, String str2, boolean z, boolean z2) {
        this.selectedReason = reportReason;
        this.remarks = str;
        this.email = str2;
        this.isSubmitting = z;
        this.isDiscardPromptShown = z2;
    }

    // Each set bit of mask keeps the matching field of draft instead of the given value.
    public static FeedbackDraft copy(FeedbackDraft draft, ReportReason reportReason, String str, String str2, boolean z, boolean z2, int mask) {
        // For example, mask 0x1E keeps remarks, email and both flags from draft and takes only the
        // given reportReason, while mask 0 takes every given value.
        ReportReason newReason = (mask & 1) != 0 ? draft.selectedReason : reportReason;
        String newRemarks = (mask & 2) != 0 ? draft.remarks : str;
        String newEmail = (mask & 4) != 0 ? draft.email : str2;
        boolean newSubmitting = (mask & 8) != 0 ? draft.isSubmitting : z;
        boolean newPromptShown = (mask & 0x10) != 0 ? draft.isDiscardPromptShown : z2;
        return new FeedbackDraft(newReason, newRemarks, newEmail, newSubmitting, newPromptShown);
    }

    /**
     * The reason is compared by reference, while remarks and email are compared by calling equals
     * on this draft's values, so those two must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackDraft)) {
            return false;
        }
        FeedbackDraft feedbackDraft = (FeedbackDraft) obj;
        if (this.selectedReason == feedbackDraft.selectedReason && this.remarks.equals(feedbackDraft.remarks) && this.email.equals(feedbackDraft.email) && this.isSubmitting == feedbackDraft.isSubmitting && this.isDiscardPromptShown == feedbackDraft.isDiscardPromptShown) {
            return true;
        }
        return false;
    }

    /**
     * A null reason hashes as 0; remarks, email and isSubmitting are folded in with factor 31, and
     * the discard flag's hash is added last.
     */
    @Override
    public final int hashCode() {
        ReportReason reportReason = this.selectedReason;
        return Boolean.hashCode(this.isDiscardPromptShown) + HashUtils.combine(HashUtils.combine(HashUtils.combine((reportReason == null ? 0 : reportReason.hashCode()) * 31, 31, this.remarks), 31, this.email), 31, this.isSubmitting);
    }

    /**
     * Produces Draft(selectedReason=..., remarks=..., email=..., isSubmitting=...,
     * isDiscardPromptShown=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Draft(selectedReason=");
        sb.append(this.selectedReason);
        sb.append(", remarks=");
        sb.append(this.remarks);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", isSubmitting=");
        sb.append(this.isSubmitting);
        sb.append(", isDiscardPromptShown=");
        return StringUtil2.appendLast(sb, this.isDiscardPromptShown, ")");
    }
}
