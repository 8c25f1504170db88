/*
 * Forwards a click on a task's status button to TaskAdapter's listener, passing the binding, task
 * item and position captured at bind time; nothing happens while no listener is set.
 */
package app.comic.adapter;

import android.view.View;

import app.databinding.CardInfoBinding;

import com.taltario.comic.mvvm.model.bean.Task;

public class TaskClickListener implements View.OnClickListener{
    public final TaskAdapter adapter;
    public final CardInfoBinding binding;
    public final Task.Item item;
    public final int position;

    public TaskClickListener(TaskAdapter adapter, CardInfoBinding binding, Task.Item item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so any handler set after binding receives the click.
        if(adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, item, position);
        }
    }
}
