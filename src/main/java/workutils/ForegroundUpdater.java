/*
 * Sharing one SerialTaskExecutor keeps posts in submission order, one at a time.
 */
package workutils;

/** Posts foreground notifications on its task executor. */
public final class ForegroundUpdater {
    public final SerialTaskExecutor taskExecutor;

    public ForegroundUpdater(SerialTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
