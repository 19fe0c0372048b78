/*
 * ClockSource backed by a ClockDelegate built from one start time. Time reads and start calls go
 * to that delegate, and create makes a fresh instance for another start time.
 */
package unnamed;

public final class MonotonicClock2 implements ClockSource {
	public final ClockDelegate delegate;

	public MonotonicClock2(long currentTimeMillis) {
		this.delegate = new ClockDelegate(currentTimeMillis, new TickSource(currentTimeMillis));
	}

	@Override
	public final long currentTimeMillis() {
		return this.delegate.timeMillis;
	}

	@Override
	public final LayoutAnimationTask start(TickListener listener) {
		return this.delegate.start(listener);
	}

	@Override
	public final ClockBase create(long currentTimeMillis) {
		return new MonotonicClock2(currentTimeMillis);
	}
}
