package unnamed;

public final class FrameTimer implements ProgressListener {
    public final StateProvider stateSupplier;
    public final FrameClock timer;
    public final long duration;
    public long position;
    public long pendingOffset;
    public ProgressInfo progressInfo;

    public FrameTimer(StateProvider stateSupplier,
                      FrameClock timer,
                      long duration) {
        super();
        this.stateSupplier = stateSupplier;
        this.timer = timer;
        this.duration = duration;
        this.position = 0L;
        this.pendingOffset = 0L;
        this.progressInfo = CompositeHelper.typeFive;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(long newPosition, ProgressInfo progressInfo) {
        this.progressInfo = progressInfo;
        pf9 stateSubscription = (pf9) stateSupplier.invoke();
        FrameClock clock = this.timer;
        if (stateSubscription != null) {
            if (!stateSubscription.b()) {
                return;
            }
            clock.start();
            this.position = newPosition;
        }
        if (TimerUtils.isExpired(clock, this.duration)) {
            this.pendingOffset = 0L;
        }
    }

    @Override
    public final void onPause() {
        if (TimerUtils.isExpired(this.timer, this.duration)) {
            this.timer.cancel();
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSeek(long progress) {
        pf9 stateSubscription = (pf9) stateSupplier.invoke();
        if (stateSubscription == null || !stateSubscription.b() || !TimerUtils.isExpired(this.timer, this.duration)) {
            return;
        }
        this.pendingOffset = Offset3.plus(this.pendingOffset, progress);
        long target = Offset3.plus(this.position, this.pendingOffset);
        FrameClock clock = this.timer;
        if (clock.isReady()) {
            this.position = target;
            this.pendingOffset = 0L;
        }
    }

    @Override
    public final void onCancel() {
        if (TimerUtils.isExpired(this.timer, this.duration)) {
            this.timer.cancel();
        }
    }
}
