/*
 * Plays one of several roles chosen by the constructor, and each role gives the four untyped
 * fields a different meaning. The roles are a disk-cache editor bound to a CacheCore or
 * CacheSnapshot, a cached SharedPreferences string, an indenting writer, a Firebase Messaging
 * auto-init resolver and a MapLibre layer placer. Each method casts the fields to its own role, so
 * a method from another role throws ClassCastException. In the cache roles, done closes the
 * editor, and an edit reaches the core only while the entry's currentEditor is still this.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.messaging.FirebaseMessaging
import java.io.FileNotFoundException
import org.maplibre.android.style.layers.Layer

open class CacheEditor {
    @JvmField
    var primary: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var done: Boolean = false

    /**
     * Variant 9 sets a fixed secondary constant and owner "manual" and leaves done false. Any
     * other variant creates empty containers and starts with done already true.
     */
    public constructor(variant: Byte) {
        when (variant.toInt()) {
            9 -> {
                primary = null
                secondary = io.sentry.n4.AUTO
                done = false
                owner = "manual"
            }

            else -> {
                primary = Any()
                owner = ArrayList<Any>()
                secondary = ArrayList<Any>()
                done = true
            }
        }
    }

    /**
     * checkNotEmpty rejects an empty key before it is stored. secondary stays null until read()
     * loads the value.
     */
    public constructor(preferences: PreferenceStore, key: String) {
        owner = preferences
        Preconditions.checkNotEmpty(key)
        primary = key
    }

    /**
     * Holds one dirty flag per file index, so file() accepts only indexes 0 and 1.
     */
    public constructor(snapshot: CacheSnapshot, entry: DiskCacheEntry) {
        owner = snapshot
        primary = entry
        secondary = BooleanArray(2)
    }

    public constructor(core: CacheCore, entry: CacheEntry) {
        owner = core
        primary = entry
        // Readable entries get no flag array, which is why closeTrade marks flags only for
        // non-readable entries.
        val flags: BooleanArray? = if (entry.readable) {
            null
        } else {
            BooleanArray(2)
        }
        secondary = flags
    }

    public constructor(builder: StringBuilder, indenter: Indenter) {
        secondary = StringBuilder()
        done = false
        primary = builder
        owner = indenter
    }

    public constructor()

    /**
     * Holds the core's lock while it runs. It throws if the editor is already closed, calls
     * completeEdit with false only while this is still the current editor, and closes the editor
     * in every case, so a second commit or abort throws IllegalStateException.
     */
    public fun commit() {
        val core = owner as CacheCore
        synchronized(core) {
            check(!done) { "Check failed." }
            if ((primary as CacheEntry).currentEditor == this) {
                core.completeEdit(this, false)
            }
            done = true
        }
    }

    /**
     * A secondary anchor wins over an owner anchor, and with neither set the layer goes through
     * the plain call.
     */
    public fun addLayer(layer: Layer) {
        val map = primary as org.maplibre.android.maps.v
        val firstAnchor = secondary as String?
        if (firstAnchor != null) {
            map.e(layer, firstAnchor)
            return
        }
        val secondAnchor = owner as String?
        if (secondAnchor != null) {
            map.f(layer, secondAnchor)
            return
        }
        map.d(layer)
    }

    /**
     * Same as commit but passes true to completeEdit.
     */
    public fun abort() {
        val core = owner as CacheCore
        synchronized(core) {
            check(!done) { "Check failed." }
            if ((primary as CacheEntry).currentEditor == this) {
                core.completeEdit(this, true)
            }
            done = true
        }
    }

    /**
     * Snapshot counterpart of commit and abort: it locks snapshot.lock and passes success through.
     * A stale editor only closes itself.
     */
    public fun complete(success: Boolean) {
        val snapshot = owner as CacheSnapshot
        synchronized(snapshot.lock) {
            check(!done) { "editor is closed" }
            if ((primary as DiskCacheEntry).currentEditor == this) {
                snapshot.completeEdit(this, success)
            }
            done = true
        }
    }

    /**
     * Takes no lock. If this is the current editor, a closed core has the edit finished with
     * false; otherwise the entry is made writable again.
     */
    public fun release() {
        val entry = primary as CacheEntry
        if (entry.currentEditor == this) {
            val core = owner as CacheCore
            if (core.closed) {
                core.completeEdit(this, false)
                return
            }
            entry.writable = true
        }
    }

    /**
     * Setting done makes the next append2 write the indent prefix first.
     */
    public fun newLine() {
        (primary as StringBuilder).append("\n")
        done = true
    }

    /**
     * Marks the index dirty and ensures the dirty file exists before returning it.
     */
    public fun file(index: Int): CacheFile {
        val snapshot = owner as CacheSnapshot
        synchronized(snapshot.lock) {
            check(!done) { "editor is closed" }
            (secondary as BooleanArray)[index] = true
            val file = (primary as DiskCacheEntry).dirtyFiles.get(index) as CacheFile
            FileSystemUtils.ensureExists(snapshot.fileSystem, file)
            return file
        }
    }

    /**
     * The first call resolves the stored setting once, with done as the loaded flag. A null
     * setting falls back to the messaging settings, which are read under their own lock.
     */
    public fun isAutoInitEnabled(): Boolean {
        synchronized(this) {
            synchronized(this) {
                if (!done) {
                    secondary = AppUpdateEncodingMsg()
                    if (secondary == null) {
                        // no explicit setting yet: follow changes of the data collection default
                        (primary as EventSubscriber).subscribe(SettingChangeHandler(16.toByte()))
                    }
                    done = true
                }
            }
            val enabled = secondary as Boolean?
            return if (enabled != null) {
                enabled
            } else {
                val app = (owner as FirebaseMessaging).a
                app.ensureActive()
                val messagingSettings = app.settingsProvider.get() as MessagingSettings
                synchronized(messagingSettings) { messagingSettings.enabled }
            }
        }
    }

    /**
     * A stale editor or a FileNotFoundException yields a DiscardingSink, so writes are dropped
     * instead of failing. Otherwise the sink is wrapped so that its errors reach a callback bound
     * to this editor.
     */
    public fun closeTrade(index: Int): DataSink {
        val core = owner as CacheCore
        synchronized(core) {
            check(!done) { "Check failed." }
            if ((primary as CacheEntry).currentEditor != this) {
                return DiscardingSink()
            }
            if (!(primary as CacheEntry).readable) {
                val flags = secondary as BooleanArray
                flags[index] = true
            }
            val file = (primary as CacheEntry).dirtyFiles.get(index) as CacheFile
            val sink: DataSink
            try {
                val writer = core.writer
                sink = writer.sink(file, false)
            } catch (e: FileNotFoundException) {
                return DiscardingSink()
            }
            return ErrorReportingSink(
                sink,
                CacheEditorCallback(core, this, 14.toByte())
            )
        }
    }

    /**
     * Drops two characters of indent, so a length of 4 becomes 2. An empty buffer is reported
     * through the helper instead.
     */
    public fun outdent() {
        val builder = secondary as StringBuilder
        val length = builder.length
        if (length != 0) {
            builder.setLength(length - 2)
        } else AlignmentBias.throwIllegalArgumentMessage(" Outdent() without matching Indent().")
    }

    /**
     * The indent is written lazily: after newLine with prefix "  ", appending "a" gives "\n  a".
     */
    public fun append2(value: CharSequence) {
        val builder: StringBuilder = primary as StringBuilder
        if (done) {
            done = false
            builder.append(secondary as StringBuilder)
        }
        builder.append(value)
    }

    /**
     * Checks the "auto_init" preference first, then the manifest meta-data flag, and otherwise
     * returns null. A missing package is swallowed and also returns null.
     */
    public fun AppUpdateEncodingMsg(): Boolean? {
        val app = (owner as FirebaseMessaging).a
        app.ensureActive()
        val context: Context = app.context
        val prefs: SharedPreferences =
            context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    val metaData: BaseBundle? = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * Loads once and caches the value, null if the key is absent. Later calls ignore changes made
     * to the preferences elsewhere.
     */
    public fun read(): String? {
        if (!done) {
            done = true
            val store = owner as PreferenceStore
            val key = primary as String
            secondary = store.getPreferences().getString(key, null)
        }
        return secondary as String?
    }

    /**
     * apply() saves asynchronously, but the cache is updated at once so read() sees the new value.
     */
    public fun write(value: String?) {
        val edit: SharedPreferences.Editor = (owner as PreferenceStore).getPreferences().edit()
        edit.putString(primary as String, value)
        edit.apply()
        secondary = value
    }
}
