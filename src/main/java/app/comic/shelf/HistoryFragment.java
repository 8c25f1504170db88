package app.comic.shelf;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.view.callback.ComicListCallback;
import app.binding.view.callback.RefreshCallback;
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
    public RefreshCallback viewModel;
    public HistoryAdapter historyAdapter;
    public ComicCardAdapter comicAdapter;
    public boolean allSelected;
    public boolean anySelected;
    public RefreshListener refreshListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        viewModel = CommonUtils.createPresenter(this, ComicListPresenter.class);
        historyAdapter = new HistoryAdapter(getContext());
        ((ScrollListBinding) this.binding).listView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((ScrollListBinding) this.binding).listView.setAdapter(historyAdapter);
        ((ScrollListBinding) binding).listView.setItemAnimator(null);

        comicAdapter = new ComicCardAdapter(getActivity());
        ((ScrollListBinding) binding).gridView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((ScrollListBinding) binding).gridView.setAdapter(comicAdapter);
        ((ScrollListBinding) binding).gridView.setNestedScrollingEnabled(false);

        loadHistory();
    }

    @Override
    public void initData() {
        ((ScrollListBinding) this.binding).refreshLayout.setRefreshEnabled(true);
        ((ScrollListBinding) this.binding).refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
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

        ((ScrollListBinding) binding).headerLayout.setOnClickListener(this);
        ((ScrollListBinding) binding).bodyLayout.setOnClickListener(this);
    }

    public int getItemCount() {
        if (historyAdapter == null) {
            return 0;
        }
        return historyAdapter.getItemCount();
    }

    public final void updateSelectAllState() {
        if (historyAdapter.getItemCount() == 0) {
            ((ScrollListBinding) this.binding).titleText.setText("");
            ((ScrollListBinding) this.binding).actionIcon.setImageResource(R.mipmap.icon_shelf_check_all);
            allSelected = false;
            return;
        }
        for (Boolean bool : historyAdapter.checkedStates) {
            if (!bool) {
                ((ScrollListBinding) this.binding).titleText.setText("");
                ((ScrollListBinding) this.binding).actionIcon.setImageResource(R.mipmap.icon_shelf_check_all);
                allSelected = false;
                return;
            }
        }
        ((ScrollListBinding) this.binding).titleText.setText("");
        ((ScrollListBinding) this.binding).actionIcon.setImageResource(R.mipmap.icon_shelf_unselect_all);
        allSelected = true;
    }

    public final void updateDeleteState() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        for (Boolean bool : historyAdapter.checkedStates) {
            if (bool) {
                ((ScrollListBinding) this.binding).subtitleText.setTextColor(ContextCompat.getColor(context, R.color.delete_text_enabled));
                ((ScrollListBinding) this.binding).coverImage.setImageResource(R.mipmap.icon_shelf_delete);
                anySelected = true;
                return;
            }
        }
        ((ScrollListBinding) this.binding).subtitleText.setTextColor(ContextCompat.getColor(context, R.color.delete_text_disabled));
        ((ScrollListBinding) this.binding).coverImage.setImageResource(R.mipmap.icon_shelf_delete_normal);
        anySelected = false;
    }

    public final void updateEmptyView() {
        if (historyAdapter.getItemCount() == 0) {
            viewModel.onRefresh();
            ((ScrollListBinding) this.binding).scrollView.setVisibility(View.VISIBLE);
        } else {
            ((ScrollListBinding) this.binding).scrollView.setVisibility(View.GONE);
        }
    }

    public final void loadHistory() {
        List<DtoComicHistory> historyList = ToastUtil.getComicHistory();
        if (historyList == null || historyList.size() <= 0) {
            historyAdapter.clear();
        } else {
            historyAdapter.setItems(historyList);
        }
        updateEmptyView();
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
            ((ScrollListBinding) binding).footerLayout.setVisibility(View.VISIBLE);
        } else {
            ((ScrollListBinding) binding).footerLayout.setVisibility(View.GONE);
        }
        ((ScrollListBinding) binding).refreshLayout.setRefreshEnabled(!edit);
        historyAdapter.selectionMode = edit;
        if (!edit) {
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
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            return;
        }
        comicAdapter.setItems(response.getData());
        ((ScrollListBinding) binding).toolbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings_layout:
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
                    buttonBinding.buttonNegative.setOnClickListener(new DeleteConfirmListener(this, dialog));
                    buttonBinding.buttonPositive.setOnClickListener(new DismissDialogListener(this, dialog));
                    dialog.dialog.show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        int i = event.code;
        if (i == 102 || i == 103 || i == 107 || i == 113) {
            loadHistory();
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
