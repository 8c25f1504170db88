/*
 * Generic keyed store: get reads a value, put reports success.
 */
package image.loader;

public interface KeyValueStore<K, V> {

    V get(K key);

    boolean put(K key, V data);
}
