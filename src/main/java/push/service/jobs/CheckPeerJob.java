/*
 * Job run by XMPushService. When w.c().b, called with the job's h and b_3, yields an entry whose r
 * is null, the job calls D on the outer w.b instance with the same two values, 2 and two nulls.
 */
package push.service.jobs;

import com.xiaomi.push.service.XMPushService;

import push.service.jobs.w;

public class CheckPeerJob extends XMPushService.i_2 {
    public final w.b.c job;

    public CheckPeerJob(w.b.c job, int type) {
        super(type);
        this.job = job;
    }

    @Override
    public String a() {
        return "check peer job";
    }

    @Override
    public void b() {
        if (w.c().b(this.job.a.h, this.job.a.b_3).r == null) {
            // outer 为 job 所属的外部 w.b 实例
            w.b.c(this.job.outer).D(this.job.a.h, this.job.a.b_3, 2, null, null);
        }
    }
}
