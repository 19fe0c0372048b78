package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserInputHandler implements UserInputSource {
    public final InputSource source;
    public final InputChannel dispatcher;

    public UserInputHandler(InputSource source) {
        this.source = source;
        this.dispatcher = new InputChannel(source, (byte)0);
    }

    /**
     * Runs {@code callback} on the source with {@link InteractionMode#UserInput} priority.
     *
     * @param callback     The block to run.
     * @param continuation The continuation object.
     * @return The suspension marker, or {@link Unit#INSTANCE} once done.
     */
    @Override
    public final Object sendUserInput(MultiStepSuspendLambda2 callback, CoroutineStateMachine continuation) {
        InteractionMode priority = InteractionMode.UserInput;
        UserInputAction cameraNode = new UserInputAction(this, callback, null);
        Object result = source.runWithPriority(priority, cameraNode, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed through so the caller suspends. Any other result becomes
        // Unit.INSTANCE.
        return result == suspended ? result : Unit.INSTANCE;
    }
}
