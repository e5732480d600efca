/*
 * Cancellation handler that forwards the cause to a wrapped handler at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CancelHandler {
	public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");

	private volatile int _invoked$volatile;

	public final MultiActionHandler handler;

	public InvokeOnceHandler(MultiActionHandler handler) {
		this.handler = handler;
	}

	@Override
	public final boolean isInvokeOnCancellation() {
		return true;
	}

	@Override
	public final void invoke(Throwable cause) {
		// compareAndSet moves the flag from 0 to 1 atomically, so under repeated or concurrent
		// calls only the first caller runs the handler.
		if (INVOKED_UPDATER.compareAndSet(this, 0, 1))
			this.handler.invoke(cause);
	}
}
