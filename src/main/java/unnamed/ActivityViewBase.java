package unnamed;

/** An activity shown by id (Followed, View); subclasses say which activity through getActivityId. */
public abstract class ActivityViewBase {
    public abstract long getActivityId();
}
