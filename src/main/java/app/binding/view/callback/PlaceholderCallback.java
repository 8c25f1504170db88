/*
 * An empty interface: it requires no methods of its implementers.
 */
package app.binding.view.callback;

public interface PlaceholderCallback {
}
