/*
 * Hilt-injected fragment that shows a legend card for one map type. It inflates the card,
 * optionally through a themed inflater, builds a MapLegend for the map type and embeds it in a
 * child MapLegendFragment. It then fills in the title and subtitle and wires the close button to
 * dismiss. For Hilt it wraps the context once, creates the component manager lazily under a lock,
 * and requests injection only on the first attach of either onAttach overload.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.ContextWrapper
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

@AndroidEntryPoint
class MapSelectionFragment : ContentFragment(), GeneratedComponentManager<Any> {
    /**
     * Hilt's wrapped context, created once by inject and returned from getContext.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var binding: LegendCardBinding? = null

    /**
     * Result of the get-context-fix check; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    @JvmField
    var contextInjected = false

    @JvmField
    val componentLock = Any()

    /**
     * Keeps injection to one time, because both onAttach overloads run the same steps.
     */
    @JvmField
    var injectedOnAttach = false

    /**
     * Each lazy is resolved by MapSelectionArgLambda with its own index, 0 to 3. The casts at the
     * use sites fix the expected types: MapLegendType, String?, String? and Boolean.
     */
    @JvmField
    val mapType: Lazy<Any> = LazyFactory.create(MapSelectionArgLambda(this, 0))

    @JvmField
    val title: Lazy<Any> = LazyFactory.create(MapSelectionArgLambda(this, 1))

    @JvmField
    val subtitle: Lazy<Any> = LazyFactory.create(MapSelectionArgLambda(this, 2))

    @JvmField
    val useThemeWrapper: Lazy<Any> = LazyFactory.create(MapSelectionArgLambda(this, 3))

    /**
     * Idempotent: only a call made while contextWrapper is null wraps super.getContext(); later
     * calls change nothing.
     */
    fun inject() {
        if (this.contextWrapper == null) {
            val context = super.getContext()
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking, so concurrent callers share a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized(componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the fix flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        inject()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Fails when the fragment is attached again to a different activity, because the existing
        // wrapper is bound to the first one.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(
                wrapper
            ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        // On the first attach only, the component is requested as this fragment's injector.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true
            generatedComponent() as MapSelectionFragmentInjector
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The Boolean argument decides whether the card is inflated through a clone of the
        // inflater themed with a fixed style resource.
        val cardBinding = if (useThemeWrapper.value as Boolean) {
            LegendCardBinding.inflate(
                layoutInflater.cloneInContext(
                    ContextThemeWrapper(
                        layoutInflater.context, 2132083537
                    )
                ), viewGroup, false
            )
        } else {
            LegendCardBinding.inflate(layoutInflater, viewGroup, false)
        }
        // Stored so onViewCreated can reach the title, subtitle and close views.
        this.binding = cardBinding
        return cardBinding.root
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflated views get the Hilt wrapper around the inflater's own context, so they can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The map type's ordinal picks the legend. Most legends come from SharedUtils, ordinal 3
        // is a single basemap entry, and ordinal 6 is built inline. Any other ordinal throws.
        val legend = when ((mapType.value as MapLegendType).ordinal) {
            0 -> SharedUtils.slopeAngleLegend()
            1 -> SharedUtils.snowCoverLegend()
            2 -> SharedUtils.slopeOrientationLegend()
            3 -> MapLegend(
                "Basemap", listOf(
                    StyleEntry(ResourceRef2(2132018514), IconHolder(2131231727))
                )
            )

            4 -> SharedUtils.forecastLegend()
            5 -> SharedUtils.dangerPyramidLegend()
            6 -> {
                val slopeSection = StyleEntry(
                    ResourceRef2(2132018910), listOf(*
                        arrayOf(
                            IconType(IconHolder(2131231273), OverlayTitle("30\u00b0 - 35\u00b0")),
                            IconType(IconHolder(2131231274), OverlayTitle("35\u00b0 - 40\u00b0")),
                            IconType(IconHolder(2131231275), OverlayTitle("40\u00b0 - 45\u00b0")),
                            IconType(IconHolder(2131231276), OverlayTitle("> 45\u00b0"))
                        )
                    )
                )
                // One item per AvalancheWarningLevel, in declaration order, pairing its status
                // icon with the level string formatted with the level's ordinal.
                val levelTitle = ResourceRef2(2132019454)
                val levels = AvalancheWarningLevel.entries
                val levelItems = ArrayList<LegendItem>(levels.size)
                for (level in levels) {
                    levelItems.add(
                        IconType(
                            IconHolder(getStatusIconRes(level)),
                            ResourceRef2(R.string.avalanche_level, level.ordinal)
                        )
                    )
                }
                // Sections in display order: the four slope ranges, the warning levels, four large
                // icons, and a titled section with no items.
                val sections = listOf(*
                    arrayOf(
                        slopeSection,
                        StyleEntry(levelTitle, levelItems),
                        StyleEntry(
                            ResourceRef2(2132019727), listOf(*
                                arrayOf(
                                    LargeIconType(2131231338, 2132019507),
                                    LargeIconType(2131231339, 2132019508),
                                    LargeIconType(2131231340, 2132019509),
                                    LargeIconType(2131231337, 2132019506)
                                )
                            )
                        ),
                        StyleEntry(ResourceRef2(2132018869), emptyList())
                    )
                )
                MapLegend("Lawinengefahr", sections)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        // The legend lives in a child MapLegendFragment committed synchronously, so it exists
        // before the card's views are filled in. The commit is still allowed after state has been
        // saved.
        val transaction = childFragmentManager.beginTransaction()
        val themeWrapped = useThemeWrapper.value as Boolean
        transaction.add(R.id.content, MapLegendFragment().apply {
            mapLegend = legend
            title = null
            useThemeWrapper = themeWrapped
        }, null)
        transaction.commitNowAllowingStateLoss()

        (binding!!.closeButton as ImageView).setOnClickListener { dismissAllowingStateLoss() }
        (binding!!.titleView as TextView).text = title.value as String?
        (binding!!.subtitleView as TextView).text = subtitle.value as String?
        val subtitleText = subtitle.value as String?
        (binding!!.subtitleView as TextView).visibility =
            if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Context variant of attach, doing the same wrapping and one-time injection as the Activity
     * overload.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true
            generatedComponent() as MapSelectionFragmentInjector
        }
    }
}
