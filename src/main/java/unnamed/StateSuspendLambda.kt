/*
 * Runs one of eight suspend bodies, chosen by the variant byte, each working on four captured
 * slots plus a state slot. The constructors fill the variant and the slots. create copies the
 * slots into a new instance bound to the given completion and, for every variant but 6, puts the
 * incoming argument into state. invoke chains create with invokeSuspend(Unit). The bodies bind
 * screens to incoming data: they fill item adapters, adjust insets, count repeated values, launch
 * child blocks or build report sections, and variant 5 also uses a companion map of back-stack
 * listeners shared by all instances.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.settings.ui.SettingsFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Every constructor passes arity 2 to the base class, matching the Function2 form that starts a
 * body from a receiver value and a completion.
 */
class StateSuspendLambda : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value outside 0 to 6 runs the
     * last branch, the one that launches a block per entry.
     */
    @JvmField
    val variant: Byte

    /**
     * The four ct slots hold values whose types depend on variant, and each branch casts them
     * back, so a slot filled with the wrong type fails with a cast exception when that body runs.
     */
    @JvmField
    val ct1: Any?

    @JvmField
    val ct2: Any?

    @JvmField
    val ct3: Any?

    @JvmField
    val ct4: Any?

    @JvmField
    var state: Any? = null

    /**
     * Holds state shared by every instance, used only by variant 5.
     */
    private companion object {
        /**
         * Keyed weakly by fragment, with the listener also held weakly, so an entry keeps neither
         * a finished fragment nor its listener alive; variant 5 looks here for the listener it
         * registered on an earlier run so it can remove it.
         */
        private val backStackListeners = WeakHashMap<SettingsFragment, WeakReference<FragmentLifecycleListener>>()
    }

    /**
     * Variant 6 only: the view model goes into state rather than a ct slot, and create rebuilds
     * from this constructor without replacing state with the incoming value.
     */
    constructor(
        viewModel: ReportViewModel?,
        current: LoadResult?,
        first: LoadResult?,
        second: LoadResult?,
        unitFormatter: UnitFormatter?,
        completion: Resumable?,
    ) : super(2, completion) {
        variant = 6
        state = viewModel
        ct1 = current
        ct2 = first
        ct3 = second
        ct4 = unitFormatter
    }

    /**
     * Used by variants 0, 3, 4 and 5: the scope lands in ct1 while the other three arguments fill
     * ct2 to ct4, so argument order differs from slot order.
     */
    constructor(
        scope: CoroutineScope?,
        completion: Resumable?,
        first: Any?,
        second: Any?,
        third: Any?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        ct2 = first
        ct3 = second
        ct4 = third
        ct1 = scope
    }

    /**
     * Used by variants 1, 2 and 7, which store the four values in ct1 to ct4 in argument order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Resumable?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        ct1 = first
        ct2 = second
        ct3 = third
        ct4 = fourth
    }

    /**
     * Builds a fresh instance per start, so one captured block can be started many times without
     * runs sharing state; each branch recasts the slots to the types its constructor expects, and
     * a mismatched class can throw here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Resumable): Resumable = when (variant.toInt()) {
        0 -> StateSuspendLambda(
            ct1 as CoroutineScope?,
            completion,
            ct2 as BottomInsetDecoration?,
            ct3 as RecyclerView?,
            ct4 as View?,
            0.toByte(),
        ).also { it.state = value }

        1 -> StateSuspendLambda(
            ct1 as Presenter?,
            ct2 as PresenterInput?,
            ct3 as PresenterView?,
            ct4 as PresenterCallback?,
            completion,
            1.toByte(),
        ).also { it.state = value }

        2 -> StateSuspendLambda(
            ct1 as ((Any?) -> Any?)?,
            ct2 as ObjectBox?,
            ct3 as IntBox?,
            ct4 as ((Any?) -> Any?)?,
            completion,
            2.toByte(),
        ).also { it.state = value }

        3 -> StateSuspendLambda(
            ct1 as CoroutineScope?,
            completion,
            ct2 as RefreshListBinding?,
            ct3 as ItemAdapter?,
            ct4 as GroupSettingsFragment?,
            3.toByte(),
        ).also { it.state = value }

        4 -> StateSuspendLambda(
            ct1 as CoroutineScope?,
            completion,
            ct2 as TemplateMainPageListContainerCardBinding?,
            ct3 as ItemAdapter?,
            ct4 as WarningSettingsFragment?,
            4.toByte(),
        ).also { it.state = value }

        5 -> StateSuspendLambda(
            ct1 as CoroutineScope?,
            completion,
            ct2 as FragmentSettingsBinding?,
            ct3 as SettingsFragment?,
            ct4 as View?,
            5.toByte(),
        ).also { it.state = value }

        6 -> StateSuspendLambda(
            state as ReportViewModel?,
            ct1 as LoadResult?,
            ct2 as LoadResult?,
            ct3 as LoadResult?,
            ct4 as UnitFormatter?,
            completion,
        )

        else -> StateSuspendLambda(
            ct1 as List<*>?,
            ct2 as EntryProcessor?,
            ct3 as ProcessingOptions?,
            ct4 as ProcessingListener?,
            completion,
            7.toByte(),
        ).also { it.state = value }
    }

    /**
     * p2 must be a Resumable. For variants 1, 6 and 7, p1 must also be a CoroutineScope or the cast
     * throws, although variant 6 then ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
        // Casting p1 to CoroutineScope only checks its type; variant 1 keeps the value as state,
        // while variant 6 drops it in create.
        1, 6 -> (create(p1 as CoroutineScope, p2 as Resumable) as StateSuspendLambda).invokeSuspend(Unit)
        // These variants accept any p1, which becomes state and is cast to its expected type only
        // inside invokeSuspend.
        0, 2, 3, 4, 5 -> (create(p1, p2 as Resumable) as StateSuspendLambda).invokeSuspend(Unit)
        else -> (create(p1 as CoroutineScope, p2 as Resumable) as StateSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Each branch rethrows a failure carried in result through ResultChecks.throwOnFailure, though
     * variants 3, 4, 5 and 7 cast some slots or state before that check; variant 6 returns its
     * section list as the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? = when (variant.toInt()) {
        0 -> {
            ResultChecks.throwOnFailure(result)
            // state must be a Pair of a Boolean flag and EdgeInsets, read through destructuring as
            // first and second.
            val (fitsSystemWindows, inset) = state as Pair<*, *>
            val insets = inset as EdgeInsets
            (ct2 as BottomInsetDecoration).bottomInset = insets.bottom

            // With a list present its decorations are invalidated so the new bottom inset applies;
            // without one the fallback view is padded instead, e.g. insets.bottom 48 with the flag
            // true pads 48, and with the flag false pads 0.
            val recyclerView = ct3 as RecyclerView?
            recyclerView?.invalidateItemDecorations()
            if (recyclerView == null) {
                (ct4 as View).updatePadding(
                    bottom = if (fitsSystemWindows as Boolean) insets.bottom else 0,
                )
            }
            Unit
        }

        1 -> {
            ResultChecks.throwOnFailure(result)
            // state is the scope passed to invoke; two child blocks are launched into it, one
            // given presenter, input and view, the other presenter and callback.
            val scope = state as CoroutineScope
            val presenter = ct1 as Presenter
            val input = ct2 as PresenterInput
            val presenterView = ct3 as PresenterView
            Launcher.launch(scope, null, null, LaunchedBlock(22.toByte(), null, presenter, input, presenterView), 3)
            val callback = ct4 as PresenterCallback
            Launcher.launch(scope, null, null, ScopedBlock(presenter, callback, null, 27.toByte()), 3)
        }

        2 -> {
            ResultChecks.throwOnFailure(result)
            // ct1 maps the incoming state to the value being tracked; ct2 and ct3 are shared
            // boxes, so the last value and count survive across emissions.
            val newPageScreen = (ct1 as (Any?) -> Any?).invoke(state)
            val lastValue = ct2 as ObjectBox
            val repeatCount = ct3 as IntBox
            // Counts how often the same value arrives in a row and reports every tenth repeat
            if (lastValue.value == newPageScreen) {
                // Example: after a change to X the count is 0; the next nine X values raise it to
                // 9 and the tenth raises it to 10, which calls ct4 with 10, and 20, 30 and so on
                // follow.
                val pagesFollowed = repeatCount.value + 1
                repeatCount.value = pagesFollowed
                if (pagesFollowed % 10 == 0) {
                    (ct4 as (Any?) -> Any?).invoke(pagesFollowed)
                }
            } else {
                // A different value restarts the count at 0 and becomes the new comparison value.
                repeatCount.value = 0
                lastValue.value = newPageScreen
            }
            Unit
        }

        3 -> {
            val fragment = ct4 as GroupSettingsFragment
            ResultChecks.throwOnFailure(result)
            val onboardingInterface = state as LoadState

            // Swipe-to-refresh mirrors the state's enabled and refreshing flags.
            with((ct2 as RefreshListBinding).swipeRefresh as SwipeRefreshLayout) {
                isEnabled = onboardingInterface.isEnabled
                isRefreshing = onboardingInterface.isRefreshing
            }

            val adapter = ct3 as ItemAdapter
            val items = ArrayList<Item>()
            // Each group contributes one header followed by one button per entry; a null group
            // list contributes nothing, leaving only the footer.
            for (group in onboardingInterface.groups ?: emptyList()) {
                items.addAll(
                    buildList<Item> {
                        add(HeaderItem(TextProvider(group.title), null, null, null, false))
                        addAll(
                            group.entries.map { entry ->
                                val label = TextProvider(entry.title)
                                // Each button's click action pairs the fragment with its entry,
                                // and its description is the fragment's text for that entry key.
                                val description = TextProvider(fragment.describe(entry.key))
                                ButtonItem(label, PairAction(fragment, entry, 4.toByte()), null, description, null, 44)
                            }
                        )
                    }
                )
            }
            // The footer header and App button are appended after all groups on every emission.
            val footer = buildList<Item> {
                add(HeaderItem(ResourceRef2(2132019714), null, null, null, false))
                val label = ResourceRef2(2132019941)
                val description = TextProvider(fragment.describe(StringKey.App))
                add(ButtonItem(label, ReceiverAction(fragment, 3.toByte()), null, description, null, 44))
            }
            // The whole list is resubmitted each time rather than patched.
            adapter.submit(items + footer)
            Unit
        }

        4 -> {
            val fragment = ct4 as WarningSettingsFragment
            ResultChecks.throwOnFailure(result)
            val warningState = state as WarningState
            val binding = ct2 as TemplateMainPageListContainerCardBinding
            // One flag shows or hides both lists and the button together.
            val warningsEnabled = warningState.enabled
            val settings = warningState.settings

            (binding.primaryList as RecyclerView).isVisible = warningsEnabled
            (binding.secondaryList as RecyclerView).isVisible = warningsEnabled
            (binding.actionButton as MaterialButton).isVisible = warningsEnabled

            val adapter = ct3 as ItemAdapter
            val toleranceLabel = ResourceRef2(2132018277)
            val toleranceClick = fragment::changeWarningTolerance
            // The tolerance text uses the provider's current formatter value at bind time; that
            // value is cast to UnitFormatter and throws if it has another type.
            val unitFormatterProvider = fragment.unitFormatterProvider
            val toleranceItem = ButtonItem(
                toleranceLabel,
                toleranceClick,
                null,
                TextProvider(
                    WarningSettingsFragment.formatTolerance(
                        unitFormatterProvider.formatterState().value as UnitFormatter,
                        settings.tolerance,
                    )
                ),
                null,
                44,
            )
            val soundLabel = ResourceRef2(2132018275)
            val soundClick = fragment::changeWarningSound
            val soundItem = ButtonItem(soundLabel, soundClick, null, TextProvider(fragment.formatSound(settings.sound)), null, 44)
            val durationLabel = ResourceRef2(2132019321)
            val durationClick = fragment::changeWarningDuration
            // The duration serves both as the plural quantity and as the format argument.
            val duration = settings.duration
            val durationItem = ButtonItem(
                durationLabel,
                durationClick,
                null,
                PluralText(2131886124, duration, arrayOf<Any>(duration)),
                null,
                44,
            )
            // Always exactly three items, in tolerance, sound, duration order.
            adapter.submit(listOf(toleranceItem, soundItem, durationItem))

            // A 150 ms fade is started on the container after the adapter update.
            val transition: ViewTransition = FadeTransition()
            transition.setDuration(150L)
            TransitionRunner.beginDelayed(binding.container as ConstraintLayout, transition)
            Unit
        }

        5 -> {
            val view = ct4 as View
            val fragment = ct3 as SettingsFragment
            ResultChecks.throwOnFailure(result)
            val settingsProvider = state as SettingsProvider
            val binding = ct2 as FragmentSettingsBinding
            // Header and card are shown exclusively: headerVisible shows the header and hides the
            // card, and false does the reverse.
            val header = (binding.header as SettingsHeaderBinding).root as ConstraintLayout
            val startPage = settingsProvider.startPage

            header.isVisible = settingsProvider.headerVisible
            (binding.card as CardView).isVisible = !settingsProvider.headerVisible

            ((binding.generalList as RecyclerView).adapter!! as ItemAdapter).submit(
                listOf(
                    CheckItem(ResourceRef2(2132019661), SettingsFragmentAction(fragment, 4.toByte()), 2131231272, 8),
                    CheckItem(ResourceRef2(2132018523), SettingsFragmentAction(fragment, 5.toByte()), 2131231405, 8),
                    CheckItem(
                        ResourceRef2(2132019720),
                        null,
                        SettingsStateAction(settingsProvider, fragment, 0.toByte()),
                        2131231165,
                        !settingsProvider.locked,
                    ),
                )
            )

            // Every list's adapter must already be an ItemAdapter; a missing adapter throws
            // NullPointerException and another type throws ClassCastException.
            val preferencesAdapter = (binding.preferencesList as RecyclerView).adapter!! as ItemAdapter
            val notificationsItem =
                CheckItem(ResourceRef2(2132019941), SettingsFragmentAction(fragment, 6.toByte()), 2131231094, 8)
            val switchItem = SwitchItem(
                ResourceRef2(2132018244),
                2131231612,
                ResourceRef2(2132018049),
                settingsProvider.switchChecked,
                FragmentCheckAction(fragment, 15.toByte()),
                4,
            )
            val unitSystemItem = ButtonItem(
                ResourceRef2(2132019950),
                fragment::selectSystemOfMeasurement,
                2131231567,
                TextProvider(fragment.formatUnitSystem(settingsProvider.unitSystem)),
                null,
                40,
            )
            val startPageLabel = ResourceRef2(2132019885)
            val startPageClick = fragment::selectPagePage
            // The start page icon follows the enum ordinal 0 to 3; any further ordinal throws
            // NoWhenBranchMatchedException.
            val startPageIcon = when (startPage.ordinal) {
                0 -> 2131231442
                1 -> 2131231441
                2 -> 2131231431
                3 -> 2131231440
                else -> throw NoWhenBranchMatchedException()
            }
            val trailingIcon = TrailingIcon(startPageIcon)
            val startPageText = TextProvider(fragment.formatStartPage(startPage))
            preferencesAdapter.submit(
                listOf<Item>(
                    notificationsItem,
                    switchItem,
                    unitSystemItem,
                    ButtonItem(startPageLabel, startPageClick, 2131231240, startPageText, trailingIcon, 8),
                )
            )

            ((binding.accountList as RecyclerView).adapter!! as ItemAdapter).submit(
                listOf(
                    CheckItem(ResourceRef2(2132019692), SettingsStateAction(settingsProvider, fragment, 1.toByte()), 2131231527, 8),
                    CheckItem(ResourceRef2(2132019713), SettingsFragmentAction(fragment, 7.toByte()), 2131231132, 8),
                )
            )

            ((binding.legalList as RecyclerView).adapter!! as ItemAdapter).submit(
                buildList<Item> {
                    add(
                        CheckItem(
                            TextProvider(fragment.getString(2132019410, fragment.getString(2132017388))),
                            SettingsFragmentAction(fragment, 0.toByte()),
                            2131231137,
                            8,
                        )
                    )
                    add(CheckItem(ResourceRef2(2132017511), SettingsFragmentAction(fragment, 1.toByte()), 2131231586, 8))
                    add(CheckItem(ResourceRef2(2132019805), SettingsFragmentAction(fragment, 2.toByte()), 2131231238, 8))
                    // The debug entry is added only when the launcher is present.
                    fragment.debugMenuLauncher.orElse(null)?.let { debugMenuLauncher ->
                        add(CheckItem(TextProvider("Debug Menu"), ReceiverAction(debugMenuLauncher, 5.toByte()), 2131231235, 8))
                    }
                }
            )

            val context: Context = view.context
            // Each package is looked up separately; a package that is not installed leaves its
            // flag false, so its toggle shows off.
            val primaryPackage = settingsProvider.primaryAppPackage
            val packageManager = context.packageManager
            var primaryEnabled = false
            try {
                primaryEnabled = packageManager.getApplicationInfo(primaryPackage, 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                // Not installed: shown as disabled
            }
            // Same lookup for the second package, again through the view's context.
            val secondContext: Context = view.context
            val secondaryPackage = settingsProvider.secondaryAppPackage
            val secondPackageManager = secondContext.packageManager
            var secondaryEnabled = false
            try {
                secondaryEnabled = secondPackageManager.getApplicationInfo(secondaryPackage, 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                // Not installed: shown as disabled
            }

            ((binding.otherAppsList as RecyclerView).adapter!! as ItemAdapter).submit(
                listOf(
                    ToggleItem(
                        ResourceRef2(2132017389),
                        AppToggleAction(fragment, settingsProvider, primaryEnabled, 0.toByte()),
                        2131231140,
                        primaryEnabled,
                    ),
                    ToggleItem(
                        TextProvider("Snowline App"),
                        AppToggleAction(fragment, settingsProvider, secondaryEnabled, 1.toByte()),
                        2131231138,
                        secondaryEnabled,
                    ),
                )
            )

            ((binding.licensesList as RecyclerView).adapter!! as ItemAdapter).submit(
                listOf(
                    CheckItem(ResourceRef2(2132019514), SettingsFragmentAction(fragment, 3.toByte()), 2131231679, 8)
                )
            )
            // A listener registered for this fragment by an earlier emission is removed before a
            // new one is added, so repeated runs keep one back-stack listener per fragment; a
            // cleared weak reference skips removal.
            backStackListeners[fragment]?.get()?.let {
                fragment.childFragmentManager.removeOnBackStackChangedListener(it)
            }
            val backStackListener = FragmentLifecycleListener(fragment)
            fragment.childFragmentManager.addOnBackStackChangedListener(
                backStackListener
            )
            // Stored weakly, so the map alone does not keep the listener alive.
            backStackListeners[fragment] = WeakReference(backStackListener)
            Unit
        }

        6 -> {
            ResultChecks.throwOnFailure(result)
            // ct1 must be a loaded result, while ct2 and ct3 fall back to empty lists when they
            // hold no data.
            val sectionMapper = (state as ReportViewModel).sectionMapper
            val all = (ct1 as LoadedResult).data as List<*>
            val first = LoadResults.dataOrNull(ct2 as LoadResult) as List<*>? ?: emptyList<Any?>()
            val second = LoadResults.dataOrNull(ct3 as LoadResult) as List<*>? ?: emptyList<Any?>()
            val unitFormatter = ct4 as UnitFormatter

            // Items are split from the full list by category ids 1, 2 and 3; entries come from the
            // two side results, formatted with the same formatter.
            val generalItems = sectionMapper.itemsOfCategory(all, 1L)
            val mountainItems = sectionMapper.itemsOfCategory(all, 2L)
            val situationItems = sectionMapper.itemsOfCategory(all, 3L)
            val generalEntries = sectionMapper.formatEntries(first, unitFormatter)
            val mountainEntries = sectionMapper.formatEntries(second, unitFormatter)

            // A section exists only when its category has items, whatever its entries; e.g. if all
            // holds only category 3 items the result is a single situation section.
            val generalSection = if (generalItems.isNotEmpty()) {
                Section(SectionType.GENERAL, generalEntries, generalItems)
            } else {
                null
            }
            val mountainSection = if (mountainItems.isNotEmpty()) {
                Section(SectionType.MOUNTAIN, mountainEntries, mountainItems)
            } else {
                null
            }
            val situationSection = if (situationItems.isNotEmpty()) {
                // The situation section never carries entries.
                Section(SectionType.SITUATION, emptyList<Any?>(), situationItems)
            } else {
                null
            }
            // Sections keep general, mountain, situation order, with absent ones dropped.
            listOfNotNull(generalSection, mountainSection, situationSection)
        }

        else -> {
            // state is read as the scope before the failure check.
            val scope = state as CoroutineScope
            ResultChecks.throwOnFailure(result)
            // A null list launches nothing.
            val entries = ct1 as List<*>?
            if (entries == null) {
                Unit
            } else {
                val processor = ct2 as EntryProcessor
                val options = ct3 as ProcessingOptions
                val listener = ct4 as ProcessingListener
                entries.forEachIndexed { index, any ->
                    val item = any as ProcessedEntry
                    // One child block per entry, launched into the scope, each receiving the
                    // entry's index alongside processor, options and listener.
                    Launcher.launch(scope, null, null, ProcessEntryBlock(processor, index, options, item, listener, null), 3)
                }
                Unit
            }
        }
    }
}
