/*
 * Builds a bottom sheet that lists six share channels in a horizontal RecyclerView and, when one
 * is tapped, sends the app's share link through that channel and then dismisses itself. The
 * constructor inflates and shows the dialog at once, fills ShareAdapter with ShareItem entries,
 * and installs the click callback. ShareAdapter.bind wires each row to ShareItemClickListener,
 * which forwards taps to that callback. The callback first rewrites the shared title and summary
 * fields for the chosen position, then dispatches on the same position, so list order and case
 * numbers must stay aligned.
 */
package app.comic.reader.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCaptionBinding;
import app.databinding.ShareDialogBinding;
import imageloader.ImageLoader;
import core.util.ToastUtil;
import ui.DialogBuilder;
import ui.base.BaseBindingAdapter;

import com.qq.e.R;
import com.taltario.comic.app.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareDialog {
    private static final String HOST = System.getProperty("comic.shareHost", "https://api.comicapp.example/");

    public DialogBuilder dialog;
    public ShareDialogBinding binding;
    /**
     * Starts as the app name, but the click callback overwrites title and summary and never
     * restores them, so after any tap both keep the last channel's text.
     */
    public String title;
    public String summary = "这个漫画太有意思了,一起来看吧~";
    public String shareUrl = HOST + "html/share";
    public String imageUrl = HOST + "icon/logo_320_320.png";
    public ShareAdapter adapter;

    public ShareDialog(Activity activity) {

        title = activity.getResources().getString(R.string.app_name);

        binding = ShareDialogBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.BOTTOM);
        dialog.setSize(true, false);
        // Shown as soon as it is built; show() below only re-shows this same underlying dialog
        // after it has been dismissed.
        dialog.show();

        adapter = new ShareAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Horizontal orientation lays the six channels out as one scrolling row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.shareList.setLayoutManager(manager);

        binding.shareList.setAdapter(adapter);
        // Each entry's index here is the position the click callback switches on: 0 and 1 go
        // through WeChatShareTarget, 2 is QQ, 3 is Qzone, 4 is the clipboard and 5 is the system
        // chooser.
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.drawable.share_wx, "微信"));//分享好友
        list.add(new ShareItem(R.drawable.share_wx_friend, "朋友圈"));//分享朋友圈
        list.add(new ShareItem(R.drawable.share_qq, "QQ"));//分享QQ好友
        list.add(new ShareItem(R.drawable.share_qzone, "QQ空间"));//分享QQ空间
        list.add(new ShareItem(R.drawable.share_copy, "复制链接"));//分享链接
        list.add(new ShareItem(R.drawable.share_more, "更多"));//分享其他

        adapter.setItems(list);
        // Assigning the listener after setItems still works, because ShareItemClickListener reads
        // adapter.listener when a row is clicked, not when the row is bound.
        adapter.listener = new BaseBindingAdapter.OnItemClickListener<ItemCaptionBinding, ShareItem>() {
            @Override
            public void onItemClick(View view, ItemCaptionBinding itemBinding, ShareItem item, int position) {

                // 按分享渠道设置标题和摘要
                switch (position) {
                    case 0:
                        title = "OMG！发现个超棒的漫画软件，盘它！";
                        summary = "免费看漫画，还送超多金币，漫画福利已到，赶紧点击下载吧！";
                        break;
                    case 1:
                        title = "春风十里不如你，也不如" + activity.getResources().getString(R.string.app_name) + "App";
                        summary = "金币免费领，畅读海量精彩漫画，漫画迷必备的看漫神器！";
                        break;
                    case 2:
                        title = "后来遇见它，陪我春秋冬夏~";
                        summary = "最棒的东西总是在最合适的时间展示到你的面前，比如" + activity.getResources().getString(R.string.app_name) + "App~";
                        break;
                    case 3:
                        title = "今晚月色真美，" + activity.getResources().getString(R.string.app_name) + "也温柔~";
                        summary = "好看的漫画不千篇一律，有趣的灵魂也万里挑一，一切尽在" + activity.getResources().getString(R.string.app_name) + "！";
                        break;
                    // The clipboard branch below uses only shareUrl, so title and summary are
                    // cleared here.
                    case 4:
                        // 分享到链接
                        title = "";
                        summary = "";
                        break;
                    case 5:
                        // 分享到其他
                        title = "OMG！发现个超棒的漫画软件，盘它！";
                        summary = "";
                        break;
                }


                // Positions 0 and 1 load imageUrl as a bitmap into a WeChatShareTarget built with
                // this dialog and the position, so that target can read the title and summary just
                // set.
                switch (position) {
                    case 1:
                        WeChatShareTarget weChatShareTarget = new WeChatShareTarget(ShareDialog.this, activity, position);
                        ImageLoader.with(activity).load(imageUrl).asBitmap().into(weChatShareTarget);
                        break;
                    case 0: {
                        WeChatShareTarget weChatShareTarget1 = new WeChatShareTarget(ShareDialog.this, activity, position);
                        ImageLoader.with(activity).load(imageUrl).asBitmap().into(weChatShareTarget1);
                        break;
                    }

                    case 2: {

                        final Bundle qqParams = new Bundle();
                        qqParams.putString("title", title);
                        qqParams.putString("summary", summary);
                        qqParams.putString("targetUrl", shareUrl);
                        qqParams.putString("imageUrl", imageUrl);
                        // QQ takes imageUrl as a single string, while the Qzone branch below wraps
                        // the same URL in a one-element ArrayList under the same key.
                        App.tencent.shareToQQ(activity, qqParams, App.uiListener);
                        break;
                    }
                    case 3: {

                        final Bundle qzoneParams = new Bundle();
                        qzoneParams.putString("title", title);
                        qzoneParams.putString("summary", summary);
                        qzoneParams.putString("targetUrl", shareUrl);
                        qzoneParams.putStringArrayList("imageUrl",
                                new ArrayList<>(Collections.singleton(imageUrl)));
                        App.tencent.shareToQzone(activity, qzoneParams, App.uiListener);
                        break;
                    }
                    case 4: {
                        ClipboardManager clipManager =
                                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // If the clipboard service is unavailable, nothing is copied and no toast
                        // appears, but the dialog is still dismissed below.
                        if (clipManager != null) {
                            ClipData data = ClipData.newPlainText("Label", shareUrl);
                            clipManager.setPrimaryClip(data);

                            ToastUtil.showToast(activity, "复制成功，快去分享给小伙伴一起快乐吧！");

                        }
                        break;
                    }
                    case 5: {
                        Intent shareIntent=new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Only the title and the link are sent; summary was cleared for this
                        // position.
                        shareIntent.putExtra(Intent.EXTRA_TEXT,title+" "+shareUrl);
                        shareIntent.setType("text/plain");
                        //设置分享列表的标题，并且每次都显示分享列表
                        activity.startActivity(Intent.createChooser(shareIntent,"分享到"));

                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Reached after every position, including unmatched ones through default, so each
                // tap closes the sheet; show() can reopen it.
                dialog.dialog.dismiss();
            }
        };
    }

    public void show() {
        dialog.dialog.show();
    }

    /**
     * Pairs a drawable resource with its caption; bind() shows an empty caption when label is
     * null.
     */
    public class ShareItem {
        public String label;
        public int iconRes;

        public ShareItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }

    public class ShareAdapter extends BaseBindingAdapter<ItemCaptionBinding, ShareItem> {
        public ShareAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_caption;
        }

        @Override
        public void bind(ItemCaptionBinding binding, ShareItem item, int position) {
            ImageLoader.with(context).load(item.iconRes).into(binding.iconView);
            binding.captionText.setText(item.label != null ? item.label : "");
            // A new listener is created on each bind, so its captured binding, item and position
            // match the row currently shown even after views are recycled.
            binding.captionContainer.setOnClickListener(new ShareItemClickListener(this, binding, item, position));
        }
    }

}
