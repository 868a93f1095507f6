// Stand-in for the AndroidX object pools (androidx.core.util.Pools): fixed-size pools of reusable instances.
package androidx.core.util;

public final class Pools {

    public interface Pool<T> {
        /** An instance from the pool, or null when it is empty. */
        T acquire();

        /** Puts the instance back; false when the pool is full. */
        boolean release(T instance);
    }

    /** Array-backed pool with acquire and release locked against each other. */
    public static class SynchronizedPool<T> implements Pool<T> {
        public final Object[] items;
        public int size;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("maxPoolSize must be > 0, was " + maxPoolSize);
            }
            items = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override
        public synchronized T acquire() {
            if (size == 0) {
                return null;
            }
            size--;
            T instance = (T) items[size];
            items[size] = null;
            return instance;
        }

        @Override
        public synchronized boolean release(T instance) {
            if (size == items.length) {
                return false;
            }
            items[size++] = instance;
            return true;
        }
    }
}
