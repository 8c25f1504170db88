/*
 * One no-argument void method that carries neither a result nor an error.
 */
package app.binding.view.callback;

/** 取消回调. */
public interface CancelCallback {
    void cancel();
}
