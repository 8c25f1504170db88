package app.keyboard;

public interface SizeListener {

    void onSizeChanged(int w, int h);
}
