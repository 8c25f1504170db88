// Stands in for androidx.databinding.DataBindingComponent (the androidx data-binding runtime is not served). The app
// has no binding adapters, so it is empty; it extends the 1.3.1 library's interface so the two runtimes meet.
package androidx.databinding;

public interface DataBindingComponent extends android.databinding.DataBindingComponent {
}
