package ui.base;

/**
 * Result of a request. The request helper calls onSuccess and onError; an implementer overrides the
 * pair it needs (onSuccess/onResult, onError/onFailure).
 */
public interface ResultCallback<T> {
    /**
     * The defaults chain onSuccess to onResult and onError to onFailure. Overriding onSuccess
     * bypasses onResult, and overriding nothing drops the result.
     */
    default void onSuccess(T result) {
        onResult(result);
    }

    default void onResult(T result) {
    }

    default void onError(Throwable e) {
        onFailure(e);
    }

    default void onFailure(Throwable e) {
    }
}
