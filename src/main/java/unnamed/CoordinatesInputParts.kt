// Written from their caller (CoordinatesInputDialogFragment, with CoordinatesInputActions): the coordinate input
// dialog's events, views, base class, listeners, text watchers and collectors. The modes are the call sites'
// numbers; what each does is read from where its value goes. Assumed where no file shows more: the clipboard
// banner (the group) shows while the clipboard holds text, its button pastes; a toggle's first button is north or
// east; a degree, minute or second field drops a typed digit that takes it beyond its range (latitude 90,
// longitude 180, minutes and seconds below 60); each format's view is activated while its format is chosen and
// selected while its fields give a coordinate; the confirm button is enabled while the chosen format gives one.
package unnamed

import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputEditText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng

sealed class CoordinatesInputEvent {
    object Dismiss : CoordinatesInputEvent()
    object HideKeyboard : CoordinatesInputEvent()
    object ShowMessage : CoordinatesInputEvent()
    object PasteFromClipboard : CoordinatesInputEvent()
    data class ShowConfirmation(val coordinate: LatLng) : CoordinatesInputEvent()
    data class Submit(val coordinate: LatLng, val label: String) : CoordinatesInputEvent()
}

class CoordinatesInputViews(
    val root: ConstraintLayout,
    val inputGroup: Group,
    val actionButton: MaterialButton,
    val decimalDegreesView: View,
    val decimalLatitudeFraction: TextInputEditText,
    val decimalLatitudeDegrees: TextInputEditText,
    val decimalLongitudeFraction: TextInputEditText,
    val decimalLongitudeDegrees: TextInputEditText,
    val ddmView: View,
    val ddmLatitudeDegrees: TextInputEditText,
    val ddmLatitudeToggle: MaterialButtonToggleGroup,
    val ddmLatitudeMinutes: TextInputEditText,
    val ddmLatitudeMinuteFraction: TextInputEditText,
    val ddmLongitudeDegrees: TextInputEditText,
    val ddmLongitudeToggle: MaterialButtonToggleGroup,
    val ddmLongitudeMinutes: TextInputEditText,
    val ddmLongitudeMinuteFraction: TextInputEditText,
    val closeButton: ImageButton,
    val dmsView: View,
    val dmsLatitudeDegrees: TextInputEditText,
    val dmsLatitudeToggle: MaterialButtonToggleGroup,
    val dmsLatitudeMinutes: TextInputEditText,
    val dmsLatitudeSeconds: TextInputEditText,
    val dmsLatitudeSecondFraction: TextInputEditText,
    val dmsLongitudeDegrees: TextInputEditText,
    val dmsLongitudeToggle: MaterialButtonToggleGroup,
    val dmsLongitudeMinutes: TextInputEditText,
    val dmsLongitudeSeconds: TextInputEditText,
    val dmsLongitudeSecondFraction: TextInputEditText,
    val confirmButton: MaterialButton,
    val utmView: View,
    val utmEasting: TextInputEditText,
    val utmNorthing: TextInputEditText,
    val utmZone: TextInputEditText,
)

/** A dialog fragment whose view is the given layout. */
open class BaseDialogFragment(@LayoutRes layout: Int) : DialogFragment(layout)

/** The dialog's buttons: 0 the banner's paste, 1 confirm, 2 close. */
fun coordinatesInputClick(fragment: CoordinatesInputDialogFragment, mode: Byte) = when (mode.toInt()) {
    0 -> fragment.viewModel.paste()
    1 -> fragment.viewModel.confirm(null)
    else -> fragment.viewModel.dismiss()
}

/** The dialog's state collectors: 0 the chosen format, 1-4 each format's coordinate, 5 the confirm state. */
class CollectLambda(
    private val source: Flow<Any?>,
    completion: Continuation<*>?,
    private val views: CoordinatesInputViews,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.collect { value ->
        val formatViews = listOf(views.utmView, views.decimalDegreesView, views.dmsView, views.ddmView)
        when (mode) {
            0 -> formatViews.forEachIndexed { format, view -> view.isActivated = format == value }
            5 -> views.confirmButton.isEnabled = value == true
            else -> formatViews[mode % 4].isSelected = value != null
        }
    }
}

