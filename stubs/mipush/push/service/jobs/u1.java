package push.service.jobs;

import com.xiaomi.push.service.XMPushService;

import g.y.d.l6;

/** Stand-in for the push SDK's message helper (not served by the registry), by its obfuscated name. */
public class u1 {
    /** The ack of a message. */
    public static l6 b(XMPushService service, l6 message) {
        return new l6("ack", message.id);
    }
}
