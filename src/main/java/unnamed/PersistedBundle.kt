/*
 * Keeps a Bundle as a JSON array string under one key. Each entry is an object with the name in
 * "n", a type tag in "t" and the value as text in "v". loadBundle parses the stored string only
 * while the cache is null, then hands out copies of the cache. saveBundle serialises a copy,
 * writes it with apply and makes that copy the new cache. The default Bundle set in the
 * constructor is the fallback whenever nothing usable is stored.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.common.internal.Preconditions
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Split out of TrackStore (a generated name shared by several roles): A Bundle persisted as JSON in SharedPreferences under one key (first: the key, second: the default, third: the cache, fourth: the owner). */
class PersistedBundle {

    /**
     * checkNotEmpty throws on an empty key. The default starts as a new empty Bundle.
     */
    public constructor(owner: fsn, key: String) {

        this.fourth = owner
        Preconditions.checkNotEmpty(key)
        this.first = key
        this.second = Bundle()
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    /**
     * Returns a new Bundle copied from the cache, so a caller's edits never reach the cached one.
     * Once the cache is set, later calls skip the stored string entirely.
     */
    fun loadBundle(): Bundle {
        val owner = fourth as fsn
        val service = owner.b as cun
        if ((third as Bundle?) == null) {
            val key = first as String
            // A missing key gives null, which skips parsing and leaves the default as the cache.
            val json = owner.g0().getString(key, null)
            if (json != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        // Each entry is parsed on its own. A malformed object or an unparsable
                        // number drops only that entry and logs it, while the rest still load.
                        try {
                            val item = array.getJSONObject(i)
                            val name = item.getString("n")
                            val type = item.getString("t")
                            // Example: {"n":"count","t":"l","v":"42"} becomes putLong("count",
                            // 42). Because "d" and "l" values are parsed from text, "4.2" tagged
                            // "l" throws NumberFormatException and that entry is dropped.
                            when (type) {
                                "d" -> bundle.putDouble(name, item.getString("v").toDouble())
                                "l" -> bundle.putLong(name, item.getString("v").toLong())
                                "s" -> bundle.putString(name, item.getString("v"))
                                "ia" -> {
                                    m5o.b()
                                    // Int and long arrays are restored only while this check on
                                    // service.g.o0 returns true. Otherwise the entry is skipped
                                    // without a log.
                                    if (service.g.o0(null, aon.W0)) {
                                        // The text has the form "[1, 2, 3]" written by
                                        // Arrays.toString, which JSONArray parses back. optInt
                                        // gives 0 for an element that is not a number.
                                        val values = JSONArray(item.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (j in 0 until length) {
                                            ints[j] = values.optInt(j)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                "la" -> {
                                    m5o.b()
                                    if (service.g.o0(null, aon.W0)) {
                                        val values = JSONArray(item.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (j in 0 until length) {
                                            longs[j] = values.optLong(j)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> {
                                    val log = service.i
                                    cun.l(log)
                                    log.g.b(type, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (e: JSONException) {
                            val log = service.i
                            cun.l(log)
                            log.g.a("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val log = service.i
                            cun.l(log)
                            log.g.a("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // The cache is set only when the outer array parses. A top-level JSONException
                    // leaves it null, so the default takes over below.
                    third = bundle
                } catch (e: JSONException) {
                    val log = service.i
                    cun.l(log)
                    log.g.a("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            if ((third as Bundle?) == null) {
                third = second as Bundle?
            }
        }
        return Bundle(Preconditions.checkNotNull(third as Bundle?))
    }

    /**
     * A null argument is saved as an empty Bundle. An empty copy removes the key instead of
     * writing an empty array.
     */
    fun saveBundle(bundle: Bundle?) {
        val owner = fourth as fsn
        val service = owner.b as cun
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val editor = owner.g0().edit()
        val key = first as String
        if (copy.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (name in copy.keySet()) {
                // Keys mapped to null are not written at all.
                val value = copy.get(name) ?: continue
                try {
                    val item = JSONObject()
                    item.put("n", name)
                    m5o.b()
                    // With the check true, String, Long, Double, IntArray and LongArray values are
                    // written. With it false, only String, Long and Double are written, and arrays
                    // are logged and skipped. An Int such as 5 is not a Long, so it is dropped in
                    // both branches.
                    if (service.g.o0(null, aon.W0)) {
                        when (value) {
                            is String -> {
                                item.put("v", value.toString())
                                item.put("t", "s")
                            }
                            is Long -> {
                                item.put("v", value.toString())
                                item.put("t", "l")
                            }
                            is IntArray -> {
                                item.put("v", Arrays.toString(value))
                                item.put("t", "ia")
                            }
                            is LongArray -> {
                                item.put("v", Arrays.toString(value))
                                item.put("t", "la")
                            }
                            is Double -> {
                                item.put("v", value.toString())
                                item.put("t", "d")
                            }
                            else -> {
                                val log = service.i
                                cun.l(log)
                                log.g.b(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                        }
                    } else {
                        item.put("v", value.toString())
                        when (value) {
                            is String -> item.put("t", "s")
                            is Long -> item.put("t", "l")
                            is Double -> item.put("t", "d")
                            else -> {
                                val log = service.i
                                cun.l(log)
                                log.g.b(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                        }
                    }
                    array.put(item)
                } catch (e: JSONException) {
                    val log = service.i
                    cun.l(log)
                    log.g.b(e, "Cannot serialize bundle value to SharedPreferences")
                }
            }
            editor.putString(key, array.toString())
        }
        // The cache becomes the full copy, so the next loadBundle on this instance also returns
        // values the JSON left out.
        editor.apply()
        third = copy
    }
}
