/*
 * An action node whose type is 2 for a HorizontalRunner and 3 for any other runner. It takes a
 * value once, then notifies its dependents.
 */
package unnamed;

import java.util.ArrayList;

public class CompositeAction extends ActionNode {
    public int retryCount;

    public CompositeAction(ActionRunner actionRunner) {
        super(actionRunner);
        if (actionRunner instanceof HorizontalRunner) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void resolve(int i) {
        // Later calls return here, so the first value wins and the listeners run only once.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        for (ActionListener next : (ArrayList<ActionListener>) this.dependencies) {
            next.update(next);
        }
    }
}
