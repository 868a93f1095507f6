package app.pool;

/**
 * The handle of a pooled object; DefaultVerifier records whether the pool holds it as recycled.
 */
public abstract class StateVerifier {

    public static final class DefaultVerifier extends StateVerifier {
        public volatile boolean recycled;
    }
}
