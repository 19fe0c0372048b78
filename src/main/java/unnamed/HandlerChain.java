/*
 * Runs two ordered groups of Handler2 instances against one EvalState, passing each handler a
 * single-element list holding the same ArgList built from that state. The left group runs first.
 * The secondary Attributes are snapshotted before each left handler, so that handler's changes can
 * be rolled back depending on its result code. The right group then runs in key order without any
 * snapshot.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class HandlerChain
        implements HandlerNode
{
    public final Object rightHandlers;
    public final Serializable leftHandlers;

    /**
     * Both groups start as empty TreeMaps, so handlers run in ascending Integer key order.
     */
    public HandlerChain()
    {
        this.leftHandlers = new TreeMap();
        this.rightHandlers = new TreeMap();
    }

    public HandlerChain(HandlerFactory builtin, String handler)
    {
        this.leftHandlers = handler;
        this.rightHandlers = builtin;
    }

    public void applyHandlers(ScriptScope plugin, EvalState ctx)
    {
        ArgList trackKeyCtx = new ArgList(ctx);

        TreeMap variableEntries = (TreeMap) this.leftHandlers;

        for (Integer attrId : (Set<Integer>) variableEntries.keySet())
        {
            // Cloned before each handler, so a rollback restores the attributes exactly as they
            // were before that handler ran.
            Attributes savedAttrs = ((Attributes)ctx.secondary).clone();

            EvalResult result = ((Handler2) variableEntries.get(attrId)).handle(plugin, Collections.singletonList(trackKeyCtx));
            int index = result instanceof ValueResult ? ResultCode.fromCode(((ValueResult) result).value) : -1; // Default to -1 if not value result

            // Result code 2, or a result that is not a ValueResult, discards the handler's
            // attribute changes; any other code keeps them.
            if (index == 2 || index == -1)
            {
                ctx.secondary = savedAttrs;
            }
        }

        TreeMap handlerEntries = (TreeMap) this.rightHandlers;

        for (Integer handlerId : (Set<Integer>) handlerEntries.keySet())
        {
            EvalResult result = ((Handler2) handlerEntries.get(handlerId)).handle(plugin, Collections.singletonList(trackKeyCtx));
            if (result instanceof ValueResult)
            {
                ResultCode.fromCode(((ValueResult) result).value);
            }
        }
    }
}
