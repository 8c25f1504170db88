/*
 * Shows one system message passed as JSON in the "data" extra: an avatar with a placeholder, the
 * title, an icon, the formatted time and the content. Each highlight string found in the content
 * is colored with the authorCancelText color. Without extras or data, the views keep their layout
 * defaults.
 */
package com.taltario.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.taltario.comic.R;
import app.tool.core.util.JsonHolder;
import app.tool.core.util.TextUtil;
import app.view.common.util.CommonUtils;
import ui.base.BaseBindingActivity;
import core.app.comic.databinding.MessageDetailsBinding;

import com.taltario.comic.mvvm.model.bean.message.SystemMessage;

public class MessageDetailsActivity extends BaseBindingActivity<MessageDetailsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public void initView() {
        CommonUtils.fitStatusBar(activity, binding.toolbar);
        setLightStatusBar(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String json = bundle.getString("data");
            if (json != null) {
                SystemMessage message = JsonHolder.fromJson(json, SystemMessage.class);
                RequestBuilder<Drawable> request = Glide.with(activity).load(message.getAvatar());
                // 占位图
                request = request.placeholder(R.mipmap.icon_placeholder_head);
                request.into(binding.avatar);
                binding.title.setText(message.getTitle());
                Glide.with(activity).load(message.getIcon()).into(binding.icon);
                binding.time.setText(TextUtil.formatTime(message.getTime()));

                SpannableString spannableString = new SpannableString(message.getContent());
                if (message.getHighlights() != null && message.getHighlights().size() > 0) {
                    for (String highlight : message.getHighlights()) {
                        // indexOf colors only the first occurrence of each highlight, and a
                        // highlight absent from the content is skipped; e.g. content "Your comic
                        // X" with highlight "X" colors the range 11 to 12.
                        int startIndex = message.getContent().indexOf(highlight);
                        if (startIndex < 0) {
                            continue;
                        }
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the
                        // range uncolored.
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.authorCancelText)), startIndex, startIndex + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                binding.content.setText(spannableString);
            }
        }

    }

    @Override
    public void initData() {
        // Only the back button is wired; onClick finishes on it and ignores other ids.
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
