/*
 * Bundles many small, unrelated jobs into one Runnable. Each constructor records an integer kind,
 * a target and an arg, and run switches on kind, casting both objects to the types that kind needs
 * before doing its job. The jobs include draining a SerialQueueExecutor, passing future results to
 * callbacks or continuations, sending link and callback data over a MethodBridge, reporting
 * billing timeouts, running RecyclerView change animations and several measurement steps. Kind 1
 * shares state with SerialQueueExecutor: it locks on the executor's queue and changes state and
 * runCount under that lock. Kind and object types must match, or run throws ClassCastException.
 */
package app.dispatch;

import holder.CallbackHolder;

import uri.UriChecks;

import executor.SerialQueueExecutor;

import handlers.DeferredTask;
import handlers.SdidCallback;

import channel.MethodBridge;

import work.ForegroundDetails;
import work.WorkLogger;

import result.ResultFactory;

import sdk.EventParams;
import sdk.EventPayload;
import sdk.SdkInstance;
import sdk.SdkTask;
import sdk.SdkUtils;
import sdk.TaskRunnable;

import callback.ChainedCallback;

import listener.ResponseListener;

import workutils.ForegroundRunnable;
import workutils.ForegroundUpdater;
import workutils.SerialTaskExecutor;

import futures.SettableResult;

import workmodel.WorkSpecRecord;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ResultListener;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.work.ListenableWorker;

import measurement.DelayedTask;
import measurement.PrefsStore;
import measurement.TaskHost;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import font.TypefaceCallback;

import org.json.JSONObject;

import events.LinkEventSender;

import plugin.BridgePlugin;

import shortlink.ShortLinkCallback;

import deeplink.DeepLinkData;

import coroutines.ResumableContinuation;

import text.ToStringBuilder;

