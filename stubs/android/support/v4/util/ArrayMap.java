// Stands in for the support library's android.support.v4.util.ArrayMap, linked by com.android.databinding:library 1.3.1.
package android.support.v4.util;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
