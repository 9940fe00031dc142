package com.xiaomi.push.service.receivers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xiaomi.push.service.XMPushService;

/**
 * Stand-in for the push SDK's NetworkStatusReceiver (not served by the registry), with the member
 * push.service's NetworkChangeRunnable uses: on a network change, a service whose network is up
 * again reconnects if clients are bound.
 */
public class NetworkStatusReceiver {
    private final XMPushService service;

    public NetworkStatusReceiver(XMPushService service) {
        this.service = service;
    }

    public static void b(NetworkStatusReceiver receiver, Context context) {
        NetworkInfo network =
                context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            XMPushService.z(receiver.service);
        }
    }
}
