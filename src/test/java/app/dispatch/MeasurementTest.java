/*
 * Robolectric tests that build DispatchRunnable jobs against the measurement stubs, run each on
 * the test thread and check the state left behind. The constructor's arguments, often a leading
 * int, pick the kind of job. JUnit makes a new instance per test, so the app, its manager and
 * client, the connection and the seen list all start empty. Results are read back from stub
 * fields, the stored trigger timestamps and the "FA" log.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import callback.ChainedCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import futures.SettableResult;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import measurement.DelayedTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * The constructor starts the app's worker HandlerThread, which the delayed-task test idles.
     */
    private final zzic app = new zzic(RuntimeEnvironment.getApplication());
    /**
     * These are the objects the app itself holds, so changes a job makes through the app show up
     * here.
     */
    private final zzlj manager = app.p;
    private final zznl client = app.o();
    /**
     * Wraps the app's client, so connection jobs change client.d and client.sent.
     */
    private final zznf connection = new zznf(client);
    /**
     * An empty anonymous service; tests compare it only by identity.
     */
    private final zzgb service = new zzgb() {};
    private final List<Object> seen = new ArrayList<>();

    /**
     * Matches the whole message exactly against entries under tag "FA", where the stub log levels
     * write; a level's b() appends ": " and the value, so callers pass the joined text.
     */
    private boolean logged(String message) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * Sets up a kind-0 registration the way zzlj.L() does: the trigger is appended to the pending
     * queue, i marks a registration in flight, and the callback pairs the trigger with the
     * manager. The future is completed before the job runs, with null for success or with the
     * given failure.
     */
    private DispatchRunnable registration(zzoh trigger, Throwable failure) {
        manager.K().add(trigger);
        manager.i = true;
        ChainedCallback callback = new ChainedCallback();
        callback.first = trigger;
        callback.second = manager;
        SettableResult<Object> future = new SettableResult<>();
        if (failure == null) {
            future.set(null);
        } else {
            future.setException(failure);
        }
        return new DispatchRunnable(0, future, callback);
    }

    @Test
    public void registeredTriggerIsStoredOrLeftQueuedOnFailure() {
        zzoh trigger = new zzoh("https://ads/t", 42L, 3);
        DispatchRunnable failed = registration(trigger, new IOException());
        // A failed registration keeps the trigger queued and clears i, so a later registration may
        // start.
        failed.run();
        assertEquals(List.of(trigger), List.copyOf(manager.K()));
        assertFalse(manager.i);
        // This adds the trigger a second time, so the queue holds it twice, yet one successful run
        // must leave it empty.
        DispatchRunnable registered = registration(trigger, null);
        registered.run();
        assertTrue(manager.K().isEmpty());
        // Timestamp 42 is stored under the trigger's key 3.
        assertEquals(Long.valueOf(42L), app.e.triggerTimestamps().get(3));
        assertEquals(1, manager.j_3);
        assertTrue(logged("Successfully registered trigger URI: https://ads/t"));
        assertEquals("DispatchRunnable{" + registered.target + "}", registered.toString());
    }

    @Test
    public void onlyNewerTriggersAreQueuedAndRegistered() {
        // Key 1 already has timestamp 100, so a key-1 trigger must beat that.
        app.e.putTriggerTimestamp(1, 100L);
        // Kind 25: "old" carries 100, equal to the stored value, so it counts as not newer and is
        // never logged; "new" has key 2 with nothing stored and ends up stored with 50.
        new DispatchRunnable(25, manager, List.of(new zzoh("old", 100L, 1), new zzoh("new", 50L, 2))).run();
        assertTrue(manager.K().isEmpty());
        assertEquals(Long.valueOf(100L), app.e.triggerTimestamps().get(1));
        assertEquals(Long.valueOf(50L), app.e.triggerTimestamps().get(2));
        assertFalse(logged("Successfully registered trigger URI: old"));
    }

    @Test
    public void delayedTaskMovesToTheWorkerAndRunsOnlyWhenPending() {
        DelayedTask task = new DelayedTask() {
            public void execute() {
                seen.add(Thread.currentThread());
            }
        };
        // A nonzero scheduled time marks the task as pending.
        task.scheduledTime = 5L;
        // execute does not run on the test thread; it runs when the worker looper is idled.
        new DispatchRunnable(task, app).run();
        shadowOf(app.scheduler().getLooper()).idle();
        // The scheduled time is now 0, so this second job runs nothing and seen keeps one entry,
        // the worker's thread.
        new DispatchRunnable(task, app).run();
        shadowOf(app.scheduler().getLooper()).idle();
        assertEquals(List.of(app.scheduler().getLooper().getThread()), seen);
        assertEquals(0L, task.scheduledTime);
    }

    @Test
    public void conditionalPropertyIsSetRemovedOrLeftForUnknownApp() {
        zzpg side = new zzpg();
        zzr record = new zzr();
        side.apps.put("app", record);
        // Kind 21: value "v" for property "p" of app "app", which has a record, so the property is
        // stored under its name.
        zzah set = new zzah("app", "", new zzpl(0L, "v", "p", ""), 0L, true, null, null, 0L, null, 0L, null);
        new DispatchRunnable(21, set, new zzjd(side)).run();
        assertSame(set, record.properties.get("p"));
        // "other" has no record in side.apps, so this job changes nothing.
        zzah unknown = new zzah("other", "", new zzpl(0L, null, "p", ""), 0L, true, null, null, 0L, null, 0L, null);
        new DispatchRunnable(21, unknown, new zzjd(side)).run();
        assertSame(set, record.properties.get("p"));
        // A null value for a known app removes the property by name.
        zzah cleared = new zzah("app", "", new zzpl(0L, null, "p", ""), 0L, true, null, null, 0L, null, 0L, null);
        new DispatchRunnable(21, cleared, new zzjd(side)).run();
        assertTrue(record.properties.isEmpty());
    }

    @Test
    public void conditionalPropertyClearIsSentUnlessDisabledOrBadEvent() {
        client.d = service;
        Bundle bundle = new Bundle();
        bundle.putString("name", "p");
        bundle.putString("app_id", "app");
        // With an empty expired event name the job sends nothing, and no exception reaches the
        // test.
        bundle.putString("expired_event_name", "");
        new DispatchRunnable(manager, bundle).run();
        assertTrue(client.sent.isEmpty());
        bundle.putString("expired_event_name", "expired");
        // With a name, one property goes out carrying the app id and an expired event of that
        // name.
        new DispatchRunnable(manager, bundle).run();
        assertEquals("app", client.sent.get(0).a);
        assertEquals("expired", client.sent.get(0).k.name);
        // The Boolean job switches measurement off, so the app's b() turns false.
        new DispatchRunnable(manager, Boolean.FALSE).run();
        assertFalse(app.b());
        // While disabled the same bundle sends nothing more and logs why.
        new DispatchRunnable(manager, bundle).run();
        assertEquals(1, client.sent.size());
        assertTrue(logged("Conditional property not cleared since app measurement is disabled"));
    }

    @Test
    public void interceptorIsSetOnce() {
        AppMeasurementDynamiteService entry = new AppMeasurementDynamiteService(app);
        ChainedCallback interceptor = new ChainedCallback();
        new DispatchRunnable(entry, interceptor).run();
        // Setting the same interceptor again is accepted; a different one throws
        // IllegalStateException.
        new DispatchRunnable(entry, interceptor).run();
        assertSame(interceptor, manager.d);
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(entry, new ChainedCallback()).run());
    }

    @Test
    public void appInfoIsResetOnlyWhenTheValueChanges() {
        // Kind 26 writes the string to the app info's t. Going from null to "a", then "a" again,
        // leaves resets at 0; only "a" to "b" resets once.
        new DispatchRunnable(26, manager, "a").run();
        new DispatchRunnable(26, manager, "a").run();
        assertEquals(0, app.q().resets);
        new DispatchRunnable(26, manager, "b").run();
        assertEquals("b", app.q().t);
        assertEquals(1, app.q().resets);
    }

    @Test
    public void connectedServiceTakesQueuedRequestsUnlessAlreadyConnected() {
        // Queued through F while client.d is null, so it waits instead of being sent.
        zzah property = new zzah("app", "", null, 0L, true, null, null, 0L, null, 0L, null);
        client.F(property);
        connection.a = true;
        // The service job sets client.d, flushes the queued property into sent, clears the
        // connecting flag and logs.
        new DispatchRunnable(connection, service).run();
        assertSame(service, client.d);
        assertEquals(List.of(property), client.sent);
        assertFalse(connection.a);
        assertTrue(logged("Connected to service"));
        // A second service while connected is ignored.
        new DispatchRunnable(connection, new zzgb() {}).run();
        assertSame(service, client.d);
    }

    @Test
    public void failedConnectionIsRetriedOnlyFor7777() {
        client.d = service;
        // Code 7777 drops the service and leaves one delayed retry on client.g; the cast below
        // relies on g being a ScheduledThreadPoolExecutor.
        new DispatchRunnable(connection, new ConnectionResult(7777)).run();
        assertNull(client.d);
        assertEquals(1, ((ScheduledThreadPoolExecutor) client.g).getQueue().size());
        client.F(new zzah("app", "", null, 0L, true, null, null, 0L, null, 0L, null));
        // Code 8 drops the queued request: after reconnecting by hand, B() finds nothing to send.
        new DispatchRunnable(connection, new ConnectionResult(8)).run();
        client.d = service;
        client.B();
        assertTrue(client.sent.isEmpty());
    }

    @Test
    public void jobServiceIsToldTheJobIsDone() {
        // Kind 99 with the job service's holder calls its callback once; the third argument is
        // null here.
        new DispatchRunnable(99, new zznt(parameters -> seen.add("done")), null).run();
        assertEquals(List.of("done"), seen);
    }
}
