/*
 * Turns a ReportReason into the ReportReason3 constant of the same name, choosing by the
 * constant's position in its enum. The mapper keeps no state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType


object ReportReasonMapper {

    /**
     * Maps by ordinal, so reordering or inserting ReportReason constants silently changes the
     * result.
     */
    fun mapReportReason(reason: ReportReason): ReportReason3? {
        // ReportReason declares seven constants, ordinals 0 to 6, matched here in declaration
        // order; Spam has ordinal 2 and becomes ReportReason3.Spam.
        val ele = when (reason.ordinal) {
            0 -> ReportReason3.Inaccessible
            1 -> ReportReason3.Inappropriate
            2 -> ReportReason3.Spam
            3 -> ReportReason3.PrivacyInfringement
            4 -> ReportReason3.CopyrightInfringement
            5 -> ReportReason3.WrongInformation
            6 -> ReportReason3.Other
            else -> {
                // None of the seven current ordinals reaches this branch; it calls
                // Unreachable.throwUnsupported, and the null after it is returned only if that
                // call returns.
                Unreachable.throwUnsupported()
                null
            }
        }
        return ele
    }
}
