/*
 * Builds an about screen from a bound layout: the toolbar title is set whenever the fragment
 * starts, and three lists are filled with action rows that open web pages, compose a mail, launch
 * the rating screen or send logs. The version label gets a long-click handler. View-model events
 * are collected while the view's lifecycle is at least STARTED. They are dispatched back into the
 * view model, to the navigation controller for the log screen, or to the shared error display.
 */
package com.brinefen.tour.screen.main.settings.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.screen.main.settings.SettingsAdapter
import com.brinefen.tour.screen.main.settings.about.AboutViewModel.Event
import com.brinefen.tour.screen.rating.RatingActivity
import common.ErrorDisplay
import common.ToolbarTitleState
import common.launchOnLifecycle
import common.openUri
import databinding.FragmentAboutBinding
import kotlinx.coroutines.CoroutineScope
import logs.SendLogsAction
import toolbar.toolbarTitle
import ui.BaseFragment
import ui.VersionLongClickListener

class AboutFragment : BaseFragment(0) {

    lateinit var coroutineScope: CoroutineScope

    /**
     * Created lazily through viewModels(), so it is scoped to this fragment and is kept across
     * configuration changes.
     */
    private val viewModel: AboutViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // Setting the title in onStart rather than once means it is applied again each time the
        // fragment becomes visible. That covers returning from the browser or the rating screen.
        toolbarTitle = ToolbarTitleState.TitleResource(
            R.string.title_about,
            getString(R.string.app_name_brinefen_tours)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the already inflated view instead of inflating a new one, so the binding's fields
        // point at the views passed in here.
        val binding = FragmentAboutBinding.bind(view)
        val aboutVersion: TextView = binding.aboutVersion
        val list: RecyclerView = binding.list
        val rateAppDescription: TextView = binding.rateAppDescription
        val rateAppList: RecyclerView = binding.rateAppList
        val sendLogsList: RecyclerView = binding.sendLogsList

        list.adapter = SettingsAdapter(
            SettingsAdapter.ActionItem(ToolbarTitleState.Text("summitsoftware.example")) { openUri(Uri.parse("https://www.summitsoftware.example/")) },
            SettingsAdapter.ActionItem(
                ToolbarTitleState.TitleResource(
                    R.string.button_contact_us
                )
            ) {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail; the
                // app name is added as the subject.
                val mailUri = Uri.parse("mailto:android@summitsoftware.example")
                val intent = Intent(Intent.ACTION_SENDTO, mailUri).apply {
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_brinefen_tours))
                }

                // startActivity throws when no activity matches the intent, and catching it keeps
                // a tap on this row from crashing the screen.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    // Failures to start the mail app are ignored
                }
            },
            SettingsAdapter.ActionItem(
                ToolbarTitleState.TitleResource(
                    R.string.button_terms_and_conditions
                )
            ) { openUri(Uri.parse("https://www.summitsoftware.example/agb/")) },
            SettingsAdapter.ActionItem(
                ToolbarTitleState.TitleResource(
                    R.string.button_privacy_policy
                )
            ) { openUri(Uri.parse("https://www.summitsoftware.example/datenschutz/")) },
            SettingsAdapter.ActionItem(
                ToolbarTitleState.TitleResource(
                    R.string.button_faq
                )
            ) { openUri(Uri.parse("https://www.summitsoftware.example/myaccount/faqs/")) }
        )

        rateAppList.adapter = SettingsAdapter(
            SettingsAdapter.ActionItem(
                ToolbarTitleState.TitleResource(R.string.button_rate_this_app)
            ) {
                // The fragment's context starts the rating activity directly, outside the
                // navigation graph.
                requireContext().startActivity(
                    RatingActivity.IntentFactory.createIntent(
                        requireContext(),
                        null
                    )
                )
            }
        )

        // The send-logs row takes its handler as a SendLogsAction built with this fragment, not as
        // a lambda like the other rows.
        sendLogsList.adapter = SettingsAdapter(
            SettingsAdapter.ActionItem(
                ToolbarTitleState.TitleResource(
                    R.string.action_send_logs
                ), SendLogsAction(1, this)
            )
        )

        // The store name is passed as a format argument into the rating header string.
        rateAppDescription.text = getString(R.string.header_label_rating, "Play Store")

        aboutVersion.apply {
            text =
                "Summit Software Version  4.40.0 (4886)"

            // The listener receives the fragment itself, so it can act in the fragment's context.
            setOnLongClickListener(VersionLongClickListener(this@AboutFragment))
        }

        viewModel.events.let { event ->
            launchOnLifecycle(Lifecycle.State.STARTED) {
                event.collect {
                    // Each event type is routed differently. A submit goes back to the view model,
                    // a log file is handed to the view model with a callback that navigates to the
                    // log screen with the resulting bundle, and an error is shown through
                    // ErrorDisplay.
                    when (it) {
                        is Event.Submit -> viewModel.submit(it.me)
                        is Event.LogFile -> viewModel.sendLogFile(it.output) { bundle ->
                            findNavController().navigate(
                                R.id.logFragment,
                                bundle
                            )
                        }
                        is Event.Error -> ErrorDisplay.showError(
                            this@AboutFragment,
                            it.error,
                            null
                        )
                    }
                }
            }
        }
    }
}
