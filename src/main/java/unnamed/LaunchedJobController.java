package unnamed;

import java.util.concurrent.CancellationException;

public final class LaunchedJobController implements ManagedElement, ExceptionHandlerElement {
	public final Repository parentContext;

	public final Function2 task;

	public ChildJob job;

	public final LaunchScope scope;

	public LaunchedJobController(Repository parentContext, Function2 task) {
		this.parentContext = parentContext;
		this.task = task;
		// The scope includes this controller, so failures in the launched job are routed to
		// handleException.
		this.scope = ScopeFactory.createScope(parentContext.plus(this));
	}

	@Override
	public final void onEnter() {
		// Re-entering while a job is still held cancels that job first, so at most one job runs
		// per controller.
		BaseJob oldJob = this.job;
		if (oldJob != null) {
			CancellationException e = new CancellationException("Old job was still running!");
			e.initCause(null);
			oldJob.cancel(e);
		}
		Function2 function2 = this.task;
		this.job = CoroutineLauncher.launch(this.scope, null, function2, 3);
	}

	@Override
	public final void onLeave() {
		// The reference is dropped without cancelling, so a later onEnter launches fresh instead
		// of cancelling this job.
		BaseJob job = this.job;
		if (job != null)
			job.invokeOnCompletion(new DisposeOnCompletion(1));
		this.job = null;
	}

	@Override
	public final void onAbandoned() {
		BaseJob job = this.job;
		if (job != null)
			job.invokeOnCompletion(new DisposeOnCompletion(1));
		this.job = null;
	}

	@Override
	public final RepositoryKey getKey() {
		return CoroutineKeys.Key;
	}

	@Override
	public final Repository plus(Repository context) {
		return CoroutineHelpers.plus(this, context);
	}

	@Override
	public final Element get(RepositoryKey key) {
		return CoroutineHelpers.get(this, key);
	}

	@Override
	public final void handleException(Repository context, Throwable cause) throws Throwable {
		JobElement jobElement = (JobElement)context.get(JobElement.KEY);
		if (jobElement != null)
			Dispatcher.dispatchOnContext(cause, new DispatchTask(6, jobElement, this));
		ExceptionHandlerElement exceptionHandlerElement = (ExceptionHandlerElement)this.parentContext.get(CoroutineKeys.Key);
		if (exceptionHandlerElement == null)
			throw cause;
		exceptionHandlerElement.handleException(context, cause);
	}

	@Override
	public final Object fold(Function2 operation, Object initial) {
		return operation.invoke(initial, this);
	}

	@Override
	public final Repository minusKey(RepositoryKey key) {
		return CoroutineHelpers.minusKey(this, key);
	}
}
