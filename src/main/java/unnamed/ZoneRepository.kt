/*
 * Uses three untyped slots whose casts must match the constructor chosen, or a method throws
 * ClassCastException. With a database, acquire and release lend out one lazily compiled statement
 * guarded by a flag. With a Context, menu items and submenus get cached wrappers. With a root
 * node, down and up keep a stack of current nodes, and clear resets it. With a DAO, database and
 * color provider, zone edits read the first emission of getZonesFlow and write through saveZones.
 */
package unnamed

import android.content.Context
import android.view.MenuItem
import android.view.SubMenu
import androidx.compose.ui.node.LayoutNode
import com.brinefen.shared.peakFinder.ui.UnspecifiedMeasureSpecView
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.google.android.filament.Engine
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow

/**
 * Shared base whose three slots hold different state depending on the constructor used:
 * a node applier stack, menu wrapper caches, a shared SQL statement, a renderable builder
 * or the zone repository's DAO, database and color provider.
 */
abstract class ZoneRepository : NodeApplier, BaseZoneRepository {
    /**
     * Read back through casts, so each method only works with the matching constructor's types.
     */
    @JvmField
    var owner: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var store: Any? = null

    constructor(database: LocalDatabase) {
        owner = database
        // False means the shared statement is free to lend.
        state = AtomicBoolean(false)
        // The shared statement is compiled on first use.
        store = lazy {
            val query = createQuery()
            // These checks run on the thread whose acquire first forces the lazy value.
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()
            database.getOpenHelper().writableDatabase.compileStatement(query)
        }
    }

    constructor(dao: ZoneDao, database: TourenDatabase, colors: ZoneColorProvider) {
        owner = dao
        state = database
        store = colors
    }

    constructor(context: Context) {
        owner = context
    }

    constructor(name: String, first: (Any?) -> Any?, second: (Any?) -> Any?) {
        owner = name
        state = first
        store = second
    }

    /**
     * The stack starts empty, and the current node starts at the root.
     */
    constructor(root: Any?) {
        owner = root
        store = ArrayList<Any?>()
        state = root
    }

    constructor() {
        owner = null
        state = null
        store = null
    }

    /**
     * Returns non-compat items unchanged and caches one wrapper per compat item in state, so
     * repeated calls return the same wrapper. Needs owner to be a Context.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is CompatMenuItem) {
            return item
        }
        var wrappers = state as WrapperMap<CompatMenuItem, MenuItem>?
        if (wrappers == null) {
            wrappers = WrapperMap(0)
            state = wrappers
        }
        var wrapper = wrappers.get(item)
        if (wrapper == null) {
            wrapper = MenuItemWrapper(owner as Context, item)
            (state as WrapperMap<CompatMenuItem, MenuItem>).put(item, wrapper)
        }
        return wrapper
    }

    fun getTargetClass(): Class<*> {
        return ModelRenderableImpl::class.java
    }

    /**
     * Works like wrapMenuItem but keeps its cache in store.
     */
    fun wrapSubMenu(subMenu: SubMenu): SubMenu {
        if (subMenu !is CompatSubMenu) {
            return subMenu
        }
        var wrappers = store as WrapperMap<CompatSubMenu, SubMenu>?
        if (wrappers == null) {
            wrappers = WrapperMap(0)
            store = wrappers
        }
        var wrapper = wrappers.get(subMenu)
        if (wrapper == null) {
            wrapper = SubMenuWrapper(owner as Context, subMenu)
            (store as WrapperMap<CompatSubMenu, SubMenu>).put(subMenu, wrapper)
        }
        return wrapper
    }

    open fun createRenderable(engine: Engine): RenderableModel {
        return ModelRenderableImpl(this)
    }

    fun onClear() {
        (owner as LayoutNode).removeAll()
    }

    /**
     * Only the shared statement frees the flag. Reading value compiles that statement if it has
     * not been built yet.
     */
    fun release(statement: SqlStatement) {
        if (statement === (store as Lazy<SqlStatement>).value) {
            (state as AtomicBoolean).set(false)
        }
    }

    open fun createZone(id: Long, name: String, range: IntRange, color: String): Zone {
        return ZoneItem(id, name, range, color)
    }

    /**
     * Fetches first, then replaces the stored zones with the result.
     */
    override suspend fun syncZones() {
        val zones = fetchZones()
        replaceZones(zones)
    }

    override fun getCurrent(): Any? {
        return state
    }

    /**
     * Empties the stack, makes the root current again, then removes every child of the LayoutNode
     * owner.
     */
    override fun clear() {
        (store as ArrayList<Any?>).clear()
        state = owner
        onClear()
    }

