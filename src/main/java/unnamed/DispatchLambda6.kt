/*
 * Adapts either of two unrelated callbacks to one single-argument function: hooking an observer
 * onto a map view's lifecycle owner, or running a single SQL statement on a database connection.
 * Each constructor stores three untyped values and a selector byte. `invoke` casts those values
 * and its argument to the types the chosen branch needs, so a wrong pairing fails with a
 * ClassCastException at call time.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Holds the bodies of several small lambdas; [kind] picks the one that [invoke] runs. */
class DispatchLambda6 : Function1<Any?, Any?> {
    @JvmField val kind: Byte
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val primary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // The second argument is accepted but not kept.
    constructor(primary: Any?, skipped: Any?, secondary: Any?, tertiary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The selector is a Byte: 23 picks the map branch, any other value from 0 to 27 throws,
        // and every remaining value (negatives and 28 through 127) runs the SQL branch.
        return when (kind.toInt()) {
            23 -> {
                val owner = primary as LifecycleOwner
                val map = secondary as org.maplibre.android.maps.MapView
                val cameraState = tertiary as androidx.compose.runtime.MutableState<*>
                val scope = arg as DisposableEffectScope
                // The observer is built from the effect scope and map and added to the owner's
                // lifecycle before the result is made, so the returned result always holds an
                // observer that is already registered.
                val observer = MapViewObserver(scope, map)
                owner.lifecycle.addObserver(observer)
                MapEffectResult(owner, observer, map, cameraState)
            }
            // The other modes stand in DispatchLambda6Parked.kt, out of the build.
            in 0..27 -> throw IllegalArgumentException("DispatchLambda6 mode $kind is parked")
            else -> {
                val sql = primary as String
                val record = secondary as RecordRef
                val tagIds = tertiary as Set<*>
                val connection = arg as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    statement.bindLong(1, record.id)
                    // Tag ids fill the placeholders after the record id.
                    var index = 2
                    // Every element must be a Number, and the set's iteration order sets the
                    // indexes: with record id 7 and tags {4, 9}, index 1 gets 7, index 2 gets 4
                    // and index 3 gets 9.
                    for (number in tagIds as Set<Number>) {
                        statement.bindLong(index, number.toLong())
                        index++
                    }
                    // The statement is stepped once and no row is read, so only its side effect
                    // matters.
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    statement.close()
                }
                // The SQL branch yields Unit, not a result value.
                Unit
            }
        }
    }
}
