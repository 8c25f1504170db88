/*
 * Shows one comment with its paged replies and lets the user like it, reply to it, or reply to a
 * reply. initView reads commentId and an optional replyId from the extras and asks
 * CommentPresenter for the details. onCommentDetailsLoaded stores them, builds the header item and
 * calls loadFirstPage, and onRepliesLoaded then rebuilds or extends the adapter list. Like results
 * come back as EventMessage codes 126 and 127, posted in onCommentLiked and applied in onEvent.
 * The page, loadingMore, sending and inputText fields are shared between the click handlers and
 * the presenter callbacks, so onError can undo a failed load-more or send.
 */
package com.taltario.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.lib.event.EventMessage;
import app.base.util.AppUtils;
import app.comic.main.data.AppData;
import app.util.core.helper.AppHelper;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.base.BaseBindingActivity;
import ui.base.MultiTypeItem;
import app.databinding.ReplyBinding;
import app.databinding.SearchPageBinding;
import app.binding.view.callback.CommentCallback;
import app.comic.presenter.CommentPresenter;
import app.comic.adapter.DefaultAdapter;
import app.comic.ui.detail.item.CommentDetailsItem;
import app.comic.ui.detail.item.ReplyItem;
import app.comic.ui.detail.item.SectionTitleItem;
import app.keyboard.KeyboardWatcher;



