/*
 * Navigation arguments for editing one comment on an activity, identified by the two ids.
 * getArguments packs them into a new Bundle under the keys activityId and commentId, and equality
 * and hashing use both ids.
 */
package unnamed;

import android.os.Bundle;

public final class OpenActivityCommentEditArgs implements ScreenArguments {
    public final long activityId;
    public final long commentId;

    public OpenActivityCommentEditArgs(long j, long j2) {
        this.activityId = j;
        this.commentId = j2;
    }

    @Override
    public final int getLayoutId() {
        // Fixed destination id, the same for every instance.
        return 2131362766;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenActivityCommentEditArgs)) {
            return false;
        }
        OpenActivityCommentEditArgs otherContent = (OpenActivityCommentEditArgs) obj;
        return this.activityId == otherContent.activityId && this.commentId == otherContent.commentId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("activityId", this.activityId);
        bundle.putLong("commentId", this.commentId);
        return bundle;
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.activityId) * 31;
        // Activity id hash times 31 plus the comment id hash; for example, ids 2 and 5 give 2 * 31
        // + 5 = 67.
        return Long.hashCode(this.commentId) + hash;
    }

    public final String toString() {
        return "OpenActivityCommentEditDialog(activityId=" + this.activityId + ", commentId=" + this.commentId + ")";
    }
}
