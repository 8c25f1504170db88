// Stands in for the support library's android.support.v4.util.Pools, linked by com.android.databinding:library 1.3.1.
package android.support.v4.util;

public final class Pools {
    public static class SynchronizedPool<T> extends androidx.core.util.Pools.SynchronizedPool<T> {
        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }
    }
}
