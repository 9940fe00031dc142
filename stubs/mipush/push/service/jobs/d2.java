package push.service.jobs;

import com.xiaomi.push.service.XMPushService;

import g.y.d.e4;
import g.y.d.l6;

/** Stand-in for the push SDK's packet sender (not served by the registry), by its obfuscated name. */
public class d2 {
    /** Writes a packet to the service's connection; fails when it is down. */
    public static void i(XMPushService service, l6 packet) throws e4 {
        if (!service.isConnected()) {
            throw new e4("not connected");
        }
        service.sent.add(packet);
    }
}
