/*
 * Lets one Hilt-aware bottom-sheet base class serve many fragment variants, with the byte given to
 * the constructor choosing the layout and the branch taken in most methods. On attach, a branch
 * builds a context wrapper once from the superclass context, checks that a repeat attach uses the
 * same activity, and runs the subclass's injectMembers only the first time. getContext hands out
 * that wrapper, or null while no host context exists, and generatedComponent lazily creates one
 * FragmentComponentManager per instance under a per-instance lock. The layout inflater and the
 * view-model factory both wrap the superclass ones. Injection needs an attach first, and
 * getContext returns null until a host context exists unless the stored Hilt flag is set.
 */
package unnamed;

import com.brinefen.tour.R;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

// Shared Hilt base for several fragments; fragmentId selects which fragment this instance is.
public abstract class HiltFragment extends BottomSheetFragment implements
        GeneratedComponentManager<Object> {
    /**
     * Read by every switch below. Ids 0 to 27 have their own branch, and any other byte value,
     * negative ones included, takes the default branch; for example 28 gets layout 0 from
     * layoutResFor and uses ensureComponentManager19 in onAttach and getContext.
     */
    public final byte fragmentId;
    /**
     * volatile so that a thread that sees a non-null value in the unlocked first test of the
     * double-checked creation also sees a fully built manager. It is written only inside
     * synchronized (componentLock) and only while it is still null.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Per-instance monitor for creating componentManager. Because it is final, the constructor
     * must assign it in every branch, default included, or the class would not compile under
     * Java's definite-assignment rule.
     */
    public final Object componentLock;
    /**
     * Holds the boolean that Hilt's FragmentGetContext flag helper returned for the superclass
     * context when the wrapper was first built. getContext reads it to choose between returning
     * null and returning the earlier wrapper once the superclass context is gone.
     */
    public boolean contextChecked;
    /**
     * Turned true just before injectMembers runs, so a later attach, the other onAttach overload
     * or a direct inject() call skips injection. Since the flag is set first, an exception from
     * injectMembers leaves it true and injection is not tried again.
     */
    public boolean injected;
    /**
     * Built once from super.getContext() by whichever ensureComponentManager method runs first,
     * then returned by getContext. Nothing in this class sets it back to null, so the context from
     * the first attach stays for the life of the instance, and onAttach(Activity) compares later
     * activities against it.
     */
    public ContextWrapper viewComponentManager;
    /**
     * The subclass must pass the id that matches its own type, because that id picks its layout and
     * its branch in every switch here.
     */
    public HiltFragment(byte fragmentId) {
        // The super call must come first, so the layout is looked up by a static helper from the
        // raw argument rather than from the field. For example id 3 passes
        // R.layout.fragment_discovery, and id 0 passes 0.
        super(layoutResFor(fragmentId));
        this.fragmentId = fragmentId;
        // All branches, default included, assign the same three values. Each instance therefore
        // starts with its own lock, no component manager, no wrapper and both flags false,
        // whatever its id.
        switch (fragmentId) {
            case 0: {
                // A new Object per instance, so two fragments never wait on the same monitor while
                // creating their component managers.
                this.componentLock = new Object();
                // This matches the Java default. The real value is stored by the first
                // ensureComponentManager call, which happens in onAttach or in getContext once a
                // host context exists.
                this.contextChecked = false;
                // Cleared here so that the first onAttach of either overload runs injectMembers.
                this.injected = false;
                break;
            }
            // Id 1 has no entry in layoutResFor, so the superclass constructor already received 0
            // before this branch runs.
            case 1: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Id 2 reaches this branch after layoutResFor passed the superclass a numeric layout
            // resource id.
            case 2: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Id 3 is one of the ids whose layout comes from an R.layout constant, here
            // R.layout.fragment_discovery.
            case 3: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Id 4, like ids 0 and 1, falls to layoutResFor's default and so was built with layout
            // 0.
            case 4: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 5: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 6: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 7: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Ids 7 to 12 each have a numeric layout in layoutResFor; the fields they get here are
            // the same as for every other id.
            case 8: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 9: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 10: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 11: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 12: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Id 13 has R.layout.routing_fragment as its layout and is the only id whose attach
            // paths call inject() instead of the inline guard.
            case 13: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 14: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Ids 15 and 16 have no layout entry, so they were built with layout 0.
            case 15: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 16: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 17: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Id 18 uses R.layout.fragment_tracking; id 21 uses
            // R.layout.fragment_utils_emergency_numbers and id 23 uses
            // R.layout.fragment_waypoints.
            case 18: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 19: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 20: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 21: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Id 22 and ids 24 to 27 have no layout entry and get 0 from layoutResFor.
            case 22: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 23: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 24: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 25: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 26: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            case 27: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
                break;
            }
            // Bytes outside 0 to 27 still get a lock and cleared flags, so the default branches of
            // the other methods can work with them.
            default: {
                this.componentLock = new Object();
                this.contextChecked = false;
                this.injected = false;
            }
        }
    }
    // Content layout of each fragment variant; 0 for variants created without a layout.
    private static int layoutResFor(byte fragmentId) {
        // Switches on the parameter because this runs inside the super(...) argument, before
        // fragmentId is assigned. Each number or R.layout constant returned is passed unchanged to
        // the superclass constructor.
        switch (fragmentId) {
            // The literal cases and the R.layout cases are treated alike; only the value returned
            // differs.
            case 2:
                return 2131558483;
            case 3:
                // R.layout constants are resolved from the app's generated R class at build time.
                return R.layout.fragment_discovery;
            case 5:
                return 2131558485;
            case 6:
                return 2131558486;
            case 7:
                return 2131558492;
            case 8:
                return 2131558493;
            case 9:
                return 2131558494;
            case 10:
                return 2131558496;
            case 11:
                return 2131558500;
            case 12:
                return 2131558501;
            case 13:
                return R.layout.routing_fragment;
            case 14:
                return 2131558504;
            case 17:
                return 2131558516;
            case 18:
                return R.layout.fragment_tracking;
            case 19:
                return 2131558521;
            case 20:
                return 2131558520;
            case 21:
                return R.layout.fragment_utils_emergency_numbers;
            case 23:
                return R.layout.fragment_waypoints;
            // Reached by ids 0, 1, 4, 15, 16 and 22, by ids 24 to 27, and by every byte outside 0
            // to 27.
            default:
                return 0;
        }
    }
    /**
     * Used by id 12 in onAttach and getContext. It builds the wrapper only while
     * viewComponentManager is null, so repeat calls keep the first context. It is public, so other
     * callers may reach it; the null test gives them the same result as the lifecycle.
     */
    public void ensureComponentManager1() {
        if (viewComponentManager == null) {
            // Uses super.getContext() rather than this class's getContext, because the override
            // calls back into this method and would recurse while the wrapper is still null.
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper is built, so contextChecked keeps its
            // constructor value of false until a wrapper exists.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 3 in generatedComponent. Double-checked creation: the unlocked test skips the lock
     * once the manager exists, and the second test inside the lock keeps two threads that both saw
     * null from building two managers.
     */
    private final Object lazyComponent1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Reads the volatile field again after the lock. It cannot be null here, because the field
        // is only ever changed from null to a manager.
        return componentManager.generatedComponent();
    }
    @Override()
    public final Object generatedComponent() {
        // Each branch ends in the same lazy creation of a single FragmentComponentManager per
        // instance and returns its generatedComponent(). Ids 3 to 27 reach it through
        // lazyComponent1 to lazyComponent25, offset by two; for example id 10 calls
        // lazyComponent8.
        switch (fragmentId) {
            // Ids 0, 1 and 2 and the default branch run the double-checked block inline instead of
            // through a helper, with the same effect.
            case 0: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            // The manager receives this fragment; all later calls on this instance
                            // reuse the manager built here.
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            case 1: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            case 2: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            // From here on each id delegates to its own helper. All helpers have identical bodies
            // and share componentManager and componentLock, so the helper chosen does not change
            // the result.
            case 3: {
                return lazyComponent1();
            }
            case 4: {
                return lazyComponent2();
            }
            case 5: {
                return lazyComponent3();
            }
            case 6: {
                return lazyComponent4();
            }
            case 7: {
                return lazyComponent5();
            }
            case 8: {
                return lazyComponent6();
            }
            case 9: {
                return lazyComponent7();
            }
            case 10: {
                return lazyComponent8();
            }
            case 11: {
                return lazyComponent9();
            }
            case 12: {
                return lazyComponent10();
            }
            case 13: {
                return lazyComponent11();
            }
            case 14: {
                return lazyComponent12();
            }
            case 15: {
                return lazyComponent13();
            }
            case 16: {
                return lazyComponent14();
            }
            case 17: {
                return lazyComponent15();
            }
            case 18: {
                return lazyComponent16();
            }
            case 19: {
                return lazyComponent17();
            }
            case 20: {
                return lazyComponent18();
            }
            case 21: {
                return lazyComponent19();
            }
            case 22: {
                return lazyComponent20();
            }
            case 23: {
                return lazyComponent21();
            }
            case 24: {
                return lazyComponent22();
            }
            case 25: {
                return lazyComponent23();
            }
            case 26: {
                return lazyComponent24();
            }
            case 27: {
                return lazyComponent25();
            }
            // Bytes outside 0 to 27 also create and use the shared manager.
            default: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
        }
    }
    @Override()
    public void onAttach(Activity activity) {
        // For every id except 13, the branch runs the same four steps in this order: superclass
        // attach, activity check, wrapper creation, guarded injection. Id 13 replaces the guarded
        // block with inject(), which applies the same guard.
        switch (fragmentId) {
            // Id 0 must be an AvalancheRegionWarningFragment whose component is an
            // AvalancheRegionWarningFragmentComponent. injectMembers sits inside the injected
            // guard, so it runs only on the first attach.
            case (byte) 0: {
                // The superclass attach runs first; the check that follows compares the new
                // activity with the wrapper left by any earlier attach.
                super.onAttach(activity);
                // On a first attach viewComponentManager is null and the check passes. On a later
                // attach, the activity behind the saved wrapper must be the same object as the new
                // one; a fragment re-attached to a new activity instance fails, and Hilt's
                // checkState throws IllegalStateException with CONTEXT_HILT_FRAGMENT_ERROR.
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Runs after the check, so a first attach builds the wrapper from this host's
                // context and later attaches keep the old wrapper.
                ensureComponentManager17();
                if (!injected) {
                    // The flag is set before the call, so any path that reaches attach again while
                    // injectMembers runs will not start a second injection.
                    injected = true;
                    injectMembers();
                }
                return;
            }
            // Id 1 must be a ContwisePoiFragment with a ContwisePoiFragmentComponent.
            case (byte) 1: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // The wrapper for id 1 comes from ensureComponentManager28; the steps around it
                // are the same as for id 0.
                ensureComponentManager28();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 2: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 2 builds its wrapper through ensureComponentManager21.
                ensureComponentManager21();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 3: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 3 uses ensureComponentManager20, while its generatedComponent branch uses
                // lazyComponent1; the two numberings are unrelated.
                ensureComponentManager20();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 4: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 4 uses ensureComponentManager22.
                ensureComponentManager22();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 5: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 5 uses ensureComponentManager24 and id 6 below uses ensureComponentManager23;
                // every ensure method has the same body.
                ensureComponentManager24();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 6: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager23();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 7: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 7 uses ensureComponentManager14.
                ensureComponentManager14();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 8: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 8 uses ensureComponentManager25 and id 9 below uses ensureComponentManager26.
                ensureComponentManager25();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 9: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager26();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 10: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 10 uses ensureComponentManager7.
                ensureComponentManager7();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 11: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 11 uses ensureComponentManager29, the last of the ensure methods.
                ensureComponentManager29();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 12: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 12 uses ensureComponentManager1.
                ensureComponentManager1();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 13: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 13 uses ensureComponentManager2, then injects through inject() rather than
                // through the inline guard.
                ensureComponentManager2();
                // Same effect as the guarded block in the other branches: inject() tests and sets
                // injected before calling injectMembers.
                inject();
                return;
            }
            case (byte) 14: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Ids 14 and 15 use ensureComponentManager3 and ensureComponentManager4.
                ensureComponentManager3();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 15: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager4();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 16: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 16 uses ensureComponentManager27.
                ensureComponentManager27();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 17: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 17 uses ensureComponentManager8.
                ensureComponentManager8();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 18: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Ids 18 and 19 use ensureComponentManager12 and ensureComponentManager13.
                ensureComponentManager12();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 19: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager13();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 20: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 20 uses ensureComponentManager15.
                ensureComponentManager15();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 21: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Ids 21 and 22 use ensureComponentManager5 and ensureComponentManager6.
                ensureComponentManager5();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 22: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager6();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 23: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 23 uses ensureComponentManager16.
                ensureComponentManager16();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 24: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 24 uses ensureComponentManager18.
                ensureComponentManager18();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 25: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                // Id 25 uses ensureComponentManager10, id 26 below uses ensureComponentManager9
                // and id 27 uses ensureComponentManager11.
                ensureComponentManager10();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 26: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager9();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 27: {
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager11();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            default: {
                // Bytes outside 0 to 27 run the full sequence, with ensureComponentManager19 for
                // the wrapper.
                super.onAttach(activity);
                Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity, CONTEXT_HILT_FRAGMENT_ERROR);
                ensureComponentManager19();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
        }
    }
    @Override()
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one makes no activity check: each branch runs the
        // superclass attach, ensures the wrapper and injects once. If the superclass forwards this
        // call to onAttach(Activity), as androidx Fragment does for an activity host, both
        // overloads reach injection, and the injected flag lets only the first run injectMembers.
        switch (fragmentId) {
            case (byte) 0: {
                super.onAttach(context);
                // Runs after super.onAttach, when the fragment is attached, so on a first attach
                // the wrapper is built from the new host's context.
                ensureComponentManager17();
                // The id to class rule is the same as in onAttach(Activity). injectMembers runs
                // only while injected is still false.
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 1: {
                super.onAttach(context);
                // Id 1 uses ensureComponentManager28 here as well; each id uses the same ensure
                // method in both onAttach overloads and in getContext.
                ensureComponentManager28();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 2: {
                super.onAttach(context);
                // Id 2 uses ensureComponentManager21.
                ensureComponentManager21();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 3: {
                super.onAttach(context);
                // Id 3 uses ensureComponentManager20.
                ensureComponentManager20();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 4: {
                super.onAttach(context);
                // Id 4 uses ensureComponentManager22.
                ensureComponentManager22();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 5: {
                super.onAttach(context);
                // Id 5 uses ensureComponentManager24.
                ensureComponentManager24();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 6: {
                super.onAttach(context);
                // Id 6 uses ensureComponentManager23.
                ensureComponentManager23();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 7: {
                super.onAttach(context);
                // Id 7 uses ensureComponentManager14.
                ensureComponentManager14();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 8: {
                super.onAttach(context);
                // Id 8 uses ensureComponentManager25.
                ensureComponentManager25();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 9: {
                super.onAttach(context);
                // Id 9 uses ensureComponentManager26.
                ensureComponentManager26();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 10: {
                super.onAttach(context);
                // Id 10 uses ensureComponentManager7.
                ensureComponentManager7();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 11: {
                super.onAttach(context);
                // Id 11 uses ensureComponentManager29.
                ensureComponentManager29();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 12: {
                super.onAttach(context);
                // Id 12 uses ensureComponentManager1.
                ensureComponentManager1();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 13: {
                super.onAttach(context);
                // Id 13 uses ensureComponentManager2 and then inject(), as in the Activity
                // overload.
                ensureComponentManager2();
                // If onAttach(Activity) already ran for this attach, injected is true and this
                // call does nothing.
                inject();
                return;
            }
            case (byte) 14: {
                super.onAttach(context);
                // Id 14 uses ensureComponentManager3.
                ensureComponentManager3();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 15: {
                super.onAttach(context);
                // Id 15 uses ensureComponentManager4.
                ensureComponentManager4();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 16: {
                super.onAttach(context);
                // Id 16 uses ensureComponentManager27.
                ensureComponentManager27();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 17: {
                super.onAttach(context);
                // Id 17 uses ensureComponentManager8.
                ensureComponentManager8();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 18: {
                super.onAttach(context);
                // Id 18 uses ensureComponentManager12.
                ensureComponentManager12();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 19: {
                super.onAttach(context);
                // Id 19 uses ensureComponentManager13.
                ensureComponentManager13();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 20: {
                super.onAttach(context);
                // Id 20 uses ensureComponentManager15.
                ensureComponentManager15();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 21: {
                super.onAttach(context);
                // Id 21 uses ensureComponentManager5.
                ensureComponentManager5();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 22: {
                super.onAttach(context);
                // Id 22 uses ensureComponentManager6.
                ensureComponentManager6();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 23: {
                super.onAttach(context);
                // Id 23 uses ensureComponentManager16.
                ensureComponentManager16();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 24: {
                super.onAttach(context);
                // Id 24 uses ensureComponentManager18.
                ensureComponentManager18();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 25: {
                super.onAttach(context);
                // Id 25 uses ensureComponentManager10.
                ensureComponentManager10();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 26: {
                super.onAttach(context);
                // Id 26 uses ensureComponentManager9.
                ensureComponentManager9();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            case (byte) 27: {
                super.onAttach(context);
                // Id 27 uses ensureComponentManager11.
                ensureComponentManager11();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
            default: {
                // Bytes outside 0 to 27 attach through ensureComponentManager19.
                super.onAttach(context);
                ensureComponentManager19();
                if (!injected) {
                    injected = true;
                    injectMembers();
                }
                return;
            }
        }
    }
    /**
     * Injection path for id 13, which must be a RoutingFragment with a RoutingFragmentComponent.
     * Nothing runs once injected is true.
     */
    public void inject() {
        if (!injected) {
            // Setting the flag before the call keeps injection to one run even if injectMembers
            // leads back into an attach path or into inject().
            injected = true;
            injectMembers();
        }
    }
    /**
     * Each fragment injects itself through its own component. Moved out of the merged switch so
     * that this base names no fragment type.
     */
    protected abstract void injectMembers();
    /**
     * Every branch returns a clone of the superclass inflater whose context is a new
     * ContextWrapper around that inflater and this fragment. A fresh wrapper is made
     * on each call; viewComponentManager is neither used nor set here.
     */
    @Override()
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (fragmentId) {
            case 0: {
                // The superclass inflater is used both as the inflater to clone and as the base of
                // the wrapper, so views inflated with the result get the wrapper as their context
                // instead of the plain host context.
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 12: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            // Id 13 follows the same inflater path as every other id; only its attach paths
            // differ.
            case 13: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 14: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 15: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 16: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 17: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 18: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 19: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 20: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 21: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 22: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 23: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 24: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 25: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 26: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 27: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                // Bytes outside 0 to 27 get the same wrapped inflater.
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }
    @Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // final, so subclasses cannot replace the Hilt factory. Every branch, default included,
        // passes this fragment and the superclass factory to Hilt's
        // DefaultViewModelFactories.getFragmentFactory, which keeps the superclass factory as the
        // fallback for view models that Hilt does not create.
        switch (fragmentId) {
            case 0: {
                // A new factory is obtained on each call; no field here caches it.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 11: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 12: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 13: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 14: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 15: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 16: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 17: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 18: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 19: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 20: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 21: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 22: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 23: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 24: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 25: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 26: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 27: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                // Bytes outside 0 to 27 get the same Hilt-wrapped factory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }
    /**
     * Serves id 4 in generatedComponent; the same double-checked creation as lazyComponent1 on the
     * same shared field and lock.
     */
    private final Object lazyComponent2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 13 in onAttach and getContext. Only the first call that finds
     * viewComponentManager null builds the wrapper and stores the flag; later calls do nothing.
     */
    public void ensureComponentManager2() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 5. Because the manager is shared, a component created through any other helper on
     * this instance is reused here.
     */
    private final Object lazyComponent3() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 14. It reads super.getContext() twice, once for the wrapper and once for the
     * flag.
     */
    public void ensureComponentManager3() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 6 in generatedComponent.
     */
    private final Object lazyComponent4() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 15. The null test makes repeat calls from onAttach and getContext cheap and keeps
     * the first wrapper.
     */
    public void ensureComponentManager4() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 7. The outer null test is what avoids taking the lock on every call after the
     * first.
     */
    private final Object lazyComponent5() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 21 in onAttach and getContext.
     */
    public void ensureComponentManager5() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 8 in generatedComponent.
     */
    private final Object lazyComponent6() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 22. Like every ensure method it leaves viewComponentManager unchanged once set,
     * so a later host context is never wrapped.
     */
    public void ensureComponentManager6() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 9. The inner null test inside the lock keeps two racing callers from each building
     * a manager.
     */
    private final Object lazyComponent7() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 10 in onAttach and getContext.
     */
    public void ensureComponentManager7() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 10 in generatedComponent.
     */
    private final Object lazyComponent8() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 17.
     */
    public void ensureComponentManager8() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 11 in generatedComponent.
     */
    private final Object lazyComponent9() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 26.
     */
    public void ensureComponentManager9() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 12 in generatedComponent.
     */
    private final Object lazyComponent10() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 25.
     */
    public void ensureComponentManager10() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 13 in generatedComponent; id 13's special handling applies only to injection, not
     * to the component.
     */
    private final Object lazyComponent11() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 27.
     */
    public void ensureComponentManager11() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 14 in generatedComponent.
     */
    private final Object lazyComponent12() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 18.
     */
    public void ensureComponentManager12() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 15 in generatedComponent.
     */
    private final Object lazyComponent13() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 19.
     */
    public void ensureComponentManager13() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 16 in generatedComponent.
     */
    private final Object lazyComponent14() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 7.
     */
    public void ensureComponentManager14() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 17 in generatedComponent.
     */
    private final Object lazyComponent15() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 20.
     */
    public void ensureComponentManager15() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 18 in generatedComponent.
     */
    private final Object lazyComponent16() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 23.
     */
    public void ensureComponentManager16() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 19 in generatedComponent.
     */
    private final Object lazyComponent17() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 0 in both onAttach overloads and in getContext.
     */
    public void ensureComponentManager17() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 20 in generatedComponent.
     */
    private final Object lazyComponent18() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 24.
     */
    public void ensureComponentManager18() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 21 in generatedComponent.
     */
    private final Object lazyComponent19() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by the default branches, so by every byte outside 0 to 27.
     */
    public void ensureComponentManager19() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 22 in generatedComponent.
     */
    private final Object lazyComponent20() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 3.
     */
    public void ensureComponentManager20() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 23 in generatedComponent.
     */
    private final Object lazyComponent21() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 2.
     */
    public void ensureComponentManager21() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 24 in generatedComponent.
     */
    private final Object lazyComponent22() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 4.
     */
    public void ensureComponentManager22() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 25 in generatedComponent.
     */
    private final Object lazyComponent23() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 6.
     */
    public void ensureComponentManager23() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 26 in generatedComponent.
     */
    private final Object lazyComponent24() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 5.
     */
    public void ensureComponentManager24() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Serves id 27 in generatedComponent, the highest id with its own branch; the default branch
     * uses the inline block instead.
     */
    private final Object lazyComponent25() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    /**
     * Used by id 8.
     */
    public void ensureComponentManager25() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Used by id 9. The ensure methods from here on have no matching lazyComponent method, because
     * only 25 ids delegate to helpers there.
     */
    public void ensureComponentManager26() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Used by id 16.
     */
    public void ensureComponentManager27() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Used by id 1.
     */
    public void ensureComponentManager28() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * Used by id 11.
     */
    public void ensureComponentManager29() {
        if (viewComponentManager == null) {
            viewComponentManager
                = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override()
    public Context getContext() {
        // Each branch returns either null or viewComponentManager, never the raw superclass
        // context. Before the first attach super.getContext() is null and contextChecked is still
        // false, so the result is null; after a detach with contextChecked true, the test fails
        // and the wrapper from the earlier attach is returned.
        switch (fragmentId) {
            case 0: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // When super.getContext() first becomes non-null, this call can build the wrapper,
                // so getContext and not only onAttach may be the first to create it.
                ensureComponentManager17();
                return viewComponentManager;
            }
            case 1: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 1 uses ensureComponentManager28, the same method as in its onAttach branches.
                ensureComponentManager28();
                return viewComponentManager;
            }
            case 2: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager21();
                return viewComponentManager;
            }
            case 3: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 3 uses ensureComponentManager20.
                ensureComponentManager20();
                return viewComponentManager;
            }
            case 4: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager22();
                return viewComponentManager;
            }
            case 5: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 5 uses ensureComponentManager24 and id 6 below uses ensureComponentManager23.
                ensureComponentManager24();
                return viewComponentManager;
            }
            case 6: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager23();
                return viewComponentManager;
            }
            case 7: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 7 uses ensureComponentManager14.
                ensureComponentManager14();
                return viewComponentManager;
            }
            case 8: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager25();
                return viewComponentManager;
            }
            case 9: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager26();
                return viewComponentManager;
            }
            case 10: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 10 uses ensureComponentManager7.
                ensureComponentManager7();
                return viewComponentManager;
            }
            case 11: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager29();
                return viewComponentManager;
            }
            case 12: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 12 uses ensureComponentManager1 and id 13 below uses ensureComponentManager2.
                ensureComponentManager1();
                return viewComponentManager;
            }
            case 13: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager2();
                return viewComponentManager;
            }
            case 14: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager3();
                return viewComponentManager;
            }
            case 15: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager4();
                return viewComponentManager;
            }
            case 16: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 16 uses ensureComponentManager27.
                ensureComponentManager27();
                return viewComponentManager;
            }
            case 17: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager8();
                return viewComponentManager;
            }
            case 18: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Ids 18 and 19 use ensureComponentManager12 and ensureComponentManager13.
                ensureComponentManager12();
                return viewComponentManager;
            }
            case 19: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager13();
                return viewComponentManager;
            }
            case 20: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager15();
                return viewComponentManager;
            }
            case 21: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Ids 21 and 22 use ensureComponentManager5 and ensureComponentManager6.
                ensureComponentManager5();
                return viewComponentManager;
            }
            case 22: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager6();
                return viewComponentManager;
            }
            case 23: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager16();
                return viewComponentManager;
            }
            case 24: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Id 24 uses ensureComponentManager18; ids 25 to 27 below use
                // ensureComponentManager10, 9 and 11.
                ensureComponentManager18();
                return viewComponentManager;
            }
            case 25: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager10();
                return viewComponentManager;
            }
            case 26: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager9();
                return viewComponentManager;
            }
            case 27: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager11();
                return viewComponentManager;
            }
            default: {
                // Bytes outside 0 to 27 follow the same null rule and use
                // ensureComponentManager19.
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager19();
                return viewComponentManager;
            }
        }
    }
    /**
     * The message passed to checkState in onAttach(Activity) when a repeat attach brings a
     * different activity. As a static constant it can be used there even though it is declared
     * last.
     */
    private static final String CONTEXT_HILT_FRAGMENT_ERROR = "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.";
}
