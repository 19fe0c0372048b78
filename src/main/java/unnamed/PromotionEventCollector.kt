/*
 * Reacts to each promotion event by showing messages, launching coroutines, reporting results
 * through onResult, refreshing, or opening dialogs. Loading work runs in the supplied scope, while
 * unreachable handling uses the activity's lifecycle scope and happens only for a
 * LifecycleAwareActivity. Authentication reports true and may show a ComposeHiltFragment; a none
 * event reports false. Refresh goes to the presenter and then the optional listener, dismiss goes
 * to the listener, and select goes to onSelect. The password-reset case builds a dialog whose
 * submit button tracks whether the email field is blank.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class PromotionEventCollector(
    private val onResult: (Boolean) -> Unit,
    private val activity: Activity,
    private val context: Context,
    private val listener: PromotionListener?,
    private val presenter: PromotionPresenter,
    private val onSelect: (SelectedPromotion) -> Unit,
    private val scope: CoroutineScope,
    private val navigationDelegate: NavigationHolder,
) : FlowEmitter2<PromotionEvent> {
    override suspend fun emit(value: PromotionEvent) {
        when (value) {
            PromotionEventLoading -> {
                val block = ContentCoroutine(
                    activity,
                    navigationDelegate,
                    null,
                    14,
                )
                // This runs in the scope passed to the constructor, so its lifetime follows that
                // scope rather than the activity's lifecycle.
                scope.launchJob(block = block)
            }
            PromotionEventEmpty -> {
                MessageHelpers.showMessage(context, context.getString(2132019818))
            }
            PromotionEventNone -> {
                onResult(false)
            }
            is ShowMessageEvent -> {
                MessageHelpers.showMessage(context, value.message)
            }
            is PromotionEventUnreachable -> {
                val lifecycleActivity: LifecycleAwareActivity?
                lifecycleActivity = activity as? LifecycleAwareActivity
                // Activities that are not LifecycleAwareActivity skip this event without any
                // feedback, since no lifecycle scope is available.
                if (lifecycleActivity != null) {
                    val coroutineScope = lifecycleActivity.getLifecycle().coroutineScope
                    val block = ContentCoroutine(
                        activity,
                        value,
                        null,
                        15,
                    )
                    coroutineScope.launchJob(block = block)
                }
            }
            is FinishAuthentication -> {
                val userName = value.userName
                // The toast appears only when a user name is present; onResult(true) runs either
                // way.
                if (userName != null) {
                    Toast.makeText(
                        context,
                        context.getString(
                            2132017398,
                            userName,
                        ),
                        0,
                    ).show()
                }
                onResult(true)
                // The fragment opens only after onResult has been called, and only when the flag
                // is set and the activity is a ComponentActivityRef.
                if (value.shouldCompleteProfile && activity is ComponentActivityRef) {
                    FragmentDialogs.show(
                        ComposeHiltFragment(),
                        activity,
                    )
                }
            }
            is ShowPasswordResetDialogEvent -> {
                run {
                    val email = value.email
                    val delegate = this.navigationDelegate
                    val submitAction = EmailSubmitAction(
                        delegate,
                        (4).toByte(),
                    )
                    // The field starts with the event's email so it can be confirmed or edited.
                    var editText: TextView = DialogEditText(this.context)
                    editText.setHint(2132018039)
                    editText.setText(email as CharSequence)
                    editText.setSingleLine(true)
                    var container = LinearLayout(this.context)
                    container.setPadding(
                        Dimensions.dpToPx(23),
                        Dimensions.dpToPx(16),
                        Dimensions.dpToPx(23),
                        Dimensions.dpToPx(16),
                    )
                    container.setOrientation(1)
                    container.addView(editText)
                    var dialog = MaterialAlertDialogBuilder(
                        this.context,
                        0,
                    )
                    dialog.setTitle(2132019571)
                    dialog.setMessage(2132018044)
                    dialog = dialog.setView(container)
                    dialog.setCancelable(false)
                    dialog = dialog.setPositiveButton(
                        2132017292,
                        DialogClickListener4(
                            submitAction,
                            editText,
                            1.toByte(),
                        ),
                    )
                    val alertDialog = dialog.setNegativeButton(2132017443, DialogClickListener(0.toByte())).show()
                    // Button -1 is the positive button; its starting state has to match the
                    // prefilled email, because the text was set before the watcher below is
                    // attached and so triggers no watcher.
                    alertDialog.getButton(-1).setEnabled(!email.isBlank())
                    var watcher = ButtonEnablingWatcher(alertDialog, 1.toByte())
                    editText.addTextChangedListener(watcher)
                }
            }
            PromotionEventRefresh -> {
                // The presenter refreshes before the listener is told, and the listener may be
                // null.
                presenter.refresh()
                listener?.onRefresh()
            }
            PromotionEventDismiss -> {
                listener?.onDismiss()
            }
            is SelectPromotionEvent -> {
                onSelect(value.promotion)
            }
        }
    }
}
