/*
 * Shows system messages one page at a time, with pull-to-refresh and load-more, and reports the
 * unread count to an optional SystemListener. The page field drives paging: load-more raises it
 * before the request, and failures, empty later pages and responses whose code is not 200 take it
 * back by one. A page 1 response replaces the list, and any later page is appended. The unread
 * count is set from non-empty responses and from adapter callbacks, and markAllRead sets it to
 * zero. Only system messages are requested, so the callbacks for interaction messages and
 * mark-read responses do nothing.
 */
package app.comic.shelf;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.comic.main.data.AppData;
import app.view.common.util.CommonUtils;
import app.databinding.ListBinding;
import app.binding.view.callback.MessageCallback;
import app.binding.view.callback.MessageContract;
import app.comic.adapter.SystemMessageAdapter;
import app.comic.presenter.MessagePresenter;
import ui.base.BaseBindingFragment;
import com.taltario.comic.R;

import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.mvvm.model.bean.message.InteractMessage;
import com.taltario.comic.mvvm.model.bean.message.MessageList;
import com.taltario.comic.mvvm.model.bean.message.SystemMessage;
import com.taltario.comic.mvvm.view.activity.MessageActivity;

public class SystemMessageFragment extends BaseBindingFragment<ListBinding> implements MessageCallback {
    public MessageContract presenter;
    public SystemMessageAdapter adapter;
    public SystemListener listener;
    /**
     * The 1-based number of the page last requested; rollbacks stop at 1.
     */
    public int page;
    /**
     * Holds the count the listener was last given.
     */
    public int unreadCount;

    @Override
    public void initView() {
        presenter = CommonUtils.createPresenter(this, MessagePresenter.class);
        adapter = new SystemMessageAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        page = 1;
        // The first page is loaded straight away, before any refresh gesture.
        presenter.loadSystemMessages(page, AppData.pageSize);
    }

    @Override
    public void initData() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // The page is bumped before the request, and it is rolled back if the load fails
                // or comes back empty.
                page++;
                presenter.loadSystemMessages(page, AppData.pageSize);
            }
        });
        // Counts the adapter reports are stored and forwarded, so the field and the listener
        // agree.
        adapter.listener = new SystemMessageAdapter.UnreadListener() {
            @Override
            public void onUnreadCountChanged(int count) {
                unreadCount = count;
                if (listener != null) {
                    listener.onUnreadCountChanged(unreadCount);
                }
            }
        };
    }

    /**
     * Sets isRead to 1 only on loaded items that are not read yet and refreshes just those rows;
     * the presenter is not called. It then reports zero for the unread count.
     */
    public void markAllRead() {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.getItem(i).getIsRead() != 1) {
                adapter.getItem(i).setIsRead(1);
                adapter.notifyItemChanged(i);
            }
        }
        unreadCount = 0;
        if (listener != null) {
            listener.onUnreadCountChanged(unreadCount);
        }
    }

    /**
     * With page back at 1, the response handler swaps in the new list instead of appending.
     */
    private void loadFirstPage() {
        page = 1;
        presenter.loadSystemMessages(page, AppData.pageSize);
    }

    @Override
    public void onError(Throwable e) {
        // Example: a failure while loading page 4 sets page back to 3, so the next load-more asks
        // for 4 again; at page 1 nothing changes.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSystemMessagesLoaded(Bean<MessageList<SystemMessage>> messageListBean) {
        if (messageListBean != null &&
                messageListBean.getCode() == 200) {
            if (messageListBean.getData() != null &&
                    messageListBean.getData().getList() != null &&
                    messageListBean.getData().getList().size() > 0) {
                if (page == 1) {
                    adapter.setItems(messageListBean.getData().getList());
                } else {
                    adapter.addItems(messageListBean.getData().getList());
                }
                binding.container.setVisibility(View.GONE);
                // The unread total is the server's figure from the response, not a count of the
                // loaded items.
                unreadCount = messageListBean.getData().getUnread();
                if (listener != null) {
                    listener.onUnreadCountChanged(unreadCount);
                }
            } else {
                // An empty later page keeps what is shown and takes the page back; an empty first
                // page clears the list, shows the empty view and resets the unread count.
                if (page == 1) {
                    adapter.clear();
                    binding.container.setVisibility(View.VISIBLE);
                    unreadCount = 0;
                    if (listener != null) {
                        listener.onUnreadCountChanged(unreadCount);
                    }
                } else {
                    page--;
                }
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onInteractMessagesLoaded(Bean<MessageList<InteractMessage>> messageListBean) {

    }

    @Override
    public void onMessageMarkedRead(Bean<Object> bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.list;
    }

    @Override
    public void onClick(View v) {

    }

    public void setListener(SystemListener listener) {
        this.listener = listener;
    }

    public interface SystemListener {
        void onUnreadCountChanged(int unreadCount);
    }
}