/** Hands each of the view model's events to the dialog's actions. */
class InputEventsCollector(
    private val events: Flow<CoordinatesInputEvent>,
    completion: Continuation<*>?,
    private val inputs: List<TextInputEditText>,
    private val clipboard: ClipboardManager,
    private val view: View,
    private val fragment: CoordinatesInputDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val actions = CoordinatesInputActions(scope, inputs, clipboard, view, fragment)
        events.collect { actions.handle(it) }
    }
}

/** Checks a direction toggle's first (true) or second button. */
class ToggleStateAction(private val toggle: MaterialButtonToggleGroup, completion: Continuation<*>?, private val mode: Int) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(north: Boolean) = toggle.check(toggle.getChildAt(if (north) 0 else 1).id)
}

/** A checked direction button sets its direction. */
class ButtonCheckedListener(private val direction: MutableStateFlow<Boolean>, private val mode: Int) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (isChecked) direction.value = group.getChildAt(0).id == checkedId
    }
}

/** A field that gets the focus chooses its format. */
class FocusListenerLambda(private val fragment: CoordinatesInputDialogFragment, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) fragment.viewModel.selectFormat(mode)
    }
}

/** Shows the clipboard banner while the clipboard holds text. */
class ClipboardRunnable(
    private val fragment: CoordinatesInputDialogFragment,
    private val clipboard: ClipboardManager?,
    private val views: CoordinatesInputViews,
    private val mode: Int,
) : Runnable {
    override fun run() {
        views.inputGroup.isVisible = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.isNotBlank() == true
    }
}

/** 17-28: the degree, minute and second fields, in the dialog's order; the largest value each takes. */
class InputCallback(private val mode: Int) : (Editable) -> Unit {
    override fun invoke(text: Editable) {
        val largest = when (mode) { 17, 19, 25 -> 90; 18, 22, 27 -> 180; else -> 59 }
        val value = text.toString().toIntOrNull() ?: return
        if (kotlin.math.abs(value) > largest) text.delete(text.length - 1, text.length)
    }
}

object TextWatcherFactory {
    fun create(afterChange: (Editable) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) = afterChange(s)
    }
}

class RegexPredicate(private val regex: Regex, private val mode: Int) : (CharSequence) -> Boolean {
    override fun invoke(text: CharSequence) = regex.matches(text)
}

/** Drops the last typed character where the text no longer passes [predicate]. */
class ConditionalTextWatcher(private val predicate: (CharSequence) -> Boolean, private val mode: Int) :
    TextWatcher by TextWatcherFactory.create({ if (it.isNotEmpty() && !predicate(it)) it.delete(it.length - 1, it.length) })

/** Two-way binding of a field's text and its view model value, for the scope's lifetime. */
object TextFieldBinder {
    fun bind(field: TextInputEditText, scope: CoroutineScope, value: MutableStateFlow<String>, fragment: Fragment): CoroutineScope {
        field.doAfterTextChanged { value.value = it?.toString().orEmpty() }
        scope.launch { value.collect { if (field.text?.toString().orEmpty() != it) field.setText(it) } }
        return scope
    }
}

/** Marks the field while its format's validation holds. */
object TextFieldValidation {
    fun attach(field: TextInputEditText, scope: CoroutineScope, invalid: Flow<Boolean>) {
        scope.launch {
            invalid.collect { field.error = if (it) field.context.getString(R.string.coordinates_input_invalid) else null }
        }
    }
}

object SystemBarPadding {
    fun applyTo(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
        target.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        insets
    }
}

object FragmentInsets {
    fun windowInsets(fragment: Fragment): Insets =
        ViewCompat.getRootWindowInsets(fragment.requireView())?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
}
