/*
 * Builds a coordinate entry dialog whose inputs are grouped as decimal degrees,
 * degrees-minutes-seconds, degrees-decimal-minutes and UTM fields, all backed by a Hilt-provided
 * view model. onViewCreated first resolves every view and bundles them into one
 * CoordinatesInputViews value. It then binds each text field to its view-model field and to that
 * group's shared validation object, and links each hemisphere toggle to a direction flow in both
 * directions. It also starts collectors that receive the bundle along with view-model state.
 * CoordinatesInputResult carries the chosen latitude, longitude and display text through a Parcel.
 */
package com.brinefen.tour.common.ui.coordinatesInput

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputEditText
import unnamed.BaseDialogFragment
import unnamed.ButtonCheckedListener
import unnamed.ClickListenerLambda
import unnamed.ClipboardRunnable
import unnamed.CollectLambda
import unnamed.ConditionalTextWatcher
import unnamed.CoordinatesInputViewModel
import unnamed.CoordinatesInputViews
import unnamed.FocusListenerLambda
import unnamed.FragmentInsets
import unnamed.InputCallback
import unnamed.InputEventsCollector
import unnamed.LifecycleUtils
import unnamed.RegexPredicate
import unnamed.SystemBarPadding
import unnamed.TextFieldBinder
import unnamed.TextFieldValidation
import unnamed.TextWatcherFactory
import unnamed.ToggleStateAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt must inject this fragment before viewModels can build a Hilt view model, so the annotation
 * is what makes the delegate below work.
 */
@AndroidEntryPoint
class CoordinatesInputDialogFragment : BaseDialogFragment(R.layout.dialog_coordinates_input) {
    /**
     * The view model is created lazily on first access and is scoped to this fragment, so it
     * survives view recreation while the text fields are rebuilt.
     */
    val viewModel by viewModels<CoordinatesInputViewModel>()

