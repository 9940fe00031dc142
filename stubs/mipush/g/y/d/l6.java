package g.y.d;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push SDK's message container (not served by the registry), by its obfuscated
 * name: an action on a message id, with meta info.
 */
public class l6 {
    public final String action;
    public final String id;
    private final Meta meta = new Meta();

    public l6(String action, String id) {
        this.action = action;
        this.id = id;
    }

    public Meta d() {
        return meta;
    }

    /** A message's meta info: its extras. */
    public static class Meta {
        public final Map<String, String> extra = new HashMap<>();

        public void m(String key, String value) {
            extra.put(key, value);
        }
    }
}
