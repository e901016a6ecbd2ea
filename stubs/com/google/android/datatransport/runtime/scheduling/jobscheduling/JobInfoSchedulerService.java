// Stand-in for the data transport runtime's job service, whose members here are obfuscated: it finishes each job
// it is started for, on the main looper.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import rtsp.TaskRunnable;

public class JobInfoSchedulerService extends JobService {
    /** How many jobs were started. */
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        a++;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 22, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
