/*
 * Keeps a chain of name scopes for the interpreter held in second. Each scope maps names to values
 * in third and links to its parent in first. Lookups and isDefined walk up the chain from the
 * nearest scope. assign writes to the nearest scope that already defines a name, and otherwise to
 * this scope. In the scope that writes, names present in fourth are never changed or removed, and
 * a null value removes a name.
 */
package unnamed

/** Split out of TrackStore (a generated name shared by several roles): a script scope with its own names (first: the parent scope, second: the interpreter, third: the names, fourth: the names that assign and assignLocal keep). */
class ScriptScope {

    public constructor(parent : ScriptScope?, interpreter : yea) {
        this.third = HashMap<String , d7n>()
        this.fourth = HashMap<String , d7n>()
        this.first = parent
        this.second = interpreter
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    /**
     * Returns a new, empty child scope whose parent is this scope and which shares the
     * interpreter; none of this scope's names are duplicated into it.
     */
    public fun copy() = ScriptScope(
        this ,
        second as  yea
    )

    public fun evaluate(d7n1 : d7n): d7n
        = (second as yea).E(this@ScriptScope , d7n1)

    /**
     * Evaluates the elements in the order of the indices that f5n's iterator yields. It stops at
     * the first result that is an s5n and returns it; otherwise it returns the last result, or
     * d7n.a1 when there are no elements.
     */
    public fun evaluateSequence(f5n1: f5n): d7n {
        val iterator = f5n1.o()
        var result : d7n = d7n.a1
        while (iterator.hasNext() ) {
            val index = iterator.next() as Int
            result = (second as yea).E(this ,f5n1.k(index))
            if (result is s5n) break
        }
        return result
    }

    /**
     * Searches the nearest scope first. When no scope in the chain holds the name, it passes the
     * "not defined" message to sq.t and returns null.
     */
    public fun lookup(s: String): d7n? {
        val variables = third as HashMap<String , d7n>
        if (variables.containsKey(s)) {
            return variables.get(s)
        }
        val parent = first as ScriptScope?
        if (parent != null) {
            return parent.lookup(s)
        }
        sq.t("$s is not defined")
        return null
    }

    /**
     * Only this scope's map changes, even if a parent defines the same name.
     */
    public fun assignLocal(s: String, d7n1: d7n?) {
        if ((fourth as HashMap<String , d7n>).containsKey(s)) {
            return
        }
        val variables = third as HashMap<String , d7n>
        if (d7n1 == null) {
            variables.remove(s)
            return
        }
        variables.put(s , d7n1)
    }

    public fun assign(s: String, d7n1: d7n?) {
        val variables = third as HashMap<String , d7n>
        // The forwarding to a parent happens before this scope's fourth check. For example, if
        // root holds x, then assign("x", v) on a child updates root's x.
        if (!variables.containsKey(s)) {
            val parent = first as ScriptScope?
            if (parent != null && parent.isDefined(s)) {
                parent.assign(s, d7n1)
                return
            }
        }
        if ((fourth as HashMap<String , d7n>).containsKey(s)) {
            return
        }
        if (d7n1 == null) {
            variables.remove(s)
            return
        }
        variables.put(s , d7n1)
    }

    public fun  isDefined(s: String): Boolean {
        if ((third as HashMap<String , d7n>).containsKey(s)) {
            return true
        }
        val parent = first as ScriptScope?
        if (parent != null) {
            return parent.isDefined(s)
        }
        return false
    }
}
