/*
 * Resumes a suspended ResultFetcher.run call. It stores the value it is resumed with, marks its
 * label and calls run again with itself as the continuation, keeping a fetcher and a list between
 * resumptions.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ResultFetcher.runSuspend.
public final class ResultFetcherContinuation extends ContinuationImpl {
	public ResultFetcherContinuation(ResultFetcher self,
		Continuation completion
	) {
		super(completion);
		this.outerThis = self;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit tells run that it is resuming this object rather than being called for the
		// first time.
		this.label |= Integer.MIN_VALUE;
		return this.outerThis.run(null, this);
	}

	public ResultFetcher savedFetcher;
	/**
	 * Holds the list gathered so far while run is suspended.
	 */
	public ArrayList collected;
	public Object result;
	public int label;

	public final ResultFetcher outerThis;
}
