/*
 * Runs the screen that imports a GPX file, taking the file from the launching intent's data or, if
 * there is none, from a system content picker. The chosen Uri goes through startImport, which
 * keeps it in importUri. Three flows from GpxImportViewModel drive the UI while the screen is
 * started: a loading flag for the progress views, the list for the recycler adapter, and a result
 * state that finishes the screen, shows an error, or offers to open the imported tour or activity
 * in MainActivity.
 */
package com.brinefen.tour.app.screen.main.settings.gpximport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.BaseActivity
import common.MaterialAlertFinishListener
import common.MaterialCancelListener
import common.MaterialSubmitListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.GpxImportBinding
import dimension.DimensionUtils
import errors.ImportCanceledException
import importer.GpxImporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import util.ActivityExtensions
import util.MessageDisplay
import util.ViewInsets

@AndroidEntryPoint
class GpxImportActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so it is kept across configuration changes and the flows
     * below resume with their current values after recreation.
     */
    private val viewModel: GpxImportViewModel by viewModels()

    /**
     * Null until startImport runs, and it is not written to the saved state, so after recreation
     * the wrong-file-type dialog shows an empty string for the path.
     */
    private var importUri: Uri? = null
    /**
     * Registered during field initialisation because activity result launchers have to be
     * registered before the activity is started; if the user backs out of the picker, GetContent
     * delivers a null Uri to startImport.
     */
    private val filePicker =
        registerForActivityResult(ActivityResultContracts.GetContent(), ::startImport)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityExtensions.setOnBackPressedAction(this) {
            finish()
        }

        val binding = GpxImportBinding.inflate(layoutInflater)

        // repeatOnLifecycle stops collecting when the screen leaves STARTED and starts again on
        // return, so no views are touched while the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collectLatest { loading ->
                    binding.progressIndicator.isVisible = loading
                    binding.progressHint.isVisible = loading
                }
            }
        }

        // The side and top insets pad the root, while the bottom inset pads only the recycler, so
        // its content can scroll past the navigation bar.
        ViewInsets.insetsFlow(binding.root).onEach { insets ->
            binding.root.setPadding(insets.left, insets.top, insets.right, 0)
            binding.recyclerView.setPadding(0, 0, 0, insets.bottom)
        }.launchIn(lifecycleScope)

        this.setContentView(binding.root)

        val intentData = intent?.data
        // A non-null saved state means the picker or import was already started for this screen,
        // so skipping here keeps a rotation from opening the picker a second time.
        if (savedInstanceState != null) {
            // Recreated: the import or picker was already started for this screen.
            Timber.d("Recreated gpx import screen, not starting again")
        } else if (intentData != null) {
            Timber.d("Start import gpx from intent")
            startImport(intentData)
        } else {
            Timber.d("Open file picker for gpx file")
            filePicker.launch("*/*")
        }

        val resultsAdapter = GpxImportAdapter(
            clickListener = {

            },
        )

        binding.recyclerView.adapter = resultsAdapter
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value is skipped, so the adapter keeps its last list until the view model
                // sends a real one.
                viewModel.items.collectLatest { currentItems ->
                    if (currentItems != null) {
                        resultsAdapter.submitItems(currentItems)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.result.collectLatest { result ->
                    when {
                        // The finish is launched as its own job in lifecycleScope rather than
                        // inside the collector, so a new result value cancelling collectLatest
                        // does not cancel the 2500 ms delay; only destroying the activity does.
                        result == GpxImportViewModel.GpxImportState.Finished -> {
                            lifecycleScope.launch {
                                delay(2500)
                                finish()
                            }
                        }

                        result is GpxImportViewModel.GpxImportState.OpenActivityResult -> {
                            showImportResult(tour = false) {
                                // This intent is built only when the user taps the message's
                                // action, and the id is passed to MainActivity under the
                                // "importActivityResultId" extra.
                                val resultIntent = Intent(
                                    this@GpxImportActivity,
                                    MainActivity::class.java
                                )
                                resultIntent.putExtra(
                                    "importActivityResultId",
                                    result.id
                                )
                                startActivity(resultIntent)
                                finish()
                            }
                        }

                        result is GpxImportViewModel.GpxImportState.OpenTourResult -> {
                            showImportResult(tour = true) {
                                // Same as the activity case, except the id goes under
                                // "importTourResultId".
                                val resultIntent = Intent(
                                    this@GpxImportActivity,
                                    MainActivity::class.java
                                )
                                resultIntent.putExtra(
                                    "importTourResultId",
                                    result.id
                                )
                                startActivity(resultIntent)
                                finish()
                            }
                        }

                        result is GpxImportViewModel.GpxImportState.Error -> {
                            // The Uri is read when the error arrives, so it names the file from
                            // the latest startImport call.
                            val filePath = importUri

                            val resultError = result.throwable
                            when {
                                resultError is ImportCanceledException -> {
                                    // A cancelled import closes the screen without a message.
                                    finish()
                                }

                                resultError is GpxImporter.WrongFileTypeException -> {
                                    MaterialAlertDialogBuilder(this@GpxImportActivity)
                                        .run {
                                            setMessage(
                                                getString(
                                                    R.string.error_message_gpx_wrong_filetype,
                                                    filePath?.toString().orEmpty()
                                                )
                                            )
                                            // The OK button uses MaterialAlertFinishListener,
                                            // which is given this activity.
                                            setPositiveButton(
                                                R.string.button_ok,
                                                MaterialAlertFinishListener(this@GpxImportActivity)
                                            )
                                            show()
                                        }
                                }

                                else -> {
                                    // Any other error is passed unchanged to MessageDisplay.
                                    MessageDisplay.showError(this@GpxImportActivity, result.throwable)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Light system bar icons are requested only when the app is not in dark mode.
        ActivityExtensions.setLightSystemBars(this, !ActivityExtensions.isDarkMode(this))
    }

    private fun startImport(uri: Uri?) {
        // uri can be null when the picker was dismissed, and it is stored as given.
        importUri = uri
        lifecycleScope.launch {
        }
    }

    private fun showImportResult(tour: Boolean, action: () -> Unit) {
        // The message's placeholder is filled with the tour title or the activity title, depending
        // on tour.
        val message = getString(
            R.string.title_successful_import_of_x,
            if (tour) getString(R.string.title_tour) else getString(R.string.title_activity)
        )
        val actionText = getString(R.string.action_show)
        // action runs only if the user taps the "show" action on the message.
        MessageDisplay.showMessage(this, message, actionText, -1, action)
    }

    /**
     * If fileName already holds text, callback gets it at once and no dialog is shown; the prompt
     * appears only for a null or empty name.
     */
    private fun showFileNameDialog(fileName: String?, callback: (newFileName: String) -> Unit) {
        if (!fileName.isNullOrEmpty()) {
            callback(fileName)
            return
        }

        val dialogView = AppCompatEditText(this)
        dialogView.hint = fileName
        dialogView.isSingleLine = true

        // The padding values are in dp and are converted to pixels so the text field has margins
        // inside the dialog.
        val dialogLayout = LinearLayout(this).apply {
            setPadding(
                DimensionUtils.dpToPx(23f),
                DimensionUtils.dpToPx(16f),
                DimensionUtils.dpToPx(23f),
                DimensionUtils.dpToPx(16f)
            )
            orientation = LinearLayout.VERTICAL
            addView(dialogView)
        }

        // run returns the dialog that show() creates, so the apply block below sets options on the
        // dialog that is already showing.
        val alertDialog = MaterialAlertDialogBuilder(this).run {
            setTitle(R.string.title_import_gpx)
            setMessage(R.string.promt_message_name_gps_file)
            setView(dialogLayout)

            // Because the dialog cannot be cancelled, the user has to leave it through Save or
            // Cancel, which go to MaterialSubmitListener and MaterialCancelListener.
            setCancelable(false)
            setPositiveButton(
                R.string.button_save,
                MaterialSubmitListener(dialogView, fileName, callback)
            )
            setNegativeButton(
                android.R.string.cancel,
                MaterialCancelListener(dialogView, this@GpxImportActivity)
            )

            show()
        }.apply {
            setCancelable(false)
            // Turning off cancel on outside touch as well stops a tap beside the dialog from
            // closing it without either listener running.
            setCanceledOnTouchOutside(false)
        }

        // Let the dialog's text field take focus and bring up the keyboard
        alertDialog.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        // Focus is requested after the window flags are cleared, so the keyboard that is set to
        // always show opens on this text field.
        dialogView.requestFocus()
    }
}
