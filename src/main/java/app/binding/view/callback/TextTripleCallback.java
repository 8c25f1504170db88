package app.binding.view.callback;

/**
 * Applied texts arrive together as name, text and unit.
 */
public interface TextTripleCallback {

    void onTextsApplied(String name, String text, String unit);
}
