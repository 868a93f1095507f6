/*
 * Object pool whose instances come from a size-limited synchronized pool or, when that is empty,
 * from a factory. ResettingPool wraps the delegate: acquire clears a Poolable's recycled flag, and
 * release sets it and runs the resetter before handing the instance back to the delegate.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

  public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(int maxSize, FactoryPools.Factory<T> factory) {
    Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxSize);
    // The unchecked cast is harmless because the shared empty resetter ignores its argument, so
    // one instance serves every T.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) EMPTY_RESETTER;
    return new ResettingPool<>(pool, factory, resetter);
  }

  public interface Poolable {
    StateVerifier getHandle();
  }
 

  public static final class ResettingPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> delegate;
    public final Resetter<T> resetter;
    public final Factory<T> factory;

    public ResettingPool(Pools.Pool<T> pool, Factory<T> factory,
        Resetter<T> resetter) {
      this.delegate = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = delegate.acquire();
      // Null means the delegate holds nothing, as on the first acquire, so a fresh instance is
      // built.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultVerifier) ((Poolable) result).getHandle()).recycled = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultVerifier) ((Poolable) instance).getHandle()).recycled = true;
      }
      resetter.reset(instance);
      // Delegate release returns false when the pool already holds maxSize instances, and the
      // instance is then not kept.
      return delegate.release(instance);
    }
  }

  public static final Resetter<Object> EMPTY_RESETTER =  new Resetter<Object>() {
    @Override
    public void reset(Object object) {
    }
  };

  private static final String TAG = "FactoryPools";

  public interface Resetter<T> {
    void reset(T object);
  }

  public interface Factory<T> {
    T create();
  }
}
