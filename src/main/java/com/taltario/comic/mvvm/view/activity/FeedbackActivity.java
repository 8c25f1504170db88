/*
 * Feedback form screen. It checks the lengths of the content and contact fields, then submits both
 * through a FeedbackContract presenter. When the FeedbackCallback reports code 200, it closes the
 * screen.
 */
package com.taltario.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.view.callback.FeedbackContract;
import app.binding.view.callback.FeedbackCallback;
import app.comic.presenter.FeedbackSubmitPresenter;
import app.databinding.SearchPanelBaseBinding;
import app.view.common.util.CommonUtils;
import core.util.ToastUtil;
import ui.base.BaseBindingActivity;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.R;

public class FeedbackActivity extends BaseBindingActivity<SearchPanelBaseBinding>
    implements FeedbackCallback
{

    public FeedbackContract feedbackPresenter;

    @Override
    public int getLayoutId()
    {
        return R.layout.search_panel_base;
    }

    @Override
    public void initView()
    {
        CommonUtils.fitStatusBar(activity, binding.topBar);
        setLightStatusBar(true);

        // Built here and used only by the submit branch of onClick.
        feedbackPresenter = CommonUtils.createPresenter(this, FeedbackSubmitPresenter.class);
    }

    @Override
    public void initData()
    {
        binding.ivBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etContent.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // tvHint acts as a placeholder: it is hidden as soon as there is any text and
                // shown again when the field is emptied.
                if (s.toString().length()>0) {
                    binding.tvHint.setVisibility(View.GONE);
                } else {
                    binding.tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.left_icon:
                finish();
                break;

            case R.id.btn_send_feedback:
                // Neither field is trimmed, so spaces count toward the limits. Content of 9
                // characters shows the first toast and returns before the contact is checked, and
                // a contact must have at least 6 characters. Only input that passes both checks
                // reaches the presenter.
                String content = binding.etContent.getText().toString();
                if (content.length()<10)
                {
                    ToastUtil.showToast(activity, "亲亲的意见反馈内容不得少于10个字哦～");
                    return;
                }

                String contact = binding.etContact.getText().toString();
                if (contact.length()<6)
                {
                    ToastUtil.showToast(activity, "主人，请留下你的正确联系方式，放心我们会保密哒~");
                    return;
                }

                feedbackPresenter.submitFeedback(content, contact);
                break;
        }
    }

    @Override
    public void onFeedbackSubmitted(Bean bean)
    {
        // Only a 200 code closes the screen, after a toast. A null bean or any other code leaves
        // the form open with its text intact.
        if (bean != null)
        {
            if (bean.getCode() == 200)
            {
                ToastUtil.showToast(activity, "");
                finish();
            }
        }
    }

    /**
     * Failures are ignored, so the form stays as it was and no message is shown.
     */
    @Override
    public void onError(Throwable throwable)
    {

    }

}
