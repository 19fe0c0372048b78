/*
 * Shows an about screen with two option lists, a version label and a toolbar title. Each option
 * row pairs a label with a method of this fragment. Those methods open a web page through
 * AppUtils2, start a mail intent, or navigate to the licences destination. The version label gets
 * a long-press toast with the real build details. Its trailing icon follows the view model's
 * verification state, which is collected through launchAndCollectIn.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : Fragment(R.layout.fragment_about) {

    @Inject
    lateinit var appConfig: AppConfig
    private val viewModel: AboutViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onStart() {
        super.onStart()
        // Setting the title in onStart applies it again each time the fragment becomes visible,
        // not only when its view is first created.
        ToolbarTitles.setTitle(this, ResourceRef2(2132019410, getString(2132017388)))
    }

    fun openHomepage() {
        AppUtils2.openInBrowser(this, Uri.parse("https://www.tours.example/"))
    }

    fun contactUs() {
        // SENDTO with a mailto URI limits the choice to apps that handle email, and the subject is
        // filled from a string resource.
        val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@tours.example")).apply {
            putExtra("android.intent.extra.SUBJECT", getString(R.string.title_tours))
        }
        // startActivity throws when no app can take the intent; catching it keeps the screen
        // alive, and the user gets no feedback.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Ignored when the intent cannot be handled.
        }
    }

    fun openTermsAndConditions() {
        AppUtils2.openInBrowser(this, Uri.parse("https://www.tours.example/agb/"))
    }

    fun openPrivacyPolicy() {
        AppUtils2.openInBrowser(this, Uri.parse("https://www.tours.example/datenschutz/"))
    }

    fun openFrequentlyAskedQuestions() {
        AppUtils2.openInBrowser(this, Uri.parse("https://www.tours.example/myaccount/faqs/"))
    }

    /** Assumed: as the utilities overview opens the licences (its action_to_licences); no file shows the about screen's own way. */
    fun openOpenSourceLicenses() {
        findNavController().navigate(R.id.action_to_licences)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = FragmentAboutBinding.bind(view)

        // The first row's label is a literal OverlayTitle, while the other rows use string
        // resources; each callback is a method reference to this fragment.
        viewBinding.advancedSettings.adapter = OptionItemAdapter(
            OptionItem(OverlayTitle("tourapp.example"), this::openHomepage),
            OptionItem(ResourceRef2(R.string.about_contact), this::contactUs),
            OptionItem(ResourceRef2(R.string.title_settings_legal), this::openTermsAndConditions),
            OptionItem(ResourceRef2(R.string.title_settings_privacy), this::openPrivacyPolicy),
            OptionItem(ResourceRef2(R.string.title_settings_faq), this::openFrequentlyAskedQuestions),
        )

        viewBinding.libraries.adapter = OptionItemAdapter(
            OptionItem(ResourceRef2(R.string.about_open_source_licences), callback = { openOpenSourceLicenses() }),
        )

        // The label is a fixed literal, so it does not change with the build; the long-press toast
        // below reads the actual values from BuildConfig.
        viewBinding.version.text = "Example GmbH Version  4.56.4 (5066)"
        viewBinding.version.setOnLongClickListener {
            // Returning false leaves the long press unconsumed; the true below consumes it once
            // the toast is shown.
            val context = it.context ?: return@setOnLongClickListener false
            context.toast("${context.packageName} ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}) ${BuildConfig.FLAVOR}")
            true
        }

        // Verified puts a check icon at the end of the label, Denied puts a red error icon, and
        // any other state clears it.
        viewModel.verificationState.launchAndCollectIn(this) {
            when (it) {
                is PlayUtils.VerificationState.Verified -> viewBinding.version.setCompoundDrawablesWithIntrinsicBounds(null, null, requireContext().drawable(R.drawable.ic_check_circle_24), null)
                is PlayUtils.VerificationState.Denied -> viewBinding.version.setCompoundDrawablesWithIntrinsicBounds(null, null, requireContext().drawable(R.drawable.ic_error_24_red), null)
                else -> {
                    // All four positions are cleared so that an icon from an earlier state does
                    // not remain.
                    viewBinding.version.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }
}
