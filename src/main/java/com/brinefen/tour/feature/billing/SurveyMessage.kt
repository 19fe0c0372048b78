/*
 * Produces the upgrade survey text as a function of Context, embedding the app name followed by "
 * PRO".
 */
package com.brinefen.tour.feature.billing

import android.content.Context
import com.brinefen.tour.R

internal object SurveyMessage : (Context) -> String {
    override fun invoke(context: Context): String {
        val title = context.getString(R.string.app_name_brinefen_tours)
        // For an app name "Tours", this gives "Tours PRO", which is passed into the message
        // string.
        val titlePro = "%s PRO".format(title)
        return context.getString(R.string.message_pro_upgrade_survey, titlePro)
    }
}