    /**
     * The data class gives value equality over the three fields, but Parcelable is hand-written,
     * so any new property must also be added to writeToParcel and createFromParcel.
     */
    data class CoordinatesInputResult(
        val latitude: Double,
        val longitude: Double,
        val formattedCoordinates: String,
    ) : Parcelable {
        // Zero means the parcel holds no file descriptors, which is true since only two doubles
        // and a string are written.
        override fun describeContents(): Int {
            return 0
        }

        // Write order is latitude, longitude, then text, and createFromParcel reads in exactly
        // that order. Swapping either side would silently exchange latitude and longitude, since
        // both are doubles.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeString(formattedCoordinates)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CoordinatesInputResult> {
                // The !! throws if the string slot was null, which cannot happen for parcels
                // produced by writeToParcel because formattedCoordinates is non-null.
                override fun createFromParcel(parcel: Parcel): CoordinatesInputResult {
                    return CoordinatesInputResult(
                        latitude = parcel.readDouble(),
                        longitude = parcel.readDouble(),
                        formattedCoordinates = parcel.readString()!!,
                    )
                }

                // Returns an array of nulls of the requested length for the framework to fill, for
                // example size 3 gives [null, null, null].
                override fun newArray(size: Int): Array<CoordinatesInputResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All wiring happens here, once per view creation, and uses viewLifecycleOwner scopes so
     * listeners and coroutines end with the view rather than the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every listed view must be present in the layout, otherwise binding fails
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Calls whose result is discarded still run the presence check, so a layout missing any of
        // these views fails here before any listener is attached.
        val inputGroup = requireChildView<Group>(2131362038)
        requireChildView<TextView>(2131362039)
        val actionButton = requireChildView<MaterialButton>(2131362040)
        requireChildView<TextView>(2131362041)
        requireChildView<NestedScrollView>(2131362068)
        val decimalDegreesView = requireChildView<View>(2131362091)
        val decimalLatitudeFraction = requireChildView<TextInputEditText>(2131362092)
        val decimalLatitudeDegrees = requireChildView<TextInputEditText>(2131362093)
        val decimalLongitudeFraction = requireChildView<TextInputEditText>(2131362094)
        val decimalLongitudeDegrees = requireChildView<TextInputEditText>(2131362095)
        requireChildView<TextView>(2131362096)
        requireChildView<TextView>(2131362097)
        requireChildView<TextView>(2131362098)
        val ddmView = requireChildView<View>(2131362099)
        val ddmLatitudeDegrees = requireChildView<TextInputEditText>(2131362106)
        requireChildView<TextView>(2131362107)
        val ddmLatitudeToggle = requireChildView<MaterialButtonToggleGroup>(2131362100)
        val ddmLatitudeMinutes = requireChildView<TextInputEditText>(2131362108)
        val ddmLatitudeMinuteFraction = requireChildView<TextInputEditText>(2131362109)
        requireChildView<TextView>(2131362110)
        requireChildView<TextView>(2131362111)
        requireChildView<Button>(2131362101)
        requireChildView<Button>(2131362102)
        val ddmLongitudeDegrees = requireChildView<TextInputEditText>(2131362112)
        requireChildView<TextView>(2131362113)
        val ddmLongitudeToggle = requireChildView<MaterialButtonToggleGroup>(2131362103)
        requireChildView<Button>(2131362104)
        val ddmLongitudeMinutes = requireChildView<TextInputEditText>(2131362114)
        val ddmLongitudeMinuteFraction = requireChildView<TextInputEditText>(2131362115)
        requireChildView<TextView>(2131362116)
        requireChildView<TextView>(2131362117)
        requireChildView<Button>(2131362105)
        requireChildView<TextView>(2131362118)
        requireChildView<TextView>(2131362121)
        val closeButton = requireChildView<ImageButton>(2131362165)
        val dmsView = requireChildView<View>(2131362172)
        val dmsLatitudeDegrees = requireChildView<TextInputEditText>(2131362179)
        requireChildView<TextView>(2131362180)
        val dmsLatitudeToggle = requireChildView<MaterialButtonToggleGroup>(2131362173)
        val dmsLatitudeMinutes = requireChildView<TextInputEditText>(2131362181)
        requireChildView<TextView>(2131362182)
        requireChildView<Button>(2131362174)
        val dmsLatitudeSeconds = requireChildView<TextInputEditText>(2131362183)
        val dmsLatitudeSecondFraction = requireChildView<TextInputEditText>(2131362184)
        requireChildView<TextView>(2131362185)
        requireChildView<TextView>(2131362186)
        requireChildView<Button>(2131362175)
        val dmsLongitudeDegrees = requireChildView<TextInputEditText>(2131362187)
        requireChildView<TextView>(2131362188)
        val dmsLongitudeToggle = requireChildView<MaterialButtonToggleGroup>(2131362176)
        requireChildView<Button>(2131362177)
        val dmsLongitudeMinutes = requireChildView<TextInputEditText>(2131362189)
        requireChildView<TextView>(2131362190)
        val dmsLongitudeSeconds = requireChildView<TextInputEditText>(2131362191)
        val dmsLongitudeSecondFraction = requireChildView<TextInputEditText>(2131362192)
        requireChildView<TextView>(2131362193)
        requireChildView<TextView>(2131362194)
        requireChildView<Button>(2131362178)
        requireChildView<TextView>(2131362195)
        val confirmButton = requireChildView<MaterialButton>(2131363195)
        requireChildView<TextView>(2131363252)
        val utmView = requireChildView<View>(2131363330)
        val utmEasting = requireChildView<TextInputEditText>(2131363331)
        val utmNorthing = requireChildView<TextInputEditText>(2131363332)
        requireChildView<TextView>(2131363333)
        val utmZone = requireChildView<TextInputEditText>(2131363334)

        // The cast throws ClassCastException unless dialog_coordinates_input has a
        // ConstraintLayout as its root.
        val root = view as ConstraintLayout
        // This bundle is the shared handle that every CollectLambda and the posted
        // ClipboardRunnable receive, so it must be built before any of them starts.
        val viewsValue = CoordinatesInputViews(
            root,
            inputGroup,
            actionButton,
            decimalDegreesView,
            decimalLatitudeFraction,
            decimalLatitudeDegrees,
            decimalLongitudeFraction,
            decimalLongitudeDegrees,
            ddmView,
            ddmLatitudeDegrees,
            ddmLatitudeToggle,
            ddmLatitudeMinutes,
            ddmLatitudeMinuteFraction,
            ddmLongitudeDegrees,
            ddmLongitudeToggle,
            ddmLongitudeMinutes,
            ddmLongitudeMinuteFraction,
            closeButton,
            dmsView,
            dmsLatitudeDegrees,
            dmsLatitudeToggle,
            dmsLatitudeMinutes,
            dmsLatitudeSeconds,
            dmsLatitudeSecondFraction,
            dmsLongitudeDegrees,
            dmsLongitudeToggle,
            dmsLongitudeMinutes,
            dmsLongitudeSeconds,
            dmsLongitudeSecondFraction,
            confirmButton,
            utmView,
            utmEasting,
            utmNorthing,
            utmZone,
        )

        // Both click listeners take the fragment and an int selector, and confirm below gets 1, so
        // the three buttons are told apart only by 2, 0 and 1.
        closeButton.setOnClickListener(ClickListenerLambda(this, 2))
        actionButton.setOnClickListener(ClickListenerLambda(this, 0))

        // Every state collector is started with Lifecycle.State.STARTED and a distinct selector, 0
        // through 5 across the file, for viewState, decimalDegreesState, dmsState, ddmState,
        // utmState and confirmState.
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, CollectLambda(viewModel.viewState, null, viewsValue, 0)
        )
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, CollectLambda(viewModel.decimalDegreesState, null, viewsValue, 1)
        )

        // TextFieldBinder.bind runs first because its result is an argument to attach, so the
        // field is tied to its view-model value before validation is added. All four decimal
        // fields share decimalDegreesValidation.
        TextFieldValidation.attach(
            decimalLatitudeDegrees,
            TextFieldBinder.bind(
                decimalLatitudeDegrees,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.decimalLatitudeDegrees,
                this
            ),
            viewModel.decimalDegreesValidation
        )
        TextFieldValidation.attach(
            decimalLatitudeFraction,
            TextFieldBinder.bind(
                decimalLatitudeFraction,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.decimalLatitudeFraction,
                this
            ),
            viewModel.decimalDegreesValidation
        )
        TextFieldValidation.attach(
            decimalLongitudeDegrees,
            TextFieldBinder.bind(
                decimalLongitudeDegrees,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.decimalLongitudeDegrees,
                this
            ),
            viewModel.decimalDegreesValidation
        )
        TextFieldValidation.attach(
            decimalLongitudeFraction,
            TextFieldBinder.bind(
                decimalLongitudeFraction,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.decimalLongitudeFraction,
                this
            ),
            viewModel.decimalDegreesValidation
        )

        // The DMS block registers its state collector before its fields, and the DDM and UTM
        // blocks follow the same pattern.
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, CollectLambda(viewModel.dmsState, null, viewsValue, 2)
        )

        // lifecycle.coroutineScope is cancelled when the view lifecycle is destroyed, so the
        // toggle flow below runs for the whole view lifetime rather than only while STARTED.
        val dmsLatitudeScope = viewLifecycleOwner.lifecycle.coroutineScope
        val dmsLatitudeDirection = viewModel.dmsLatitudeDirection
        // The flow drives the toggle group from the view model, and the checked listener on the
        // next line writes user taps back into the same flow object, so both sides stay in step.
        dmsLatitudeDirection.onEach(ToggleStateAction(dmsLatitudeToggle, null, 2)).launchIn(dmsLatitudeScope)
        // The selector given to ButtonCheckedListener differs from the one given to
        // ToggleStateAction for the same toggle (0 versus 2 here), so each pair must be kept as
        // written when copying a block.
        dmsLatitudeToggle.addOnButtonCheckedListener(ButtonCheckedListener(dmsLatitudeDirection, 0))

        // All eight DMS fields, latitude and longitude, share the single viewModel.dmsValidation
        // object.
        TextFieldValidation.attach(
            dmsLatitudeDegrees,
            TextFieldBinder.bind(
                dmsLatitudeDegrees,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLatitudeDegrees,
                this
            ),
            viewModel.dmsValidation
        )
        TextFieldValidation.attach(
            dmsLatitudeMinutes,
            TextFieldBinder.bind(
                dmsLatitudeMinutes,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLatitudeMinutes,
                this
            ),
            viewModel.dmsValidation
        )
        TextFieldValidation.attach(
            dmsLatitudeSeconds,
            TextFieldBinder.bind(
                dmsLatitudeSeconds,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLatitudeSeconds,
                this
            ),
            viewModel.dmsValidation
        )
        TextFieldValidation.attach(
            dmsLatitudeSecondFraction,
            TextFieldBinder.bind(
                dmsLatitudeSecondFraction,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLatitudeSecondFraction,
                this
            ),
            viewModel.dmsValidation
        )

        // This mirrors the latitude toggle wiring, with selectors 3 and 3 for longitude.
        val dmsLongitudeScope = viewLifecycleOwner.lifecycle.coroutineScope
        val dmsLongitudeDirection = viewModel.dmsLongitudeDirection
        dmsLongitudeDirection.onEach(ToggleStateAction(dmsLongitudeToggle, null, 3)).launchIn(dmsLongitudeScope)
        dmsLongitudeToggle.addOnButtonCheckedListener(ButtonCheckedListener(dmsLongitudeDirection, 3))

        TextFieldValidation.attach(
            dmsLongitudeDegrees,
            TextFieldBinder.bind(
                dmsLongitudeDegrees,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLongitudeDegrees,
                this
            ),
            viewModel.dmsValidation
        )
        TextFieldValidation.attach(
            dmsLongitudeSeconds,
            TextFieldBinder.bind(
                dmsLongitudeSeconds,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLongitudeSeconds,
                this
            ),
            viewModel.dmsValidation
        )
        TextFieldValidation.attach(
            dmsLongitudeMinutes,
            TextFieldBinder.bind(
                dmsLongitudeMinutes,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLongitudeMinutes,
                this
            ),
            viewModel.dmsValidation
        )
        TextFieldValidation.attach(
            dmsLongitudeSecondFraction,
            TextFieldBinder.bind(
                dmsLongitudeSecondFraction,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.dmsLongitudeSecondFraction,
                this
            ),
            viewModel.dmsValidation
        )

        // The DDM block uses selector 3 for its state collector, and its two toggles use 0/1 and
        // 1/2 for the action and listener selectors.
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, CollectLambda(viewModel.ddmState, null, viewsValue, 3)
        )

        val ddmLatitudeScope = viewLifecycleOwner.lifecycle.coroutineScope
        val ddmLatitudeDirection = viewModel.ddmLatitudeDirection
        ddmLatitudeDirection.onEach(ToggleStateAction(ddmLatitudeToggle, null, 0)).launchIn(ddmLatitudeScope)
        ddmLatitudeToggle.addOnButtonCheckedListener(ButtonCheckedListener(ddmLatitudeDirection, 1))

        // The six DDM fields share viewModel.ddmValidation.
        TextFieldValidation.attach(
            ddmLatitudeDegrees,
            TextFieldBinder.bind(
                ddmLatitudeDegrees,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.ddmLatitudeDegrees,
                this
            ),
            viewModel.ddmValidation
        )
        TextFieldValidation.attach(
            ddmLatitudeMinutes,
            TextFieldBinder.bind(
                ddmLatitudeMinutes,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.ddmLatitudeMinutes,
                this
            ),
            viewModel.ddmValidation
        )
        TextFieldValidation.attach(
            ddmLatitudeMinuteFraction,
            TextFieldBinder.bind(
                ddmLatitudeMinuteFraction,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.ddmLatitudeMinuteFraction,
                this
            ),
            viewModel.ddmValidation
        )

        val ddmLongitudeScope = viewLifecycleOwner.lifecycle.coroutineScope
        val ddmLongitudeDirection = viewModel.ddmLongitudeDirection
        ddmLongitudeDirection.onEach(ToggleStateAction(ddmLongitudeToggle, null, 1)).launchIn(ddmLongitudeScope)
        ddmLongitudeToggle.addOnButtonCheckedListener(ButtonCheckedListener(ddmLongitudeDirection, 2))

        TextFieldValidation.attach(
            ddmLongitudeDegrees,
            TextFieldBinder.bind(
                ddmLongitudeDegrees,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.ddmLongitudeDegrees,
                this
            ),
            viewModel.ddmValidation
        )
        TextFieldValidation.attach(
            ddmLongitudeMinutes,
            TextFieldBinder.bind(
                ddmLongitudeMinutes,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.ddmLongitudeMinutes,
                this
            ),
            viewModel.ddmValidation
        )
        TextFieldValidation.attach(
            ddmLongitudeMinuteFraction,
            TextFieldBinder.bind(
                ddmLongitudeMinuteFraction,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.ddmLongitudeMinuteFraction,
                this
            ),
            viewModel.ddmValidation
        )

        // Selector 4 handles UTM state. The three UTM fields below share utmValidation and are
        // bound zone, easting, northing.
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, CollectLambda(viewModel.utmState, null, viewsValue, 4)
        )

        TextFieldValidation.attach(
            utmZone,
            TextFieldBinder.bind(
                utmZone,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.utmZone,
                this
            ),
            viewModel.utmValidation
        )
        TextFieldValidation.attach(
            utmEasting,
            TextFieldBinder.bind(
                utmEasting,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.utmEasting,
                this
            ),
            viewModel.utmValidation
        )
        TextFieldValidation.attach(
            utmNorthing,
            TextFieldBinder.bind(
                utmNorthing,
                viewLifecycleOwner.lifecycle.coroutineScope,
                viewModel.utmNorthing,
                this
            ),
            viewModel.utmValidation
        )

        // Selector 1 distinguishes confirm from close (2) and the action button (0) inside
        // ClickListenerLambda.
        confirmButton.setOnClickListener(ClickListenerLambda(this, 1))

        // confirmState gets its own collector with selector 5, separate from the per-format
        // states.
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, CollectLambda(viewModel.confirmState, null, viewsValue, 5)
        )

        // An optional "callToAction" string argument replaces the confirm label. With no arguments
        // or no such key, the layout's text stays.
        arguments?.getString("callToAction")?.let {
            confirmButton.text = it
        }

        // Padding for system bars is applied to the root, while the confirm button gets a separate
        // margin adjustment below.
        SystemBarPadding.applyTo(root)

        // The new bottom margin is the current margin plus the window's bottom inset. For example,
        // a 16 px margin with a 48 px inset becomes 64 px, keeping the button above the navigation
        // area.
        confirmButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = confirmButton.marginBottom +
                FragmentInsets.windowInsets(this@CoordinatesInputDialogFragment).bottom
        }

        // getSystemService can return null, and the value is passed on unchecked to
        // InputEventsCollector and ClipboardRunnable.
        val clipboardManager = view.context.getSystemService(ClipboardManager::class.java)

        // Lists all 21 editable fields, 4 decimal, 8 DMS, 6 DDM and 3 UTM, so that the input event
        // collector can act on any of them.
        val inputs = listOf(
            decimalLatitudeDegrees,
            decimalLatitudeFraction,
            decimalLongitudeDegrees,
            decimalLongitudeFraction,
            dmsLatitudeDegrees,
            dmsLatitudeMinutes,
            dmsLatitudeSeconds,
            dmsLatitudeSecondFraction,
            dmsLongitudeDegrees,
            dmsLongitudeMinutes,
            dmsLongitudeSeconds,
            dmsLongitudeSecondFraction,
            ddmLatitudeDegrees,
            ddmLatitudeMinutes,
            ddmLatitudeMinuteFraction,
            ddmLongitudeDegrees,
            ddmLongitudeMinutes,
            ddmLongitudeMinuteFraction,
            utmZone,
            utmEasting,
            utmNorthing,
        )
        // InputEventsCollector gets the field list, the clipboard, the root view and the fragment,
        // and runs under the same STARTED setting as the state collectors.
        LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this,
            Lifecycle.State.STARTED,
            InputEventsCollector(viewModel.inputEvents, null, inputs, clipboardManager, view, this)
        )

        // Twelve watchers with consecutive selectors 17 to 28 cover only the degree, minute and
        // second fields. Fraction fields and UTM fields get none of these.
        decimalLatitudeDegrees.addTextChangedListener(TextWatcherFactory.create(InputCallback(17)))
        decimalLongitudeDegrees.addTextChangedListener(TextWatcherFactory.create(InputCallback(18)))
        dmsLatitudeDegrees.addTextChangedListener(TextWatcherFactory.create(InputCallback(19)))
        dmsLatitudeMinutes.addTextChangedListener(TextWatcherFactory.create(InputCallback(20)))
        dmsLatitudeSeconds.addTextChangedListener(TextWatcherFactory.create(InputCallback(21)))
        dmsLongitudeDegrees.addTextChangedListener(TextWatcherFactory.create(InputCallback(22)))
        dmsLongitudeMinutes.addTextChangedListener(TextWatcherFactory.create(InputCallback(23)))
        dmsLongitudeSeconds.addTextChangedListener(TextWatcherFactory.create(InputCallback(24)))
        ddmLatitudeDegrees.addTextChangedListener(TextWatcherFactory.create(InputCallback(25)))
        ddmLatitudeMinutes.addTextChangedListener(TextWatcherFactory.create(InputCallback(26)))
        ddmLongitudeDegrees.addTextChangedListener(TextWatcherFactory.create(InputCallback(27)))
        ddmLongitudeMinutes.addTextChangedListener(TextWatcherFactory.create(InputCallback(28)))

        // One or two digits, optionally followed by an uppercase letter
        val degreesRegex = Regex(
            "(\\d{1,2}|\\d{1,2}[A-Z])"
        )
        // For example "33" and "33U" fit the pattern, while "33u" does not, since the letter class
        // is uppercase only. The 0 and 3 passed alongside are selectors for the predicate and the
        // watcher.
        utmZone.addTextChangedListener(ConditionalTextWatcher(RegexPredicate(degreesRegex, 0), 3))

        // Each format group gets one focus listener selector: decimal 1, DMS 2, DDM 3 and UTM 0.
        // Adding a field to a group means adding it to the matching list.
        listOf(
            decimalLatitudeDegrees,
            viewsValue.decimalLatitudeFraction,
            decimalLongitudeDegrees,
            viewsValue.decimalLongitudeFraction,
        ).forEach {
            it.onFocusChangeListener = FocusListenerLambda(this, 1)
        }

        listOf(
            viewsValue.dmsLatitudeDegrees,
            viewsValue.dmsLatitudeMinutes,
            viewsValue.dmsLatitudeSeconds,
            viewsValue.dmsLatitudeSecondFraction,
            viewsValue.dmsLongitudeDegrees,
            viewsValue.dmsLongitudeMinutes,
            viewsValue.dmsLongitudeSeconds,
            viewsValue.dmsLongitudeSecondFraction,
        ).forEach {
            it.onFocusChangeListener = FocusListenerLambda(this, 2)
        }

        listOf(
            viewsValue.ddmLatitudeDegrees,
            viewsValue.ddmLatitudeMinutes,
            viewsValue.ddmLatitudeMinuteFraction,
            viewsValue.ddmLongitudeDegrees,
            viewsValue.ddmLongitudeMinutes,
            viewsValue.ddmLongitudeMinuteFraction,
        ).forEach {
            it.onFocusChangeListener = FocusListenerLambda(this, 3)
        }

        listOf(
            viewsValue.utmZone,
            viewsValue.utmEasting,
            viewsValue.utmNorthing,
        ).forEach {
            it.onFocusChangeListener = FocusListenerLambda(this, 0)
        }

        // Focus is requested before the clipboard runnable is posted, so the posted work runs
        // later on the main thread with the first decimal field already focused.
        decimalLatitudeDegrees.requestFocus()
        // View.post defers the runnable until after this method returns and the view is attached,
        // so all bindings and collectors above are registered before it reads the clipboard.
        decimalLatitudeDegrees.post(ClipboardRunnable(this, clipboardManager, viewsValue, 9))
    }

}
