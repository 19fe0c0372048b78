/*
 * Implements a script-side require function with a single argument. The argument is resolved to a
 * module name, and a cached object is returned when there is one. Otherwise the matching factory
 * from moduleProvider is run and the result is cached only if it is a script object.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends JsObjectBase {
    /**
     * Maps module names to objects already created. It only grows, since no entry is ever removed.
     */
    public final HashMap cache = new HashMap<>();
    public final ModuleProvider moduleProvider;

    public RequireFunction(ModuleProvider moduleProvider) {
        super("require");
        this.moduleProvider = moduleProvider;
    }

    @Override // unnamed.JsObjectBase
    public final EvalResult call(ScriptScope trackStore, List list) {
        // Exactly one argument is required; the check handles any other count.
        ResultCode.checkArgCount(1, "require", list);
        String strName = ((EvalHolder) trackStore.context).resolveOperator(trackStore, (EvalResult) list.get(0)).asString();
        HashMap map = this.cache;
        if (map.containsKey(strName)) {
            return (EvalResult) map.get(strName);
        }
        HashMap map2 = this.moduleProvider.factories;
        // An unknown name yields UNDEFINED and is not cached, so it is looked up again on each
        // call.
        EvalResult evalResult = EvalResult.UNDEFINED;
        if (map2.containsKey(strName)) {
            Callable callable = (Callable) map2.get(strName);
            try {
                evalResult = (EvalResult) callable.call();
            } catch (Exception e) {
                // Any exception from a factory becomes an illegal-state error naming the module.
                Exceptions.throwIllegalState("Failed to create API implementation: ".concat(String.valueOf(strName)));
                return null;
            }
        }
        // Only object results are cached; other values are created again on every require of that
        // name.
        if (evalResult instanceof JsObjectBase) {
            map.put(strName, (JsObjectBase) evalResult);
        }
        return evalResult;
    }
}
