/*
 * Runs a coroutine task tied to enter and leave callbacks. It launches the task in a scope whose
 * context is the parent context plus this object, so this object is also that scope's exception
 * handler. onEnter starts a fresh job, while onLeave and onAbandoned cancel it and clear the
 * field. handleException forwards failures to the parent's handler, and the remaining methods
 * implement the coroutine context element contract under the exception-handler key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchedJobController implements ManagedElement, CoroutineExceptionHandler {
	public final CoroutineContext parentContext;

	public final Function2 task;

	public Job job;

	public final CoroutineScope scope;

	public LaunchedJobController(CoroutineContext parentContext, Function2 task) {
		this.parentContext = parentContext;
		this.task = task;
		// Adding this object to the context installs it under CoroutineExceptionHandler.Key, which
		// is the key getKey returns.
		this.scope = CoroutineScopeKt.CoroutineScope(parentContext.plus(this));
	}

	@Override
	public final void onEnter() {
		Job oldJob = this.job;
		// A job left over from an earlier enter is cancelled before it is replaced, so the field
		// never holds a running job that is no longer tracked.
		if (oldJob != null) {
			CancellationException e = new CancellationException("Old job was still running!");
			e.initCause(null);
			oldJob.cancel(e);
		}
		Function2 function2 = this.task;
		this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);
	}

	@Override
	public final void onLeave() {
		// Leaving the composition cancels the job, and a later onEnter launches fresh.
		Job job = this.job;
		if (job != null)
			job.cancel(new CancellationException("The coroutine scope left the composition"));
		this.job = null;
	}

	@Override
	public final void onAbandoned() {
		Job job = this.job;
		if (job != null)
			job.cancel(new CancellationException("The coroutine scope left the composition"));
		this.job = null;
	}

	@Override
	public final CoroutineContext.Key getKey() {
		return CoroutineExceptionHandler.Key;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return CoroutineContext.Element.DefaultImpls.plus(this, context);
	}

	@Override
	public final CoroutineContext.Element get(CoroutineContext.Key key) {
		return CoroutineContext.Element.DefaultImpls.get(this, key);
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable cause) {
		JobElement jobElement = (JobElement)context.get(JobElement.KEY);
		// When the failing context has a job, a DispatchTask built from that job and this
		// controller is attached to the cause before it is forwarded.
		if (jobElement != null)
			ComposeErrors.attachStackTrace(cause, new DispatchTask(6, jobElement, this));
		CoroutineExceptionHandler exceptionHandlerElement = (CoroutineExceptionHandler)this.parentContext.get(CoroutineExceptionHandler.Key);
		// If the parent context has no handler, the cause is rethrown instead of being swallowed.
		if (exceptionHandlerElement == null)
			throw ComposeErrors.rethrow(cause);
		exceptionHandlerElement.handleException(context, cause);
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
		return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}
}
