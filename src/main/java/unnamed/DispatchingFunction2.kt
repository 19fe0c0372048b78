/*
 * Collects many unrelated one-argument functions into a single Function1, and the kind byte fixed
 * at construction picks which one runs. Each invoke call casts its untyped input to the type that
 * kind expects, then transforms it, changes it or reads from it. An input of the wrong type throws
 * ClassCastException. Two kinds run queries on a SQLiteConnection, map every row to a TileEntity
 * and close the statement afterwards. An instance holds no state beyond kind, so it can be reused
 * for any number of calls.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import java.io.File

/**
 * kind is a Byte, so it ranges from -128 to 127. Any value not matched in invoke, including 14 to
 * 16 and negatives, falls to the else branch.
 */
class DispatchingFunction2(val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Builds an instance with kind 5, so invoke returns true for every input.
     */
    constructor(flowBox: FlowBox, index: Int, textStyle: LabelStyle) : this(5) {
    }


    override fun invoke(input: Any?): Any? {
        // Kinds 0, 2, 6 and 22 to 24 do nothing and return Unit.
        return when (kind.toInt()) {
            0 -> Unit
            // Returns a Boolean that is true exactly when the input is null.
            1 -> input == null
            2 -> Unit
            3 -> {
                val range = input as Range2<*>
                val item = range.item
                // A TextCutOff item whose details carry at least one of the four styles yields two
                // ranges: the original and a copy over the same start and end that carries the
                // base style.
                if (item is TextCutOff) {
                    val details = item.details()
                    if (details != null && (details.style != null || details.focusedStyle != null || details.hoveredStyle != null || details.pressedStyle != null)) {
                        // If the base style is null but a focused, hovered or pressed style is
                        // set, the second range still gets a new default TextSpanStyle.
                        val style = (range.item as TextCutOff).details()?.style ?: TextSpanStyle()
                        return listOf(range, Range2(range.start, range.end, style))
                    }
                }
                // Any other item, or a TextCutOff with null details or no styles, gives a
                // one-element list.
                listOf(range)
            }
            4 -> {
                val builder = input as LayoutBuilder
                // Changes the builder in place, and the caller gets Unit back rather than the
                // builder.
                builder.set(PropertyKeys.FLAG, Unit)
                Unit
            }
            5 -> true
            6 -> Unit
            7 -> {
                val _argConnection: SQLiteConnection = input as SQLiteConnection
                // Selects only tiles whose id no RegionTile row references, so a tile linked to
                // any region is left out.
                val _stmt: SQLiteStatement = _argConnection.prepare("SELECT * FROM tile WHERE NOT EXISTS (SELECT 1 FROM RegionTile WHERE RegionTile.tile_id = tile.id)")
                try {
                    // Columns are looked up by name, so the order of columns from SELECT * does
                    // not matter. A missing column makes getColumnIndexOrThrow throw before any
                    // row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfZ: Int = getColumnIndexOrThrow(_stmt, "z")
                    val _columnIndexOfZMax: Int = getColumnIndexOrThrow(_stmt, "z_max")
                    val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
                    val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
                    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "is_available")
                    val _columnIndexOfIsUpToDate: Int = getColumnIndexOrThrow(_stmt, "is_up_to_date")
                    val _columnIndexOfDownloadFailed: Int = getColumnIndexOrThrow(_stmt, "download_failed")
                    val _result: ArrayList<TileEntity> = ArrayList<TileEntity>()
                    while (_stmt.step()) {
                        val _item: TileEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpZ: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits.
                        _tmpZ = _stmt.getLong(_columnIndexOfZ).toInt()
                        val _tmpZMax: Int
                        _tmpZMax = _stmt.getLong(_columnIndexOfZMax).toInt()
                        val _tmpX: Int
                        _tmpX = _stmt.getLong(_columnIndexOfX).toInt()
                        val _tmpY: Int
                        _tmpY = _stmt.getLong(_columnIndexOfY).toInt()
                        val _tmpSource: String
                        _tmpSource = _stmt.getText(_columnIndexOfSource)
                        val _tmpVersion: String
                        _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        val _tmpIsAvailable: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
                        // Booleans are stored as integers, and any nonzero value reads as true, so
                        // 2 maps to true and only 0 maps to false.
                        _tmpIsAvailable = _tmp != 0
                        val _tmpIsUpToDate: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsUpToDate).toInt()
                        _tmpIsUpToDate = _tmp_1 != 0
                        val _tmpDownloadFailed: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfDownloadFailed).toInt()
                        _tmpDownloadFailed = _tmp_2 != 0
                        _item = TileEntity(_tmpId,_tmpZ,_tmpZMax,_tmpX,_tmpY,_tmpSource,_tmpVersion,_tmpUrl,_tmpIsAvailable,_tmpIsUpToDate,_tmpDownloadFailed)
                        _result.add(_item)
                    }
                    // No matching rows gives an empty list, not null.
                    return _result
                } finally {
                    // finally closes the statement on a normal return and also when a lookup or
                    // read throws.
                    _stmt.close()
                }
            }
            8 -> {
                val _argConnection: SQLiteConnection = input as SQLiteConnection
                // Same row-to-TileEntity mapping as kind 7, but over every tile with no region
                // filter.
                val _stmt: SQLiteStatement = _argConnection.prepare("SELECT * FROM tile")
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfZ: Int = getColumnIndexOrThrow(_stmt, "z")
                    val _columnIndexOfZMax: Int = getColumnIndexOrThrow(_stmt, "z_max")
                    val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
                    val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
                    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "is_available")
                    val _columnIndexOfIsUpToDate: Int = getColumnIndexOrThrow(_stmt, "is_up_to_date")
                    val _columnIndexOfDownloadFailed: Int = getColumnIndexOrThrow(_stmt, "download_failed")
                    val _result: ArrayList<TileEntity> = ArrayList<TileEntity>()
                    while (_stmt.step()) {
                        val _item: TileEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpZ: Int
                        _tmpZ = _stmt.getLong(_columnIndexOfZ).toInt()
                        val _tmpZMax: Int
                        _tmpZMax = _stmt.getLong(_columnIndexOfZMax).toInt()
                        val _tmpX: Int
                        _tmpX = _stmt.getLong(_columnIndexOfX).toInt()
                        val _tmpY: Int
                        _tmpY = _stmt.getLong(_columnIndexOfY).toInt()
                        val _tmpSource: String
                        _tmpSource = _stmt.getText(_columnIndexOfSource)
                        val _tmpVersion: String
                        _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                        val _tmpIsAvailable: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
                        _tmpIsAvailable = _tmp != 0
                        val _tmpIsUpToDate: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsUpToDate).toInt()
                        _tmpIsUpToDate = _tmp_1 != 0
                        val _tmpDownloadFailed: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfDownloadFailed).toInt()
                        _tmpDownloadFailed = _tmp_2 != 0
                        _item = TileEntity(_tmpId,_tmpZ,_tmpZMax,_tmpX,_tmpY,_tmpSource,_tmpVersion,_tmpUrl,_tmpIsAvailable,_tmpIsUpToDate,_tmpDownloadFailed)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                val it: File = input as File
                // Compares the whole file name, so only a file named exactly ".partial" is
                // rejected; "tile.partial" passes.
                it.name != ".partial"
            }
            10 -> {
                val context: Context = input as Context
                // Returns a newly built TextView for the given context, showing the ads text
                // resource.
                TextView(context).apply {
                    setText(R.string.free_version_ads_text)
                    // LinkMovementMethod makes links inside the text respond to taps. Start
                    // alignment follows the layout direction, so the text sits left in
                    // left-to-right layouts.
                    movementMethod = LinkMovementMethod.getInstance()
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
            11 -> {
                val resolver: IndexResolver = input as IndexResolver
                // Integer division rounds down, so a count of 7 gives 3.
                resolver.count / 2
            }
            12 -> {
                val resolver: IndexResolver = input as IndexResolver
                // The result is (count + primary - secondary) / 2 with integer division. For
                // example, count 10, primary 3 and secondary 1 give 12 / 2 = 6.
                val primary = resolver.resolveIndex(Defaults.PRIMARY)
                val secondary = resolver.resolveIndex(Defaults.SECONDARY)
                (resolver.count + primary - secondary) / 2
            }
            13 -> {
                val event: UiEvent = input as UiEvent
                // Only an ActionEvent that is not also a Show, Hide or UpdateEvent runs its
                // action. Other events are ignored, and the branch returns Unit either way.
                if (event !is ShowEvent && event !is HideEvent && event !is UpdateEvent && event is ActionEvent) {
                    event.action.run()
                }
                Unit
            }
            17 -> {
                val config: InsetsConfig = input as InsetsConfig
                // Kinds 17 and 20 call padding with 5 and 4, kinds 19 and 21 call margin with 4
                // and 5, and each returns what that call returns.
                InsetsConfig.padding(config, 5)
            }
            18 -> {
                val settings: SheetSettings = input as SheetSettings
                // Changes the passed settings in place and returns Unit.
                settings.state = 3
                Unit
            }
            19 -> {
                val config: InsetsConfig = input as InsetsConfig
                InsetsConfig.margin(config, 4)
            }
            20 -> {
                val config: InsetsConfig = input as InsetsConfig
                InsetsConfig.padding(config, 4)
            }
            21 -> {
                val config: InsetsConfig = input as InsetsConfig
                InsetsConfig.margin(config, 5)
            }
            22 -> Unit
            23 -> Unit
            24 -> Unit
            // Kinds 25, 26, 28 and else expect a Long, and kind 27 expects an Int. A null input
            // becomes the string "null", and an input of the other numeric type throws
            // ClassCastException.
            25 -> (input as Long?).toString()
            26 -> (input as Long?).toString()
            27 -> (input as Int?).toString()
            28 -> (input as Long?).toString()
            else -> (input as Long?).toString()
        }
    }
}
