/*
 * Its workerClassName, such as app.Sync, is named in the failure when no foreground details
 * arrive.
 */
package workmodel;

/** What a piece of work is. */
public final class WorkSpecRecord {
    public final String workerClassName;

    public WorkSpecRecord(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
