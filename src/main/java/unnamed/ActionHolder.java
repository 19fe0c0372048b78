/*
 * Component that gives its action a wrapper built around itself when it starts and null when it
 * stops, so the action must accept null as the stop signal.
 */
package unnamed;


public final class ActionHolder extends Component {
    public ActionHandler action;
    public final ActionLambda actionWrapper;

    public ActionHolder(ActionHandler action) {
        super();
        this.action = action;
        this.actionWrapper = new ActionLambda(this, (byte) 6);
    }

    @Override
    public final void onStart() {
        this.action.invoke(this.actionWrapper);
    }

    @Override
    public final void onStop() {
        this.action.invoke(null);
    }
}
