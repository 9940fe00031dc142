/*
 * w.a callback that calls XMPushService.z on the service. Then, if w.c().a() is zero or less, it
 * passes the service a new f_2 built with 12 through w.
 */
package push.service.jobs;

import com.xiaomi.push.service.XMPushService;

import push.service.jobs.w;

public class ConnectionCheckCallback implements w.a {
    public final XMPushService service;

    public ConnectionCheckCallback(XMPushService service) {
        this.service = service;
    }

    @Override
    public void a() {
        XMPushService.z(this.service);
        if (w.c().a() <= 0) {
            XMPushService pushService = this.service;
            pushService.w(pushService.new f_2(12, null));
        }
    }
}
