/*
 * Turns a StateSource into a shared state stream. The source is adapted to a Flow, processed by a
 * ProcessingOwner tagged 12, and shared in the given scope under the default policy, starting from
 * a LocationState built with null.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class StateStore implements LocationFlow
{
    public final SharedValueStream stateFlow;

    public StateStore( StateSource flow, TourScope scope )
    {
        Flow v1 = UiUtils.asProducer( flow );
        ProcessingOwner v0 = new ProcessingOwner( v1, (byte)12 );

        LocationState v4 = new LocationState( null, 3 );

        this.stateFlow = FlowSharing.share( v0, scope, SharingPolicies.DEFAULT, v4 );
    }

    @Override
    public final ValueStream getStateFlow()
    {
        return this.stateFlow;
    }
}
