/*
 * A failed future's exception reaches resumeWith wrapped in ResultFactory.Failure, not cancel.
 */
package coroutines;

/** The caller's continuation, resumed by kind 3 with a value or a failure, or cancelled. */
public interface ResumableContinuation {
    void resumeWith(Object result);

    void cancel(Throwable cause);
}
