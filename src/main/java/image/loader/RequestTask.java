/*
 * Worker-side runner that ImageRequest.start submits to the executor. It reports each step's start
 * and end to the optional StepListener. Cancellation and any thrown error become a call to fail.
 */
package image.loader;

import app.sdk.component.media.image.steps.ConstantDecoder;

/**
 * Runs the queued steps of one request in order until the queue is empty or the
 * request is cancelled.
 */
public class RequestTask implements Runnable {
    public final ImageRequest request;

    public RequestTask(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // Cancellation is checked only between steps; a running step is not interrupted.
            while (!request.cancelled) {
                ConstantDecoder step = request.pendingSteps.poll();
                if (step == null) break;
                if (request.stepListener != null) {
                    request.stepListener.onStepStart(step.getName(), request);
                }
                step.execute(request);
                if (request.stepListener != null) request.stepListener.onStepEnd(step.getName(), request);
            }
            // Also reached when the queue empties normally; only a cancelled request fails here,
            // with code 1003.
            if (request.cancelled) {
                request.fail(1003, "canceled", null);
            }

        } catch (Throwable e) {
            // Any Throwable, Errors included, ends the run: the request fails with code 2000 and
            // fail drops the remaining steps. The failing step gets no onStepEnd under its own
            // name.
            request.fail(2000, e.getMessage(), e);
            if (request.stepListener != null) {
                request.stepListener.onStepEnd("exception", request);
            }
        }
    }
}