import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.taltario.comic.R;
import com.taltario.comic.mvvm.model.bean.UserInfo;
import com.taltario.comic.mvvm.model.bean.comment.CommentDetails;
import com.taltario.comic.mvvm.model.bean.comment.Reply;
import com.taltario.comic.mvvm.model.bean.comment.ReplyList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComicCommentDetailsActivity extends BaseBindingActivity<SearchPageBinding>
		implements CommentCallback {

	/**
	 * Holds the header item at position 0 followed by one ReplyItem per reply, or the header and
	 * footerItem when page 1 is empty.
	 */
	public DefaultAdapter commentAdapter;

	public CommentDetailsItem headerItem;
	public SectionTitleItem footerItem;
	public UserInfo currentUser;

	/**
	 * Set only by a successful details load. Until then it is null, which turns loadFirstPage and
	 * onLoadMore into no-ops and lets onError show the error panel.
	 */
	public CommentDetails details;

	/**
	 * Adapter position of the reply named by replyId. The loop stores index plus one because the
	 * header sits at 0, so the reply at index 2 scrolls to position 3.
	 */
	public int highlightPosition;
	public String commentId;
	/**
	 * Reply to jump to; only loadFirstPage passes it to loadReplies, and it is cleared once a
	 * non-empty reply page arrives.
	 */
	public String replyId;
	/**
	 * Reply being answered. Null means a reply to the comment itself.
	 */
	public Reply replyTarget;
	/**
	 * Trimmed text of the last send, kept so that a failed send can be put back into the input.
	 */
	public String inputText;
	public CommentPresenter commentPresenter;

	/**
	 * Follows the keyboard state reported by KeyboardWatcher; the touch listener reads it to
	 * decide whether a tap hides the keyboard.
	 */
	public boolean inputVisible;
	/**
	 * Reply page last requested, starting at 1. While replyId is set, onRepliesLoaded may
	 * overwrite it with the server's page.
	 */
	public int page;
	/**
	 * True while a load-more request is unanswered; onError steps page back if it fails.
	 */
	public boolean loadingMore;
	/**
	 * True while a reply is unanswered; onError puts inputText back if sending it fails.
	 */
	public boolean sending;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void initData() {
		binding.backIcon.setOnClickListener(this);
		binding.refreshLayout.setRefreshEnabled(true);
		binding.refreshLayout.setLoadMoreEnabled(true);
		// Pull-down reloads page 1, and pull-up asks for the next page without replyId.
		binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshListener() {
			@Override
			public void onRefresh() {
				refreshComments(ComicCommentDetailsActivity.this);
			}

			@Override
			public void onLoadMore() {
				if (details != null) {
					// Page is bumped before the request; onError steps it back if the load fails, so
					// the next try asks for that page again.
					page++;
					loadingMore = true;
					commentPresenter.loadReplies(details.getComment().getId(), null, page, AppData.pageSize);
				}
			}
		});
		binding.tabFour.setOnClickListener(this);
		binding.tabThree.setOnClickListener(this);
		binding.emptyPanel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A down touch while the keyboard is open only hides the keyboard and is consumed.
				// Any other touch, or any touch with the keyboard closed, returns false and is
				// left to other handlers.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if (inputVisible) {
							CommonUtils.hideKeyboard(binding.searchInput);
							return true;
						}
						break;
				}
				return false;
			}
		});
		// The watcher slides filterContainer into place when the keyboard opens and down by its
		// own height when it closes, each over 300 ms, and keeps inputVisible in step.
		KeyboardWatcher keyboardWatcher = new KeyboardWatcher(activity, binding.emptyPanel);
		keyboardWatcher.listeners.add(new KeyboardWatcher.KeyboardCallback() {

					@Override
					public void onKeyboardShown(int keyboardHeight) {
						binding.filterContainer.animate().translationY(0)
								.setDuration(300).start();
						inputVisible = true;
					}

					@Override
					public void onKeyboardHidden() {
						binding.filterContainer.animate()
								.translationY(binding.filterContainer.getHeight())
								.setDuration(300).start();
						inputVisible = false;
					}
				});
		binding.tipText.setOnClickListener(this);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_icon:
				finish();
				break;
			case R.id.tip_text:
				if (currentUser != null) {
					// Clearing replyTarget makes the next send a reply to the comment itself.
					replyTarget = null;
					binding.searchInput.setHint("我也来说两句~");
					CommonUtils.showKeyboard(binding.searchInput);
				} else {
					AppUtils.startLogin(activity);
				}
				break;
			case R.id.tabThree:
				if (currentUser != null) {
					AppHelper.vibrate(activity, 20);
					if (details != null && details.getComment() != null) {
						// Toggles from the current state: isLike 1 sends like=false and any other
						// value sends like=true. The screen changes only after onCommentLiked
						// posts the result.
						boolean like = details.getComment().getIsLike() != 1;
						commentPresenter.likeComment(commentId, like);
					}
				} else {
					AppUtils.startLogin(activity);
				}
				break;
			case R.id.send_button:
				inputText = binding.searchInput.getText().toString().trim();
				if (!inputText.equals("")) {
					// With a target, its id and fromId are sent as the reply and user being
					// answered; without one, both are null.
					if (replyTarget != null) {
						commentPresenter.postReply(commentId, replyTarget.getId(), replyTarget.getFromId(), inputText);
					} else {
						commentPresenter.postReply(commentId, null, null, inputText);
					}
					// Input is cleared before the server answers; onReplyPosted or onError puts
					// inputText back if sending fails.
					sending = true;
					binding.searchInput.setText("");
					CommonUtils.hideKeyboard(binding.searchInput);
				} else {
					ToastUtil.showToast("回复不能为空");
				}
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventMessage message) {
		switch (message.code) {
			// Codes 108 and 109 update the header's book flag and icon when a header exists, and
			// the toast shows either way.
			case 108: // 漫画收藏
				if (headerItem != null) {
					if (headerItem.data != null && headerItem.data.getBook() != null) {
						headerItem.data.getBook().setIsLike(1);
					}
					headerItem.binding.collectIcon.setImageResource(R.drawable.like_selected);
				}
				ToastUtil.showToast("主人，已经帮您把漫画收藏到书架啦");
				break;
			case 109: // 漫画取消收藏
				if (headerItem != null) {
					if (headerItem.data != null && headerItem.data.getBook() != null) {
						headerItem.data.getBook().setIsLike(0);
					}
					headerItem.binding.collectIcon.setImageResource(R.mipmap.icon_comic_comment_uncollected);
				}
				ToastUtil.showToast("主人，已经帮您取消收藏了哟");
				break;
			case 126: // 点赞评论
				// Only a like of this comment, once its details have loaded, changes what is shown.
				if (details == null || !commentId.equals(message.data)) break;
				details.getComment().setIsLike(1);
				details.getComment().setLikeCount(details.getComment().getLikeCount() + 1);
				// The displayed count is capped at 9999, so a like count of 12000 shows 9999.
				binding.hintText.setText(String.valueOf(Math.min(details.getComment().getLikeCount(), 9999)));
				binding.clearIcon.setImageResource(R.drawable.btn_like);
				break;
			case 127: // 取消点赞
				if (details == null || !commentId.equals(message.data)) break;
				details.getComment().setIsLike(0);
				// Unliking never takes the stored count below 0.
				details.getComment().setLikeCount(Math.max(details.getComment().getLikeCount() - 1, 0));
				binding.hintText.setText(String.valueOf(details.getComment().getLikeCount()));
				binding.clearIcon.setImageResource(R.drawable.like);
				break;
			case 103: // 重新加载评论详情
				if (commentId != null) {
					commentPresenter.loadCommentDetails(commentId);
				}
				break;
		}
	}

	@Override
	public void initView() {

		// currentUser follows the Bean posted here. A Bean with null data leaves it null, so
		// liking or writing opens login instead.
		AppData.userInfoLiveData.observe(this, new Observer() {

			@Override
			public void onChanged(Object o) {
				Bean bean = (Bean) o;
				currentUser = (UserInfo) bean.getData();
			}
		});

		setLightStatusBar(true);

		CommonUtils.fitStatusBar(activity, binding.sortContainer);

		page = 1;
		commentAdapter = new DefaultAdapter(activity);
		binding.resultList.setLayoutManager(new LinearLayoutManager(activity));
		binding.resultList.setAdapter(commentAdapter);

		// 创建评论处理器
		commentPresenter = CommonUtils.createPresenter(this, CommentPresenter.class);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			this.commentId = bundle.getString("commentId");
			this.replyId = bundle.getString("replyId");
			// Without a commentId no request is made and the list stays empty.
			if (commentId != null) {
				commentPresenter.loadCommentDetails(commentId);
			}
		}
	}

	/**
	 * Requests page 1 of replies for the loaded comment and passes replyId along. replyId is
	 * non-null only until the first non-empty reply page arrives.
	 */
	public final void loadFirstPage() {
		if (details != null) {
			page = 1;
			commentPresenter.loadReplies(details.getComment().getId(), replyId, page, AppData.pageSize);
		}
	}

	public static void refreshComments(ComicCommentDetailsActivity activity) {
		activity.loadFirstPage();
	}

	@Override
	public void onCommentDetailsLoaded(Bean<CommentDetails> bean) {
		if (bean != null) {
			if (bean.getCode() == 200 && bean.getData() != null) {
				details = bean.getData();
				if (details.getComment() != null) {
					binding.countText.setText(String.valueOf(Math.min(details.getComment().getCount(), 9999)));
					if (details.getComment().getIsLike() == 1) {
						binding.clearIcon.setImageResource(R.drawable.btn_like);
					} else {
						binding.clearIcon.setImageResource(R.drawable.like);
					}
					binding.hintText.setText(String.valueOf(details.getComment().getLikeCount()));
				}

				headerItem = new CommentDetailsItem(details);
				// Header actions call isLoggedIn; with no user it opens login and returns false.
				headerItem.loginChecker = new ReplyItem.LoginChecker() {
					@Override
					public boolean isLoggedIn() {
						if (currentUser == null) {
							AppUtils.startLogin(activity);
							return false;
						}
						return true;
					}
				};

				// The footer is added only when page 1 comes back empty.
				footerItem = new SectionTitleItem(null);

				commentAdapter.addItem(headerItem);

				loadFirstPage();

				binding.tabTwo.setVisibility(View.GONE);
				binding.tabOne.setVisibility(View.VISIBLE);
			} else {
				binding.tabTwo.setVisibility(View.VISIBLE);
				binding.tabOne.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onReplyPosted(Bean<Object> bean) {
		sending = false;
		if (bean != null) {
			if (bean.getCode() == 200) {
				ToastUtil.showToast("回复发送成功");
				details.getComment().setCount(details.getComment().getCount() + 1);
				binding.countText.setText(String.valueOf(Math.min(details.getComment().getCount(), 9999)));
				loadFirstPage();
			} else {
				// 发送失败时恢复输入内容
				binding.searchInput.setText(inputText);
				binding.searchInput.setSelection(inputText.length());
				ToastUtil.showToast(bean.getMsg());
			}
		}
	}

	@Override
	public void onCommentLiked(Bean<Object> bean) {
		if (bean != null && bean.getCode() == 200) {
			if ((Boolean) bean.getData()) {
				AppHelper.post(new EventMessage(126, commentId));
			} else {
				AppHelper.post(new EventMessage(127, commentId));
			}
		}
	}

	@Override
	public void onCommentResult(Bean<Object> bean) {

	}

	@Override
	public void onRepliesLoaded(Bean<ReplyList> data) {
		// Any answer ends the load-more state, so a later onError no longer steps the page back.
		loadingMore = false;
		if (data != null && data.getCode() == 200) {
			if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
				// While a reply is being located, page takes the response's page number, and that
				// number chooses between the rebuild and append branches below.
				if (replyId != null) {
					page = data.getData().getPage();
				}
				// Page 1 rebuilds the list from scratch: clear, add the header again, then add one
				// item per reply.
				if (page == 1) {
					commentAdapter.items.clear();
					commentAdapter.notifyDataSetChanged();
					commentAdapter.addItem(headerItem);

					List<MultiTypeItem> list = new ArrayList<>();
					for (int i = 0; i < data.getData().getList().size(); i++) {
						Reply reply = data.getData().getList().get(i);

						if (replyId != null && replyId.equals(reply.getId())) {
							highlightPosition = i + 1;
						}

						ReplyItem replyItem = new ReplyItem(reply);
						replyItem.loginChecker = new ReplyItem.LoginChecker() {
							@Override
							public boolean isLoggedIn() {
								if (currentUser == null) {
									AppUtils.startLogin(activity);
									return false;
								}
								return true;
							}
						};
						// Tapping a reply makes it the target: the hint becomes "@" plus its
						// author's name and the keyboard opens.
						replyItem.replyClickListener = new ReplyItem.ReplyClickListener() {
							@Override
							public void onReplyClick(View itemView, ReplyBinding itemBinding, Reply data, int position) {
								Log.d("replyHolder", "" + position);
								replyTarget = data;
								String hint = "@" + replyTarget.getFromName();
								binding.searchInput.setHint(hint);
								CommonUtils.showKeyboard(binding.searchInput);
							}
						};
						list.add(replyItem);
					}
					commentAdapter.addItems(list);
				} else {
					// Later pages are appended after the existing items without clearing them.
					List<MultiTypeItem> list = new ArrayList<>();
					for (int i = 0; i < data.getData().getList().size(); i++) {
						Reply reply = data.getData().getList().get(i);

						if (replyId != null && replyId.equals(reply.getId())) {
							highlightPosition = i + 1;
						}

						ReplyItem replyItem = new ReplyItem(reply);
						replyItem.loginChecker = new ReplyItem.LoginChecker() {
							@Override
							public boolean isLoggedIn() {
								if (currentUser == null) {
									AppUtils.startLogin(activity);
									return false;
								}
								return true;
							}
						};
						replyItem.replyClickListener = new ReplyItem.ReplyClickListener() {
							@Override
							public void onReplyClick(View itemView, ReplyBinding itemBinding, Reply data, int position) {
								Log.d("replyHolder", "" + position);
								replyTarget = data;
								String hint = "@" + replyTarget.getFromName();
								binding.searchInput.setHint(hint);
								CommonUtils.showKeyboard(binding.searchInput);
							}
						};
						list.add(replyItem);
					}
					commentAdapter.addItems(list);
				}
				// replyId is used only once. After the first non-empty page it is cleared, so
				// later loads ignore it, and the list scrolls to the stored position.
				if (replyId != null) {
					replyId = null;

					binding.resultList.scrollToPosition(highlightPosition);

				}
			} else if (page == 1) {
				// An empty page 1 leaves only the header and the footer. An empty later page
				// leaves the list unchanged.
				commentAdapter.items.clear();
				commentAdapter.notifyDataSetChanged();
				commentAdapter.addItem(headerItem);
				commentAdapter.addItem(footerItem);
			}
		}

	}

	@Override
	public void onError(Throwable t) {
		// Undoes whichever request was pending. A failed load-more steps page back, for example
		// from 3 to 2, and a failed send restores the text with the cursor at its end.
		if (loadingMore) {
			loadingMore = false;
			page--;
		}
		if (sending) {
			sending = false;
			binding.searchInput.setText(inputText);
			binding.searchInput.setSelection(inputText.length());
		}
		// A failed details load shows the error panel, as a failed answer does.
		if (details == null) {
			binding.tabTwo.setVisibility(View.VISIBLE);
			binding.tabOne.setVisibility(View.GONE);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.search_page;
	}
}
