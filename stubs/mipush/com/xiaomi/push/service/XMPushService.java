package com.xiaomi.push.service;

import android.util.Log;

import g.y.d.l6;
import push.service.jobs.w;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the push SDK's XMPushService (not served by the registry), with the members that
 * the SDK's job classes under push.service use, by the SDK's obfuscated names. It runs jobs one
 * at a time on its own thread, keeps its connection up while clients are bound, and closes
 * clients' channels. No push server is behind it: the packets written to the connection stay
 * in sent.
 */
public class XMPushService {
    private static final String TAG = "XMPushService";

    /** The packets written to the connection, in order. */
    public final List<l6> sent = new CopyOnWriteArrayList<>();
    private final ExecutorService jobs = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, "push jobs");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean connected = true;

    /** Reconnects when clients are bound and the connection is down. */
    public static void z(XMPushService service) {
        if (w.c().a() > 0 && !service.connected) {
            Log.i(TAG, "connect");
            service.connected = true;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** Schedules a job after those already scheduled. */
    public void w(i_2 job) {
        jobs.execute(() -> {
            Log.d(TAG, "run job: " + job.a());
            job.b();
        });
    }

    /** Disconnects, for a reason code and the error that caused it, if any. */
    public void r(int reason, Exception error) {
        Log.i(TAG, "disconnect, reason " + reason, error);
        connected = false;
    }

    /** Closes a client's channel: the client is unbound. */
    public void D(String chid, String userId, int reason, String notifyId, String notifyReason) {
        Log.i(TAG, "close channel " + chid + " of " + userId + ", reason " + reason);
        w.c().remove(chid, userId);
    }

    /** A job: a() names it, b() does it. */
    public abstract static class i_2 {
        /** The type tells the SDK which queued jobs to drop; this stand-in runs them all. */
        protected i_2(int type) {
        }

        public abstract String a();

        public abstract void b();
    }

    /** The job that disconnects. */
    public class f_2 extends i_2 {
        private final int reason;
        private final Exception error;

        public f_2(int reason, Exception error) {
            super(reason);
            this.reason = reason;
            this.error = error;
        }

        @Override
        public String a() {
            return "disconnect job";
        }

        @Override
        public void b() {
            r(reason, error);
        }
    }
}
