// Stands in for the support library's android.support.v4.util.LongSparseArray, which com.android.databinding:library
// 1.3.1 (the data-binding runtime the app's androidx.databinding stand-in builds on) links against; the app uses AndroidX.
package android.support.v4.util;

public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {
}
