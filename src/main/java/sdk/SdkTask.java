package sdk;

/** The caller's unit of work, run on an SdkInstance's worker (kind 9). */
public interface SdkTask extends Runnable {
}
