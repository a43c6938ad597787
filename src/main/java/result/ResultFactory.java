/*
 * Wraps a failure so that a continuation's single resumeWith(Object) can carry it in place of a
 * value.
 */
package result;

/** Builds the values that a continuation is resumed with. */
public final class ResultFactory {
    /** A failure handed to a continuation in place of a result. */
    public static final class Failure {
        public final Throwable exception;

        /**
         * Package-private, so code outside the package builds one only through failure.
         */
        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
