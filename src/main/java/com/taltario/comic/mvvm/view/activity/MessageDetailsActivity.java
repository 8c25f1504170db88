package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import c.d.a.g_2;
import c.d.a.j;
import com.taltario.comic.R;
import core.ui.kit.helper.ActivityHelper;
import ui.base.BaseBindingActivity;
import core.tool.kit.util.JsonHolder;
import core.tool.kit.util.TextUtil;
import core.app.comic.databinding.MessageDetailsBinding;

import com.taltario.comic.mvvm.model.bean.message.SystemMessage;

public class MessageDetailsActivity extends BaseBindingActivity<MessageDetailsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initView() {
        ActivityHelper.setupToolbar(activity, binding.toolbar);
        setStatusBarEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("data");
            if (json != null) {
                // The extra "data" carries a SystemMessage as JSON; with no extra nothing is
                // rendered.
                SystemMessage message = JsonHolder.fromJson(json, SystemMessage.class);
                g_2 request = j.a(activity).a(message.getAvatar());
                // 占位图
                request.k = 2131493160;
                request.a(binding.avatar);
                binding.title.setText(message.getTitle());
                j.a(activity).a(message.getIcon()).a(binding.icon);
                binding.time.setText(TextUtil.formatTime(message.getTime()));

                // Only the first occurrence of each highlight is coloured; highlights not found in
                // the content are skipped.
                SpannableString spannableString = new SpannableString(message.getContent());
                if (message.getHighlights() != null && message.getHighlights().size() > 0) {
                    for (String highlight : message.getHighlights()) {
                        int startIndex = message.getContent().indexOf(highlight);
                        if (startIndex < 0) {
                            continue;
                        }
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.authorCancelText)), startIndex, startIndex + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                binding.content.setText(spannableString);
            }
        }

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