/**
 * Runnable whose work is selected by {@code kind}; each kind reads {@code target} and {@code arg} in its own way.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run and toString. Values 0 through 28 have their own cases; any other
     * value falls to the default case, which treats arg as zznt and target as JobParameters.
     */
    public final int kind;
    /**
     * Not final because drainQueue reuses it to hold the runnable it is running, and toString for
     * kind 1 reads it to print that runnable.
     */
    public Object arg;
    /**
     * Meaning and type depend on kind; some kinds read it as the object acted on, others as the
     * value passed along.
     */
    public final Object target;

    /**
     * General constructor with no null checks; a wrong or null object shows up only when run casts
     * or dereferences it.
     */
    public DispatchRunnable(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Runs for kind 27. The connection's monitor is held so that clearing a and installing the
     * service happen as one step; when client.D() returns true, only a is cleared and arg is never
     * read.
     */
    private final void onConnected() {
        zznf connection = (zznf) this.target;
        synchronized (connection) {
            connection.a = false;
            zznl client = connection.c;
            if (!client.D()) {
                zzgu log = client.a.f;
                zzic.l(log);
                log.q.a("Connected to service");
                zzgb service = (zzgb) arg;
                client.m();
                client.d = service;
                client.z();
                client.B();
            }
        }
    }

    /**
     * Runs every queued task in turn until the queue is empty. On its first pass it claims the
     * executor by setting state to 4, which toString shows as RUNNING. Tasks run outside the lock
     * so that others can enqueue while a task is running.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialQueueExecutor) this.target).queue) {
                    if (!started) {
                        SerialQueueExecutor queueExecutor = (SerialQueueExecutor) this.target;
                        // A second worker that finds state already at 4 returns at once. For
                        // example, if two workers are submitted, the first takes every task and
                        // the second exits without touching the queue.
                        if (queueExecutor.state == 4) {
                            return;
                        }
                        // Incremented once per claimed drain, not once per task.
                        queueExecutor.runCount += 1L;
                        queueExecutor.state = 4;
                        started = true;
                    }
                    // The poll and the switch to IDLE share one lock hold, so code that enqueues
                    // under the same lock cannot add a task between finding the queue empty and
                    // marking the worker idle.
                    if ((arg = ((SerialQueueExecutor) this.target).queue.poll()) == null) {
                        ((SerialQueueExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so an interrupt left by one task does
                // not reach the next; the OR remembers whether any interrupt happened.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) arg).run();
                } catch (RuntimeException e) {
                    // A RuntimeException thrown by a task is logged and the loop goes on to the
                    // next task. An Error escapes to the kind 1 handler in run.
                    SerialQueueExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + arg, e);
                } finally {
                    // Cleared after each task so that toString prints the executor state rather
                    // than a task that has finished.
                    arg = null;
                }
            }
        } finally {
            if (interrupted) {
                // Restores one interrupt at the end if any was seen during the drain. The early
                // return above runs this too, with interrupted still false.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target and arg itself, and most end in return so that no case falls into
        // the next.
        switch (kind) {
            case 0:
                {
                    // The future is expected to be finished already; the callback carries the
                    // objects used on success.
                    ChainedCallback callback = (ChainedCallback) this.target;
                    PendingFuture future = (PendingFuture) arg;
                    // The success path below is reached only when getDone returns without throwing.
                    // An ExecutionException is reported by its cause; a RuntimeException or Error
                    // is reported as it is.
                    done: {
                        Throwable failure;
                        try {
                            // getDone throws IllegalStateException if the future is not finished,
                            // and CancellationException if it was cancelled. Both are
                            // RuntimeExceptions, so both go to onFailure unchanged.
                            Futures.getDone(future);
                            break done;
                        } catch (ExecutionException e) {
                            callback.onFailure(e.getCause());
                            return;
                        } catch (RuntimeException e) {
                            failure = e;
                        } catch (Error e) {
                            failure = e;
                        }
                        callback.onFailure(failure);
                        return;
                    }
                    // On success the callback's second slot is read as the zzlj and its first slot
                    // as the zzoh whose a is logged; L() on the manager comes last.
                    zzlj manager = (zzlj) callback.second;
                    manager.m();
                    callback.finish();
                    manager.i = false;
                    manager.j_3 = 1;
                    zzgu log = manager.a.f;
                    zzic.l(log);
                    zzoh trigger = (zzoh) callback.first;
                    log.p.b(trigger.a, "Successfully registered trigger URI");
                    manager.L();
                    return;
                }
            case 1:
                // If an Error escapes the drain, state is reset to IDLE under the lock before the
                // Error is rethrown. Left at RUNNING, every later worker would return at once and
                // the queue would never drain.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialQueueExecutor) this.target).queue) {
                        ((SerialQueueExecutor) this.target).state = 1;
                    }
                    throw e;
                }
            case 2:
                {
                    // The owner may be null, in which case the Typeface is dropped without a call.
                    TypefaceCallback callback = (TypefaceCallback) ((CallbackHolder) arg).owner;
                    if (callback != null) {
                        callback.onTypefaceReady((Typeface) this.target);
                    }
                    return;
                }
            case 3:
                {
                    // get() blocks until the future finishes. Its result, or its failure, decides
                    // how the continuation resumes.
                    ResumableContinuation continuation = (ResumableContinuation) this.target;
                    try {
                        continuation.resumeWith(((PendingFuture) arg).get());
                    } catch (Throwable e) {
                        // Unwraps the failure. If the future failed with an IOException, get
                        // throws ExecutionException with that cause, and the continuation resumes
                        // with failure(IOException). An exception with no cause, such as
                        // InterruptedException, is passed on as it is.
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            cause = e;
                        }
                        // Cancellation cancels the continuation instead of resuming it with a
                        // failure result.
                        if (e instanceof CancellationException) {
                            continuation.cancel(cause);
                        } else {
                            continuation.resumeWith(ResultFactory.failure(cause));
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Reached from kind 10 by a post to the plugin handler. When the plugin has no
                    // channel, the map is dropped.
                    MethodBridge bridge = ((BridgePlugin) ((CallbackHolder) this.target).owner).channel;
                    if (bridge != null) {
                        bridge.invoke("singularLinksHandlerName", (HashMap) arg, null);
                    }
                    return;
                }
            case 5:
                {
                    // Sends the String arg under the shown method name; nothing is sent while the
                    // channel is null.
                    MethodBridge bridge = ((BridgePlugin) ((SdidCallback) this.target).plugin).channel;
                    if (bridge != null) {
                        bridge.invoke("didSetSdidCallbackName", (String) arg, null);
                    }
                    return;
                }
            case 6:
                {
                    // The bridge always receives a two-key map, with the link text in data and a
                    // null error.
                    HashMap map = new HashMap<>();
                    map.put("data", (String) arg);
                    map.put("error", null);
                    MethodBridge bridge = ((BridgePlugin) ((ShortLinkCallback) this.target).plugin).channel;
                    if (bridge != null) {
                        bridge.invoke("shortLinkCallbackName", map, null);
                    }
                    return;
                }
            case 7:
                {
                    // Builds a consent event stamped with the current time from arg's state and
                    // instance, then queues it on target. Arg and target need not be the same
                    // instance.
                    EventPayload payload = new EventPayload(System.currentTimeMillis());
                    EventParams params = new EventParams();
                    params.put("op", "consent");
                    SdkInstance instance = (SdkInstance) arg;
                    params.putState(instance.state);
                    params.putInstance(instance, false);
                    params.put("sdk", SdkUtils.sdkName(instance));
                    payload.putAll(params);
                    ((SdkInstance) this.target).enqueue(payload);
                    return;
                }
            case 8:
                {
                    LinkEventSender sender = (LinkEventSender) arg;
                    // A null sender fails fast with NullPointerException before anything is
                    // posted; kind 10 checks its holder the same way.
                    Objects.requireNonNull(sender);
                    // The target map is turned into JSON on the current thread; only the O_2
                    // runnable is handed to the plugin handler.
                    HashMap values = (HashMap) this.target;
                    JSONObject object = new JSONObject(values);
                    ((BridgePlugin) sender.plugin).handler.post(new O_2(sender, false, object, 5));
                    return;
                }
            case 9:
                ((SdkInstance) this.target).execute((SdkTask) arg);
                return;
            case 10:
                {
                    // As in kind 8, a null holder throws before any work is done.
                    CallbackHolder holder = (CallbackHolder) arg;
                    Objects.requireNonNull(holder);
                    DeepLinkData link = (DeepLinkData) this.target;
                    String deeplink = link.deeplink;
                    // Query parameters are built from the Uri once and cached on the link, so
                    // later runs for the same link reuse the map.
                    if (link.queryParams == null) {
                        Uri linkUri = link.uri;
                        if (UriChecks.isUsable(linkUri)) {
                            // Android's Uri returns the first value for a repeated name, so for a
                            // query such as a=1&a=2&b=3 the map holds a=1 and b=3.
                            Set<String> queryParameterNames = linkUri.getQueryParameterNames();
                            link.queryParams = new HashMap<>(queryParameterNames.size());
                            for (String name : queryParameterNames) {
                                link.queryParams.put(name, linkUri.getQueryParameter(name));
                            }
                        }
                    }
                    HashMap queryParams = link.queryParams;
                    // When the Uri is not usable, queryParams stays null and an empty map is sent,
                    // so urlParameters is never null in the payload.
                    HashMap urlParameters = queryParams == null ? new HashMap<>() : queryParams;
                    HashMap payload = androidx.datastore.preferences.protobuf.g_2.r("deeplink", deeplink);
                    payload.put("passthrough", link.passthrough);
                    payload.put("isDeferred", link.deferred);
                    payload.put("urlParameters", urlParameters);
                    ((BridgePlugin) holder.owner).handler.post(new DispatchRunnable(holder, false, payload, 4));
                    return;
                }
            case 11:
                {
                    // scheduleNext runs in finally, so the next task in the serial chain is
                    // scheduled even if this one throws; the exception still propagates from run.
                    SerialTaskExecutor serialExecutor = (SerialTaskExecutor) arg;
                    try {
                        ((Runnable) this.target).run();
                    } finally {
                        serialExecutor.scheduleNext();
                    }
                    return;
                }
            case 12:
                {
                    ForegroundRunnable runnable = (ForegroundRunnable) this.target;
                    ForegroundDetails info;
                    WorkLogger logger;
                    String tag;
                    WorkSpecRecord spec;
                    Throwable failure;
                    try {
                        // get() on the details result throws if that result failed. A null result
                        // is turned into IllegalStateException. Either way runnable.future fails
                        // and no foreground update starts.
                        info = (ForegroundDetails) ((SettableResult) arg).get();
                        if (info == null) {
                            String message = "Worker was marked important (" + runnable.workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        logger = WorkLogger.get();
                        tag = ForegroundRunnable.TAG;
                        spec = runnable.workSpec;
                    } catch (Throwable e) {
                        failure = e;
                        runnable.future.setException(failure);
                        return;
                    }
                    ListenableWorker worker = runnable.worker;
                    try {
                        logger.debug(tag, "Updating notification for " + spec.workerClassName);
                        // Setting the worker to run in foreground comes before the update task is
                        // built; any throw from here on also fails runnable.future.
                        worker.setRunInForeground(true);
                        SettableResult future = runnable.future;
                        ForegroundUpdater updater = runnable.updater;
                        Context context = runnable.context;
                        UUID id = worker.getId();
                        SettableResult updateFuture = new SettableResult();
                        // The update runs on the background executor with mode 1; setFuture ties
                        // runnable.future to updateFuture, so it finishes only when the update
                        // does.
                        TaskRunnable task = new TaskRunnable(updater, updateFuture, id, info, context, 1);
                        updater.taskExecutor.executeOnBackground(task);
                        future.setFuture(updateFuture);
                        return;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    runnable.future.setException(failure);
                    return;
                }
            case 13:
                {
                    BillingClientCore client = (BillingClientCore) arg;
                    // Kinds 13, 15 and 17 each report the same TIMEOUT outcome. They differ only
                    // in the second code passed to logResult and in which listener method receives
                    // the outcome.
                    BillingOutcome timeout = BillingOutcomes.TIMEOUT;
                    client.logResult(24, 9, timeout);
                    ((ResultListener) this.target).onResult(timeout, r_2.e);
                    return;
                }
            case 14:
                {
                    Future future = (Future) arg;
                    // Acts only on a task that is still running; once the future has finished or
                    // been cancelled, this job does nothing. cancel(true) allows the running
                    // thread to be interrupted.
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        zze.g("BillingClient", "Async task is taking too long, cancel it!");
                        Runnable onTimeout = (Runnable) this.target;
                        // The timeout callback is optional; a null target still cancels and logs.
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                    return;
                }
            case 15:
                {
                    BillingClientCore client = (BillingClientCore) arg;
                    BillingOutcome timeout = BillingOutcomes.TIMEOUT;
                    client.logResult(24, 11, timeout);
                    ((ResponseListener) this.target).onResponse(timeout, null);
                    return;
                }
            case 16:
                {
                    BillingClientCore client = (BillingClientCore) arg;
                    BillingOutcome outcome = (BillingOutcome) this.target;
                    // The outcome goes to the broadcast manager's listener with a null second
                    // argument; when no listener is set, only a log line is written.
                    if (client.broadcastManager.purchasesListener != null) {
                        client.broadcastManager.purchasesListener.onPurchasesUpdated(outcome, null);
                    } else {
                        zze.g("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
            case 17:
                {
                    BillingClientCore client = (BillingClientCore) arg;
                    BillingOutcome timeout = BillingOutcomes.TIMEOUT;
                    client.logResult(24, 3, timeout);
                    ((ResponseListener) this.target).onResult(timeout);
                    return;
                }
            case 18:
                {
                    BillingClientCore client = (BillingClientCore) arg;
                    BillingOutcome timeout = BillingOutcomes.TIMEOUT;
                    // Unlike kinds 13, 15 and 17, this case logs and notifies through one
                    // notifyFailure call.
                    client.notifyFailure((ResponseListener) this.target, timeout, 24, null);
                    return;
                }
            case 19:
                {
                    // Animates each change record in arg, then empties the list and removes it
                    // from the animator's n list.
                    ArrayList changes = (ArrayList) arg;
                    Iterator iterator = changes.iterator();
                    androidx.recyclerview.widget.h_2 itemAnimator;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Reassigned on every pass, including the last one that breaks, so
                        // itemAnimator is set when the cleanup after the loop runs.
                        itemAnimator = (androidx.recyclerview.widget.h_2) this.target;
                        if (!hasNext) {
                            break;
                        }
                        f_2 change = (f_2) iterator.next();
                        RecyclerView.ViewHolder oldHolder = change.a;
                        View oldView;
                        if (oldHolder == null) {
                            oldView = null;
                        } else {
                            oldView = oldHolder.itemView;
                        }
                        RecyclerView.ViewHolder newHolder = change.b;
                        View newView;
                        if (newHolder != null) {
                            newView = newHolder.itemView;
                        } else {
                            newView = null;
                        }
                        ArrayList changeAnimations = itemAnimator.r;
                        long duration = itemAnimator.f;
                        // Holder a's view moves from its current spot by (e−c, f−d) and fades out.
                        // For example, with c=10 and e=40 it slides 30 pixels along x.
                        if (oldView != null) {
                            ViewPropertyAnimator animator = oldView.animate().setDuration(duration);
                            // Each animated holder is added to the animator's r list before its
                            // animation starts.
                            changeAnimations.add(change.a);
                            animator.translationX(change.e - change.c);
                            animator.translationY(change.f - change.d);
                            animator.alpha(0.0F)
                                    .setListener(new androidx.recyclerview.widget.e_2(itemAnimator, change, animator, oldView, 0))
                                    .start();
                        }
                        // Holder b's view moves back to zero translation and fades in, using the
                        // same duration, f, as the old view.
                        if (newView != null) {
                            ViewPropertyAnimator animator = newView.animate();
                            changeAnimations.add(change.b);
                            animator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                                    .setListener(new androidx.recyclerview.widget.e_2(itemAnimator, change, animator, newView, 1))
                                    .start();
                        }
                    }
                    // The list is cleared before it is removed from n; ArrayList.remove(Object)
                    // matches by equals.
                    changes.clear();
                    itemAnimator.n.remove(changes);
                    return;
                }
            case 20:
                {
                    TaskHost host = (TaskHost) arg;
                    // checkReady runs on every pass, including reruns after a repost.
                    host.checkReady();
                    if (zzae.a()) {
                        // When zzae.a() returns true, this same runnable is posted again to the
                        // host's scheduler and re-checks when it runs.
                        host.scheduler().post(this);
                    } else {
                        DelayedTask task = (DelayedTask) this.target;
                        // A zero scheduledTime means nothing is pending. The time is reset before
                        // execute, so a duplicate run finds 0 and skips. For example, 500 is set
                        // to 0 and the task runs once.
                        boolean pending = task.scheduledTime != 0L;
                        task.scheduledTime = 0L;
                        if (pending) {
                            task.execute();
                        }
                    }
                    return;
                }
            case 21:
                {
                    zzjd handler = (zzjd) this.target;
                    // B() on the handler's a runs before the property is read.
                    handler.a.B();
                    zzah property = (zzah) arg;
                    Object value = property.c.q();
                    zzpg service = handler.a;
                    // A null value from property.c.q() leads to Z, and a non-null value leads to
                    // Y; both use the app looked up by appId. When Q returns null, neither is
                    // called.
                    if (value == null) {
                        String appId = property.a;
                        Preconditions.g(appId);
                        zzr app = service.Q(appId);
                        if (app != null) {
                            service.Z(property, app);
                        }
                    } else {
                        String appId = property.a;
                        Preconditions.g(appId);
                        zzr app = service.Q(appId);
                        if (app != null) {
                            service.Y(property, app);
                        }
                    }
                    return;
                }
            case 22:
                {
                    zzlj manager = (zzlj) this.target;
                    // m() and n() are both called on the manager before the bundle is read.
                    manager.m();
                    manager.n();
                    Bundle bundle = (Bundle) arg;
                    String name = bundle.getString("name");
                    Preconditions.d(name);
                    zzic app = manager.a;
                    // When app.b() returns false, the property is left alone and only a log line
                    // is written.
                    if (!app.b()) {
                        zzgu log = app.f;
                        zzic.l(log);
                        log.q.a("Conditional property not cleared since app measurement is disabled");
                    } else {
                        zzpl property = new zzpl(0L, null, name, "");
                        zzbg expiredEvent;
                        try {
                            zzpp utils = app.i;
                            zzic.j(utils);
                            bundle.getString("app_id");
                            // If building the expired event throws IllegalArgumentException, the
                            // job returns without storing anything.
                            expiredEvent = utils.P(bundle.getString("expired_event_name"),
                                    bundle.getBundle("expired_event_params"), "",
                                    bundle.getLong("creation_timestamp"), true);
                        } catch (IllegalArgumentException e) {
                            return;
                        }
                        // Keys missing from the Bundle give null, 0 or false, so a conditional
                        // property can be built with zero timeouts.
                        String appId = bundle.getString("app_id");
                        long creationTimestamp = bundle.getLong("creation_timestamp");
                        boolean active = bundle.getBoolean("active");
                        String triggerEventName = bundle.getString("trigger_event_name");
                        long triggerTimeout = bundle.getLong("trigger_timeout");
                        long timeToLive = bundle.getLong("time_to_live");
                        zzah conditional = new zzah(appId, "", property, creationTimestamp, active, triggerEventName, null,
                                triggerTimeout, null, timeToLive, expiredEvent);
                        app.o().F(conditional);
                    }
                    return;
                }
            case 23:
                ((zzlj) this.target).D((Boolean) arg, true);
                return;
            case 24:
                {
                    // The manager is reached through the service's a.p field, and zzic.k is called
                    // on it before any use.
                    zzlj manager = ((AppMeasurementDynamiteService) this.target).a.p;
                    zzic.k(manager);
                    ChainedCallback interceptor = (ChainedCallback) arg;
                    manager.m();
                    manager.n();
                    zzjp current = manager.d;
                    // Setting the same interceptor again skips the check. Otherwise
                    // Preconditions.i receives the message and whether no interceptor is set yet;
                    // the new interceptor is stored afterwards.
                    if (interceptor != current) {
                        Preconditions.i("EventInterceptor already set.", current == null);
                    }
                    manager.d = interceptor;
                    return;
                }
            case 25:
                {
                    zzlj manager = (zzlj) arg;
                    manager.m();
                    // Does nothing below Android R; the trigger list is then ignored and L() is
                    // not called.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        PrefsStore prefs = manager.a.e;
                        zzic.j(prefs);
                        SparseArray timestamps = prefs.triggerTimestamps();
                        for (zzoh trigger : (List<zzoh>) this.target) {
                            int key = trigger.c;
                            // A trigger is skipped when the stored timestamp for its c key is at
                            // least its b. With a stored 100, b=100 is skipped and b=150 is added.
                            if (timestamps.contains(key) && (Long) timestamps.get(key) >= trigger.b) {
                                continue;
                            }
                            manager.K().add(trigger);
                        }
                        // L() runs once after every trigger has been checked, not once per
                        // trigger.
                        manager.L();
                    }
                    return;
                }
            case 26:
                {
                    zzic app = ((zzlj) arg).a;
                    zzgi appInfo = app.q();
                    String previous = appInfo.t;
                    String value = (String) this.target;
                    // r() runs only when an earlier value existed and differs from the new one.
                    // For example, null to "x" does not call it, while "x" to "y" and "x" to null
                    // do.
                    boolean changed = previous != null && !previous.equals(value);
                    appInfo.t = value;
                    if (changed) {
                        app.q().r();
                    }
                    return;
                }
            case 27:
                onConnected();
                return;
            case 28:
                {
                    zznl client = ((zznf) this.target).c;
                    // The client's service reference is cleared before the result code is checked.
                    client.d = null;
                    // 7777 is retried after a delay instead of failing at once
                    if (((ConnectionResult) arg).b == 7777) {
                        if (client.g == null) {
                            // The single-thread scheduler is created on first use and kept on the
                            // client for later retries.
                            client.g = Executors.newScheduledThreadPool(1);
                        }
                        // The delay in milliseconds comes from zzfy.a0 each time a retry is
                        // scheduled.
                        client.g.schedule(new DeferredTask(this, 21), ((Long) zzfy.a0.a(null)).longValue(),
                                TimeUnit.MILLISECONDS);
                    } else {
                        client.B();
                    }
                    return;
                }
            default:
                {
                    // Handles every kind without its own case: it logs, then passes target as the
                    // JobParameters to c on the service's a.
                    zznt service = (zznt) arg;
                    Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                    ((zznp) service.a).c((JobParameters) this.target);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    // Appends one entry to the builder's chain whose first is the target callback,
                    // then lets the builder render the text.
                    ToStringBuilder builder = new ToStringBuilder(DispatchRunnable.class.getSimpleName());
                    ChainedCallback entry = new ChainedCallback();
                    builder.tail.second = entry;
                    // Links the entry after the current tail and makes it the new tail.
                    builder.tail = entry;
                    entry.first = (ChainedCallback) this.target;
                    return builder.toString();
                }
            case 1:
                {
                    Runnable running = (Runnable) arg;
                    String s;
                    // While a task is running, arg holds it and it is printed; otherwise the
                    // executor state is named.
                    if (running != null) {
                        s = "SequentialExecutorWorker{running=" + running + "}";
                    } else {
                        StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                        int state = ((SerialQueueExecutor) this.target).state;
                        // State 1 prints IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING, and any other
                        // value prints null. For example, state 3 gives
                        // SequentialExecutorWorker{state=QUEUED}.
                        s = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED"
                                : "QUEUING" : "IDLE").append("}").toString();
                    }
                    return s;
                }
            default:
                // All other kinds use Object's default text.
                return super.toString();
        }
    }

    /** Same as the first constructor, with target and arg given in the other order. */
    public DispatchRunnable(Object target, boolean marker, Object arg, int kind) {
        // The boolean is only there so this signature differs from the first constructor; it is
        // never stored.
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Like the other typed constructors below it, this fixes the kind and rejects a null main
     * object at construction, while arg is stored without a check.
     */
    public DispatchRunnable(DelayedTask task, TaskHost host) {
        kind = 20;
        arg = host;
        Objects.requireNonNull(task);
        this.target = task;
    }

    public DispatchRunnable(AppMeasurementDynamiteService service, ChainedCallback interceptor) {
        // Kind 24 reads the service's manager when it runs, not at construction.
        kind = 24;
        arg = interceptor;
        Objects.requireNonNull(service);
        this.target = service;
    }

    public DispatchRunnable(zzlj manager, Bundle bundle) {
        // Kind 22 reads the bundle only when run is called, so later changes to it are seen.
        kind = 22;
        arg = bundle;
        Objects.requireNonNull(manager);
        this.target = manager;
    }

    public DispatchRunnable(zzlj manager, Boolean enabled) {
        // A null Boolean is accepted here and passed on unchanged in kind 23.
        kind = 23;
        arg = enabled;
        Objects.requireNonNull(manager);
        this.target = manager;
    }

    public DispatchRunnable(zznf connection, ConnectionResult result) {
        // Kind 28 reads the result's b code to choose between a delayed retry and calling B().
        kind = 28;
        arg = result;
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    public DispatchRunnable(zznf connection, zzgb service) {
        // Kind 27 is handled by onConnected.
        kind = 27;
        arg = service;
        Objects.requireNonNull(connection);
        this.target = connection;
    }

    public DispatchRunnable(SerialQueueExecutor queueExecutor) {
        // Arg starts null; drainQueue fills it while each task runs, and toString prints the
        // executor state while it is null.
        kind = 1;
        this.target = queueExecutor;
    }
}
