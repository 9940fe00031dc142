/*
 * Job that builds a reply from the received message with u1.b, sets "miui_message_unrecognized" to
 * "1" on it, and sends it through d2.i. If this throws e4, the exception is logged and passed to
 * the service's r with 10.
 */
package push.service.jobs;

import com.xiaomi.push.service.XMPushService;

import g.y.d.e4;
import push.service.jobs.d2;
import push.service.jobs.u1;
import g.y.d.l6;

public final class UnrecognizedMessageAckJob extends XMPushService.i_2 {
    public final XMPushService service;
    public final l6 message;

    public UnrecognizedMessageAckJob(int type, XMPushService service, l6 message) {
        super(type);
        this.service = service;
        this.message = message;
    }

    @Override
    public String a() {
        return "send ack message for unrecognized new miui message.";
    }

    @Override
    public void b() {
        try {
            l6 ack = u1.b(this.service, this.message);
            ack.d().m("miui_message_unrecognized", "1");
            d2.i(this.service, ack);
        } catch (e4 e) {
            g.y.a.a.a.c.p(e);
            this.service.r(10, e);
        }
    }
}
