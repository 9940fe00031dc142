/*
 * Robolectric tests of three jobs handed to an XMPushService built directly with new. Each job is
 * followed by runScheduledJobs, so it has run before its effect is checked. CheckPeerJob removes
 * the client put under "5" and "user". ConnectionCheckCallback leaves the service unconnected when
 * no client is bound. UnrecognizedMessageAckJob records an ack for "m1" flagged as unrecognized.
 * The After method removes the "5"/"user" entry so that no test inherits one.
 */
package push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.push.service.XMPushService;

import g.y.d.l6;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import push.service.jobs.CheckPeerJob;
import push.service.jobs.ConnectionCheckCallback;
import push.service.jobs.UnrecognizedMessageAckJob;
import push.service.jobs.w;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushJobsTest {
    private final XMPushService service = new XMPushService();

    @After
    public void unbind() {
        w.c().remove("5", "user");
    }

    @Test
    public void checkPeerClosesTheChannelOfAGoneClient() throws Exception {
        w.b client = new w.b(service, "5", "user", null);
        w.c().put(client);
        service.w(new CheckPeerJob(client.new c(), 0));
        runScheduledJobs();
        assertNull(w.c().b("5", "user"));
    }

    @Test
    public void connectionCheckDisconnectsWhenNoClientIsBound() throws Exception {
        new ConnectionCheckCallback(service).a();
        runScheduledJobs();
        assertFalse(service.isConnected());
    }

    @Test
    public void unrecognizedMessageIsAckedAsUnrecognized() throws Exception {
        service.w(new UnrecognizedMessageAckJob(0, service, new l6("send", "m1")));
        runScheduledJobs();
        // The first entry of the service's sent list is taken as the ack.
        l6 ack = service.sent.get(0);
        assertEquals("ack", ack.action);
        assertEquals("m1", ack.id);
        assertEquals("1", ack.d().extra.get("miui_message_unrecognized"));
    }

    /** Waits for the jobs scheduled so far, which run in order. */
    private void runScheduledJobs() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A marker job queued after the others; the latch opens when the service calls its b.
        service.w(new XMPushService.i_2(0) {
            @Override
            public String a() {
                return "wait";
            }

            @Override
            public void b() {
                done.countDown();
            }
        });
        // Fails after 10 s instead of hanging if the marker never runs.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
