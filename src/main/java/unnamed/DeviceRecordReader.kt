/*
 * Reads the current row of a Cursor into a Listener2, or returns null. Text columns are read by
 * name as nullable strings. Flag columns holding TRUE or FALSE become the int codes 1 and 2, and 0
 * otherwise. Category and OS type become 1 or 2, and a null category column falls back to
 * DeviceInfo.currentCategory(). The result is null when deviceId or timeStamp is null, or when
 * that fallback has an ordinal other than 0 or 1. The cursor is never moved, so the caller must
 * position it on a row first.
 */
@file:JvmName("DeviceRecordReader")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import java.text.ParseException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.ScopeUpdateScope

@Throws(ParseException::class)
fun readDeviceRecord(cursor: Cursor): Listener2? {
    // Every column is read the same way: its index by name, then null if the value is SQL NULL,
    // else its text.
    val rowIdIndex = cursor.getColumnIndex("row_id")
    val rowId: String? = if (cursor.isNull(rowIdIndex)) null else cursor.getString(rowIdIndex)
    val timeStampIndex = cursor.getColumnIndex("timeStamp")
    val timeStamp: String? = if (cursor.isNull(timeStampIndex)) null else cursor.getString(timeStampIndex)
    val deviceIdIndex = cursor.getColumnIndex("deviceId")
    val deviceId: String? = if (cursor.isNull(deviceIdIndex)) null else cursor.getString(deviceIdIndex)
    val externalUserIdIndex = cursor.getColumnIndex("externalUserId")
    val externalUserId: String? = if (cursor.isNull(externalUserIdIndex)) null else cursor.getString(externalUserIdIndex)
    val pushTokenIndex = cursor.getColumnIndex("pushToken")
    val pushToken: String? = if (cursor.isNull(pushTokenIndex)) null else cursor.getString(pushTokenIndex)
    val pushSubscribedIndex = cursor.getColumnIndex("pushSubscribed")
    val pushSubscribedValue: String? = if (cursor.isNull(pushSubscribedIndex)) null else cursor.getString(pushSubscribedIndex)
    // The comparison is case-sensitive, so "TRUE" gives 1, "FALSE" gives 2, and null or any other
    // text, such as "true", gives 0.
    val pushSubscribed: Int = if (pushSubscribedValue == "TRUE") 1 else if (pushSubscribedValue == "FALSE") 2 else 0
    val categoryIndex = cursor.getColumnIndex("category")
    val categoryValue: String? = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
    val category: Int
    // Only "TABLET" gives 2; "MOBILE" and any other non-null text give 1, so an unknown value like
    // "DESKTOP" reads as 1.
    if (categoryValue == "MOBILE") {
        category = 1
    } else if (categoryValue == "TABLET") {
        category = 2
    } else if (categoryValue != null) {
        category = 1
    } else {
        // With no stored category, the current device category decides: ordinal 0 gives 1 and
        // ordinal 1 gives 2.
        val ordinal = DeviceInfo.currentCategory().ordinal
        if (ordinal == 0) {
            category = 1
        } else if (ordinal != 1) {
            // Any other ordinal reports the unmatched case and drops the whole row.
            WhenBranches.noMatch()
            return null
        } else {
            category = 2
        }
    }
    val osTypeIndex = cursor.getColumnIndex("osType")
    val osTypeValue: String? = if (cursor.isNull(osTypeIndex)) null else cursor.getString(osTypeIndex)
    var osType = 1
    // The test reduces to osTypeValue == "IOS": only that exact text gives 2, while null,
    // "ANDROID" or anything else keeps the default 1.
    if (osTypeValue != "ANDROID" && osTypeValue == "IOS") {
        osType = 2
    }
    val osVersionIndex = cursor.getColumnIndex("osVersion")
    val osVersion: String? = if (cursor.isNull(osVersionIndex)) null else cursor.getString(osVersionIndex)
    val deviceModelIndex = cursor.getColumnIndex("deviceModel")
    val deviceModel: String? = if (cursor.isNull(deviceModelIndex)) null else cursor.getString(deviceModelIndex)
    val appVersionIndex = cursor.getColumnIndex("appVersion")
    val appVersion: String? = if (cursor.isNull(appVersionIndex)) null else cursor.getString(appVersionIndex)
    val languageCodeIndex = cursor.getColumnIndex("languageCode")
    val languageCode: String? = if (cursor.isNull(languageCodeIndex)) null else cursor.getString(languageCodeIndex)
    val timeZoneIndex = cursor.getColumnIndex("timeZone")
    val timeZone: String? = if (cursor.isNull(timeZoneIndex)) null else cursor.getString(timeZoneIndex)
    val advertisingIdIndex = cursor.getColumnIndex("advertisingId")
    val advertisingId: String? = if (cursor.isNull(advertisingIdIndex)) null else cursor.getString(advertisingIdIndex)
    val synchronizedIndex = cursor.getColumnIndex("synchronizedWithBackend")
    val synchronizedValue: String? = if (cursor.isNull(synchronizedIndex)) null else cursor.getString(synchronizedIndex)
    // Uses the same three-state code as pushSubscribed.
    val synchronized: Int = if (synchronizedValue == "TRUE") 1 else if (synchronizedValue == "FALSE") 2 else 0
    val phoneIndex = cursor.getColumnIndex("phone")
    val phone: String? = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
    val emailIndex = cursor.getColumnIndex("email")
    val email: String? = if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex)
    // deviceId and timeStamp are the only required columns; every other value may be null or 0 in
    // the result. A non-null but malformed timeStamp throws ParseException rather than returning
    // null.
    if (deviceId != null && timeStamp != null) {
        return Listener2(rowId, TimestampParser.parse(timeStamp), deviceId, externalUserId, pushToken, pushSubscribed, category,
                osType, osVersion, deviceModel, appVersion, languageCode, timeZone, advertisingId, synchronized, email, phone)
    }
    return null
}
