// Stand-in for the measurement job service's callback, handed in by the job service.
package com.google.android.gms.measurement.internal;

import android.app.job.JobParameters;

public interface zznp {
    void c(JobParameters parameters);
}
