/*
 * Handles a tap on a shelf comic. Outside selection mode it builds the reader arguments, copies
 * the cover image and posts a BookOpenEvent with that bitmap, the cover's screen position and the
 * arguments, without starting a screen itself. In selection mode it flips the row's flag and
 * rebinds the row; in both modes the adapter's item listener, when set, is called last.
 */
package app.comic.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.comic.core.data.event.BookOpenEvent;
import app.util.core.helper.AppHelper;
import core.util.ToastUtil;
import app.databinding.ComicItemBinding;

import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

public class ShelfComicClickListener implements View.OnClickListener {
    public final ShelfComicAdapter adapter;
    public final Comic comic;
    public final ComicItemBinding binding;
    public final int position;

    public ShelfComicClickListener(ShelfComicAdapter adapter, Comic comic, ComicItemBinding binding, int position) {
        this.adapter = adapter;
        this.comic = comic;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(!adapter.selectionMode) {
            Bundle bundle = new Bundle();
            bundle.putString("comicId", comic.getId());
            // 尝试获取章节历史
            DtoComicHistory dto = ToastUtil.getComicHistory(comic.getId());
            // A chapterId is added only when a saved history entry exists for this comic.
            if(dto != null){
                bundle.putString("chapterId", dto.getChapterId());
            }
            bundle.putBoolean("fade", true);
            int[] location = new int[2];
            binding.cover.getLocationOnScreen(location);
            // x and y are joined with no separator, so 120 and 340 log as "120340".
            Log.d("getLocationOnScreen", "" + location[0] + "" + location[1]);

            View view = binding.cover;
            view.setDrawingCacheEnabled(true);
            // The bitmap is copied before the cache is turned off, since turning it off releases
            // the cached image.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            AppHelper.post(new BookOpenEvent(bitmap, location[0], location[1], bundle));
        }else{
            adapter.checkedStates.set(position, !adapter.checkedStates.get(position));
            adapter.notifyItemChanged(position);
        }
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, binding, comic, position);
        }
    }
}