    /**
     * Uses only the first emission. An unknown id returns without saving, and the zone keeps its
     * id, range and color.
     */
    override suspend fun renameZone(id: Long, name: String) {
        val zones = getZonesFlow().awaitFirst()
        val zone = zones.firstOrNull { it.id == id } ?: return
        saveZones(listOf(createZone(zone.id, name, zone.range, zone.color)))
    }

    /**
     * Sorts each emitted list by range start, so 40..60 and 0..20 come out as 0..20, 40..60.
     */
    override fun observeZones(): MappedStream {
        val zones = getZonesFlow()
        return MappedStream(zones) { list: List<Zone> -> list.sortedBy { it.range.first } }
    }

    override suspend fun addZone() {
        val zones = getZonesFlow().awaitFirst()
        // With no zones there is no end to start from, so nothing is added.
        if (zones.isEmpty()) {
            return
        }
        // The new zone starts where the last one ends and spans 20 units.
        val start = zones.last().range.last
        // With three zones ending at 100..120, this adds "Zone 4" spanning 120..140 with id 0.
        val withNew = zones + createZone(0L, "Zone ${zones.size + 1}", IntRange(start, start + 20), "")
        // Every zone is recolored by its index out of the new total, for example 0 to 3 of 4.
        val recolored = withNew.mapIndexed { index, zone ->
            createZone(zone.id, zone.name, zone.range, (store as ZoneColorProvider).colorFor(index, withNew.size))
        }
        saveZones(recolored)
    }

    /**
     * Runs the DAO boundary update inside a database transaction.
     */
    override suspend fun setZoneBoundary(id: Long, boundary: Int) {
        (state as TourenDatabase).inTransaction {
            (owner as ZoneDao).updateBoundary(id, boundary)
        }
    }

    /**
     * Pushes the current node and makes node the current one.
     */
    override fun down(node: Any?) {
        (store as ArrayList<Any?>).add(state)
        state = node
    }

    /**
     * Asserts the caller is off the main thread before touching the shared statement.
     */
    fun acquire(): SqlStatement {
        val database = owner as LocalDatabase
        database.assertNotMainThread()
        // Reuse the shared statement unless another caller holds it.
        if ((state as AtomicBoolean).compareAndSet(false, true)) {
            return (store as Lazy<SqlStatement>).value
        }
        // While the shared statement is taken, each call compiles a fresh one, and release leaves
        // the flag alone for it.
        val query = createQuery()
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.getOpenHelper().writableDatabase.compileStatement(query)
    }

    /**
     * Returns a failed future if checkSource throws. Otherwise it returns the registry's cached
     * entry cast to the target class, or a new renderable.
     */
    fun loadRenderable(engine: Engine): CompletableFuture<*> {
        try {
            checkSource()
        } catch (e: Throwable) {
            val future = CompletableFuture<RenderableModel>()
            future.completeExceptionally(e)
            val simpleName = getTargetClass().simpleName
            val message = "Unable to load Renderable registryId='${owner as UnspecifiedMeasureSpecView?}'"
            // exceptionally builds a separate future, so callers still receive the failed one.
            future.exceptionally(LoadErrorHandler(simpleName, message))
            return future
        }
        val registryId = owner as UnspecifiedMeasureSpecView?
        if (registryId != null) {
            val cached = getRegistry().get(registryId)
            if (cached != null) {
                return cached.thenApply { renderable -> getTargetClass().cast(renderable) }
            }
        }
        val renderable = createRenderable(engine)
        if ((store as InputStreamCreator?) != null) {
            return CompletableFuture.completedFuture(renderable)
        }
        val future = CompletableFuture<RenderableModel>()
        future.completeExceptionally(AssertionError("Input Stream Creator is null."))
        val simpleName = getTargetClass().simpleName
        val message = "Unable to load Renderable registryId='$registryId'"
        future.exceptionally(LoadErrorHandler(simpleName, message))
        return future
    }

    /**
     * Must pair with an earlier down. On an empty stack removeAt(-1) throws.
     */
    override fun up() {
        val stack = store as ArrayList<Any?>
        state = stack.removeAt(stack.size - 1)
    }

    /**
     * Must run on the UI thread. A null store fails with IllegalStateException.
     */
    fun checkSource() {
        ThreadChecks.checkUiThread()
        check((store as InputStreamCreator?) != null) { "ModelRenderable must have a source." }
    }

    abstract fun getRegistry(): RenderableRegistry

    abstract suspend fun replaceZones(zones: List<Zone>)

    abstract fun processInput(input: InputSource): Any?

    abstract fun getZonesFlow(): Flow<List<Zone>>

    abstract suspend fun saveZones(zones: List<Zone>)

    /**
     * SQL compiled for the shared statement and for each fallback statement in acquire.
     */
    abstract fun createQuery(): String

    abstract suspend fun fetchZones(): List<Zone>
}
