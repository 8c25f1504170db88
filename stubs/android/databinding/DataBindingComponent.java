// Stands in for android.databinding.DataBindingComponent, the interface the data-binding compiler generates beside
// com.android.databinding:library 1.3.1 (not in its aar). The app has no binding adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
