package unnamed

/** Split out of TrackStore (a generated name shared by several roles): Creates and caches view models per key (first: the store, second: the factory, third: the extras, fourth: the lock). */
class CachedViewModelProvider {

    public constructor(store: mml, factory: jml, extras: po3) {

        this.first = store
        this.second = factory
        this.third = extras
        // The gcf in the fourth slot is the lock that getOrCreateCached synchronizes on.
        fourth = gcf(19.toByte())
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    public fun getOrCreateCached(lj: lj2, s: String): aml {
        var model: aml
        // Lookup and creation both run under the lock in the fourth slot, so two callers with the
        // same key cannot both create a model.
        synchronized(fourth as gcf) {
            val store = first as mml
            val cached = store.a.get(s) as aml?
            if (lj.e(cached)) {
                val factory = second as jml
                if (factory is t8g) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e
                        md5.d(cached!!, registry, lifecycle)
                    }
                }
                model = cached!!
            } else {
                val extras = dhb(third as po3)
                extras.a.put(hs7.f, s)
                val factory = second as jml
                // A factory that does not implement b falls back to a with the Java class,
                // and then to c without extras.
                model = try {
                    factory.b(lj, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.a(lj.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.c(lj.java)
                    }
                }
                // Any model replaced under the same key gets g() after the new one is stored.
                val previous = (first as mml).a.put(s, model) as aml?
                previous?.g()
            }
        }
        return model
    }
}
