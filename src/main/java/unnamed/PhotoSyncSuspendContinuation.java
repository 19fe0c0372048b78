package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoSyncSuspendContinuation extends ContinuationImpl {
    public final UserActivityPhotoSync owner;
    public UserActivityPhotoEntity photo;
    public UserActivityPhotoSync handler;
    public Object result;
    public int label;

    public PhotoSyncSuspendContinuation(UserActivityPhotoSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.sync(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxing.boxResult(outcome);
    }
}
