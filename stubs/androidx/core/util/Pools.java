// Stand-in for the AndroidX object pools (androidx.core.util.Pools): fixed-size pools of reusable instances.
package androidx.core.util;

public final class Pools {

    public interface Pool<T> {
        /** An instance from the pool, or null when it is empty. */
        T acquire();

        /** Puts the instance back; false when the pool is full. */
        boolean release(T instance);
    }

    /** Array-backed pool; not thread-safe. */
    public static class SimplePool<T> implements Pool<T> {
        public final Object[] items;
        public int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("maxPoolSize must be > 0, was " + maxPoolSize);
            }
            items = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            if (size == 0) {
                return null;
            }
            size--;
            T instance = (T) items[size];
            items[size] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    throw new IllegalStateException("Instance is already in the pool");
                }
            }
            if (size == items.length) {
                return false;
            }
            items[size++] = instance;
            return true;
        }
    }

    /** The same pool with acquire and release locked against each other. */
    public static class SynchronizedPool<T> extends SimplePool<T> {
        public final Object lock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }
    }
}
