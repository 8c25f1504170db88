/*
 * Shows the reading history as a list with multi-select deletion, and shows a grid of liked comics
 * when the history is empty. loadHistory reads the history from ToastUtil.getComicHistory on
 * creation, on pull-to-refresh and on some bus events. Each reload updates the empty view and then
 * notifies the registered RefreshListener. Selection lives in historyAdapter.checkedStates.
 * updateSelectAllState and updateDeleteState turn it into the allSelected and anySelected flags
 * that the header and footer clicks rely on.
 */
package app.comic.shelf;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.view.callback.ComicListCallback;
import app.binding.view.callback.LikedComicsContract;
import app.comic.adapter.ComicCardAdapter;
import app.comic.adapter.HistoryAdapter;
import app.comic.presenter.ComicListPresenter;
import app.databinding.ButtonBarBinding;
import app.databinding.ComicCardBinding;
import app.databinding.RatioItemBinding;
import app.databinding.ScrollListBinding;
import app.keyboard.RefreshListener;

import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.Comic;
import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.lib.event.EventMessage;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.util.ActivityNavigator;
import ui.DialogBuilder;
import ui.base.BaseBindingAdapter;
import ui.base.BaseBindingFragment;

public class HistoryFragment extends BaseBindingFragment<ScrollListBinding> implements ComicListCallback {
    public LikedComicsContract viewModel;
    public HistoryAdapter historyAdapter;
    public ComicCardAdapter comicAdapter;
    /**
     * True only when the list is non-empty and every checked flag is set; it decides whether the
     * select-all click checks or clears everything.
     */
    public boolean allSelected;
    /**
     * True when at least one entry is checked; the delete click opens the confirmation dialog only
     * while this holds.
     */
    public boolean anySelected;
    /**
     * The parent sets this before the view exists; it is told after each reload and after each
     * delete so it can update its edit button.
     */
    public RefreshListener refreshListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        viewModel = CommonUtils.createPresenter(this, ComicListPresenter.class);
        historyAdapter = new HistoryAdapter(getContext());
        this.binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.listView.setAdapter(historyAdapter);
        binding.listView.setItemAnimator(null);

        comicAdapter = new ComicCardAdapter(getActivity());
        binding.gridView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.gridView.setAdapter(comicAdapter);
        binding.gridView.setNestedScrollingEnabled(false);

