package unnamed

/** Split out of TrackStore (a generated name shared by several roles): the script runtime (first: the interpreter, second: the scope that statements run in, third: the root scope, fourth: the module registry). */
class ScriptRuntime {

    public constructor(b: Byte) {
        val interpreter = yea(26.toByte())
        this.first = interpreter
        val scope = ScriptScope(null, interpreter)
        this.third = scope
        // The second slot is a child of the root scope, so names assigned to the root
        // afterwards, such as "require" below, are still visible through it.
        this.second = scope.copy()
        val registry = ta9(2.toByte())
        this.fourth = registry
        scope.assign("require", a8o(registry))
        registry.a.put("internal.platform", nin())
        scope.assign("runtime.counter", y5n(0.0))
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    public fun evaluateAll(scope : ScriptScope  , vararg statements : pun): d7n {
        var result = d7n.a1
        // With no statements the result is d7n.a1. A result that is a j7n or a7n is evaluated
        // again in the given scope, and only the last result is returned.
        for (statement in statements) {
            result = c5g.C(statement)
            z3g.Q(third as ScriptScope)
            if (result is j7n || result is a7n) {
                result = (first as yea).E(scope , result)
            }
        }
        return result
    }
}
