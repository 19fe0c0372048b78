/*
 * Returns a bh0 only for values whose c equals "jar:file"; otherwise it returns null.
 */
package unnamed

class JarUrlHandlerFactory : bg6.a {
    override fun a(value: Any, options: puc, loader: y6f): bg6? {
        val data = value as vck
        if (data.c != "jar:file") return null
        return bh0(data, options, 3)
    }
}
