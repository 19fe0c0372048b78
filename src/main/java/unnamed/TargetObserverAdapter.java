/*
 * An observer that follows one target at a time. setTarget moves its registration from the old
 * target's registry to the new one whenever either target is Observable. onAttach runs that again
 * for the current target, and onDetach unregisters without clearing the field, so a later onAttach
 * registers again.
 */
package unnamed;

public final class TargetObserverAdapter extends Observer
{
    public Target target;

    public TargetObserverAdapter(final Target target)
    {
        this.target = target;
    }

    public final void setTarget(final Target newTarget)
    {
        if (this.target instanceof Observable)
        {
            ((Observable) this.target).registry.unregisterObserver(this);
        }
        if (newTarget instanceof Observable)
        {
            ((Observable) newTarget).registry.registerObserver(this);
        }
        this.target = newTarget;
    }

    @Override
    public final boolean isSticky()
    {
        return false;
    }

    @Override
    public final void onAttach()
    {
        // Passing the current target unregisters and then registers again with the same registry.
        setTarget(target);
    }

    @Override
    public final void onDetach()
    {
        if (target instanceof Observable)
        {
            ((Observable) target).registry.unregisterObserver(this);
        }
    }
}
