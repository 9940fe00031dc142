package g.y.a.a.a;

import android.util.Log;

/** Stand-in for the push SDK's log (not served by the registry), by its obfuscated name. */
public class c {
    public static void p(Throwable error) {
        Log.w("push", error);
    }
}
