// Stand-in for the licences screen of Google's open-source licences library (play-services-oss-licenses), which no
// registry serves here: the destination of action_to_licences, which the about screen's licences row and the
// utilities' legal row open. It lists the third-party libraries the app bundles with their licences, one row per
// line of res/raw/third_party_licenses.txt; a row's tap does nothing.
package licences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.brinefen.tour.R

class LicencesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = resources.openRawResource(R.raw.third_party_licenses).bufferedReader().use { it.readLines() }
            .filter { it.isNotBlank() }
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, rows)
        }
    }
}
