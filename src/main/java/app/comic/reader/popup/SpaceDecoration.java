/*
 * Adds top spacing to items in a RecyclerView's first row and bottom spacing to items in its last
 * row, using the span count and spacing size stored on the SpaceRecyclerView.
 */
package app.comic.reader.popup;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.taltario.comic.mvvm.view.widget.SpaceRecyclerView;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    public final SpaceRecyclerView recyclerView;

    public SpaceDecoration(SpaceRecyclerView recyclerView) {
        this.recyclerView = recyclerView;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero means the span count has not been resolved yet. It is resolved on the first offset
        // query and cached on the view, and falls back to 1 for layout managers other than grid or
        // staggered grid.
        if (recyclerView.spanCount == 0) {
            recyclerView.spanCount = 1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                recyclerView.spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                recyclerView.spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
        }
        // Only the first row gets top spacing and only the last row gets bottom spacing. For
        // example, with 10 items and 3 spans, positions 0 to 2 get top spacing and position 9, the
        // last row, gets bottom spacing.
        if (parent.getChildAdapterPosition(view) < recyclerView.spanCount) {
            outRect.top = recyclerView.spaceSize;
        } else {
            // (count - 1) / span * span gives the first index of the last row: 8 items and 4 spans
            // give 7 / 4 * 4 = 4. Items in the first row take the top branch instead, so a list
            // that fits in one row gets no bottom spacing.
            if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) >= (parent.getAdapter().getItemCount() - 1) / recyclerView.spanCount * recyclerView.spanCount) {
                outRect.bottom = recyclerView.spaceSize;
            }
        }
    }


}
