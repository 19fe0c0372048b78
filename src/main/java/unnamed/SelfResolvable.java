package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SelfResolvable {

    public SelfResolvable() {
        super();
    }





    /**
     * Both defaults return this unchanged and ignore their arguments.
     */
    public Object transform(ActionHandlerCoroutine generationContext, Continuation2 completion) {
        return this;
    }

    public Object transformWith(Function2 block, Continuation2 completion) {
        return this;
    }
}
