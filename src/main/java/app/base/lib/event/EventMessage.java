package app.base.lib.event;

/**
 * The app's one event class on the greenrobot bus: a code and its data.
 */
public class EventMessage {
    public final int code;
    public final Object data;

    /**
     * data is untyped; receivers choose its type by code.
     */
    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
