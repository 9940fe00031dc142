package g.y.d;

/** Stand-in for the push SDK's connection error (not served by the registry), by its obfuscated name. */
public class e4 extends Exception {
    public e4(String message) {
        super(message);
    }
}
