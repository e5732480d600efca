/*
 * Resumption state for the suspending SuspendBody.run. It stores the resumed result, sets the sign
 * bit of resultFlags and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public PositionerResult context;

	public Object[] spilledLocals;

	public int label;

	public int index;

	public Object result;

	public int resultFlags;

	public final SuspendBody body;

	SuspendContinuation(SuspendBody body, kotlin.coroutines.Continuation delegate) {
		super(delegate);
		this.body = body;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resultFlags |= Integer.MIN_VALUE;
		return this.body.run(null, this);
	}
}
