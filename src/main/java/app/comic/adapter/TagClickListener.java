/*
 * Forwards a tag click to TagAdapter's listener, passing the binding, text and position captured
 * at bind time. selectedPosition is read when the click happens, so the check uses the current
 * selection rather than the one at bind time.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.ConstraintImageTextBinding;

public class TagClickListener implements View.OnClickListener{
    public final TagAdapter adapter;
    public final int position;
    public final ConstraintImageTextBinding binding;
    public final String text;

    public TagClickListener(TagAdapter adapter, int position, ConstraintImageTextBinding binding, String text) {
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // clicks on the already selected tag are ignored
        if(adapter.listener != null && position != adapter.selectedPosition) {
            adapter.listener.onItemClick(v, binding, text, position);
        }
    }
}
