package push.service.jobs;

import android.os.Messenger;

import com.xiaomi.push.service.XMPushService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push SDK's client registry (not served by the registry), by its obfuscated
 * name, with the members CheckPeerJob and ConnectionCheckCallback use: the bound clients, by
 * channel id and user id.
 */
public class w {
    private static final w INSTANCE = new w();

    private final Map<String, b> clients = new ConcurrentHashMap<>();

    public static w c() {
        return INSTANCE;
    }

    /** The number of bound clients. */
    public int a() {
        return clients.size();
    }

    /** The bound client of a channel and user, or null. */
    public b b(String chid, String userId) {
        return clients.get(chid + "/" + userId);
    }

    public void put(b client) {
        clients.put(client.h + "/" + client.b_3, client);
    }

    public void remove(String chid, String userId) {
        clients.remove(chid + "/" + userId);
    }

    /** Told when the bound clients change. */
    public interface a {
        void a();
    }

    /** A bound client: channel id h, user id b_3, and messenger r (null once the client is gone). */
    public static class b {
        public final String h;
        public final String b_3;
        public Messenger r;
        private final XMPushService service;

        public b(XMPushService service, String chid, String userId, Messenger messenger) {
            this.service = service;
            this.h = chid;
            this.b_3 = userId;
            this.r = messenger;
        }

        /** The service that serves the client. */
        public static XMPushService c(b client) {
            return client.service;
        }

        /** The watch on a client's messenger: a is the client, outer the record holding it. */
        public class c {
            public final b a = b.this;
            public final b outer = b.this;
        }
    }
}
