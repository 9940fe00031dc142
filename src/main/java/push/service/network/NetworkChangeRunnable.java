/*
 * Wraps a call to NetworkStatusReceiver.b with the stored receiver and context, so the caller can
 * post it to any thread or handler.
 */
package push.service.network;

import android.content.Context;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

public class NetworkChangeRunnable implements Runnable {
    public final Context context;
    public final NetworkStatusReceiver receiver;

    public NetworkChangeRunnable(NetworkStatusReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        NetworkStatusReceiver.b(this.receiver, this.context);
    }
}