        // This must come after both adapters exist, because loading touches historyAdapter and,
        // when the list is empty, the view model.
        loadHistory();
    }

    @Override
    public void initData() {
        this.binding.refreshLayout.setRefreshEnabled(true);
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh simply re-reads the whole history; load-more does nothing
                // because everything is loaded at once.
                loadHistory();
            }

            @Override
            public void onLoadMore() {
            }
        });

        historyAdapter.listener = new BaseBindingAdapter.OnItemClickListener<ComicCardBinding, DtoComicHistory>() {
            @Override
            public void onItemClick(View view, ComicCardBinding itemBinding, DtoComicHistory item, int position) {
                updateSelectAllState();
                updateDeleteState();
            }
        };
        comicAdapter.listener = new BaseBindingAdapter.OnItemClickListener<RatioItemBinding, Comic>() {
            @Override
            public void onItemClick(View view, RatioItemBinding itemBinding, Comic item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };

        binding.headerLayout.setOnClickListener(this);
        binding.bodyLayout.setOnClickListener(this);
    }

    public int getItemCount() {
        // The parent tab fragment can ask for the count before initView builds the adapter, so a
        // missing adapter counts as zero.
        if (historyAdapter == null) {
            return 0;
        }
        return historyAdapter.getItemCount();
    }

    public final void updateSelectAllState() {
        if (historyAdapter.getItemCount() == 0) {
            this.binding.titleText.setText("");
            this.binding.actionIcon.setImageResource(R.mipmap.icon_shelf_check_all);
            allSelected = false;
            return;
        }
        // Stops at the first unchecked entry. For flags [true, false, true] it returns at index 1
        // with allSelected false and the check-all icon; the unselect-all icon shows only when
        // every flag is true.
        for (Boolean bool : historyAdapter.checkedStates) {
            if (!bool) {
                this.binding.titleText.setText("");
                this.binding.actionIcon.setImageResource(R.mipmap.icon_shelf_check_all);
                allSelected = false;
                return;
            }
        }
        this.binding.titleText.setText("");
        this.binding.actionIcon.setImageResource(R.mipmap.icon_shelf_unselect_all);
        allSelected = true;
    }

    public final void updateDeleteState() {
        Context context = getContext();
        // Without an attached context the colour cannot be resolved, so nothing changes and
        // anySelected keeps its previous value.
        if (context == null) {
            return;
        }
        // Stops at the first checked entry. For [false, true] the delete text takes the enabled
        // colour and anySelected becomes true; all-false or an empty list gives the disabled look.
        for (Boolean bool : historyAdapter.checkedStates) {
            if (bool) {
                this.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.delete_text_enabled));
                this.binding.coverImage.setImageResource(R.mipmap.icon_shelf_delete);
                anySelected = true;
                return;
            }
        }
        this.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.delete_text_disabled));
        this.binding.coverImage.setImageResource(R.mipmap.icon_shelf_delete_normal);
        anySelected = false;
    }

    public final void updateEmptyView() {
        // An empty history shows the liked-comics area and requests its content; onComicsLoaded
        // fills the grid once a successful response arrives.
        if (historyAdapter.getItemCount() == 0) {
            viewModel.loadLikedComics();
            this.binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            this.binding.scrollView.setVisibility(View.GONE);
        }
    }

    public final void loadHistory() {
        List<DtoComicHistory> historyList = ToastUtil.getComicHistory();
        // A null list and an empty list are both treated as no history.
        if (historyList == null || historyList.size() <= 0) {
            historyAdapter.clear();
        } else {
            historyAdapter.setItems(historyList);
        }
        updateEmptyView();
        // This runs after updateEmptyView, so the listener sees the item count of the reload just
        // done.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    public void setEditMode(boolean edit) {
        updateSelectAllState();
        updateDeleteState();
        if (edit) {
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
        // Pull-to-refresh is off while editing, so a reload cannot swap the list during selection.
        binding.refreshLayout.setRefreshEnabled(!edit);
        historyAdapter.selectionMode = edit;
        if (!edit) {
            // Leaving selection mode unchecks every entry, so the next edit session starts with
            // nothing selected.
            for (int i = 0; i < historyAdapter.checkedStates.size(); i++) {
                if (historyAdapter.checkedStates.get(i)) {
                    historyAdapter.checkedStates.set(i, false);
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> response) {
        // Ignores a missing response, any code other than 200 and null data, and leaves the grid
        // and toolbar as they were.
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            return;
        }
        comicAdapter.setItems(response.getData());
        binding.toolbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings_layout:
                // Uses the flag from updateSelectAllState. When everything is checked this clears
                // all, otherwise it checks all; for example, [true, false] becomes [true, true].
                boolean newState = !allSelected;
                for (int i = 0; i < historyAdapter.checkedStates.size(); i++) {
                    historyAdapter.checkedStates.set(i, newState);
                }
                historyAdapter.notifyDataSetChanged();
                updateSelectAllState();
                updateDeleteState();
                break;
            case R.id.foot_layout:
                if (anySelected) {
                    ButtonBarBinding buttonBinding = ButtonBarBinding.inflate(getLayoutInflater());
                    buttonBinding.textTitle.setText("主人三思，删除后就都没有咯！");
                    buttonBinding.buttonNegative.setText("");
                    DialogBuilder dialog = new DialogBuilder(getContext(), buttonBinding.getRoot(), Gravity.CENTER);
                    dialog.show();
                    // The negative button performs the delete and the positive button only closes
                    // the dialog.
                    buttonBinding.buttonNegative.setOnClickListener(new HistoryDeleteListener(this, dialog));
                    buttonBinding.buttonPositive.setOnClickListener(new DismissDialogListener(this, dialog));
                    dialog.dialog.show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        int code = event.code;
        // Any of these four event codes reloads the history; other codes are ignored.
        if (code == 102 || code == 103 || code == 107 || code == 113) {
            loadHistory();
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
