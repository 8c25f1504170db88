/*
 * Shows content either in full or cut to max lines, ending the last line with "…" and a colored
 * suffix. Each setter stores its value and calls update. update first sets the full text, then,
 * when folding applies, posts fold so it runs after layout has measured the new text. fold works
 * out how much of the last allowed line fits beside the tail and replaces the text with the
 * shortened spannable.
 */
package com.taltario.comic.mvvm.view.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text folded to max lines, ending in "…" and a colored suffix; a tap unfolds or folds it.
 */
public class StretchTextView extends AppCompatTextView {
    public String content = "";
    public int max;
    public String suffix = "";
    public int suffixColor;
    public boolean expanded;

    public StretchTextView(Context context) {
        this(context, null);
    }

    public StretchTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        suffixColor = getCurrentTextColor();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-running update restores the full text; while expanded, no fold is posted, so
                // the text stays full.
                expanded = !expanded;
                update();
            }
        });
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        // New content always starts folded.
        expanded = false;
        update();
    }

    public void setMax(int max) {
        this.max = max;
        update();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        update();
    }

    /**
     * colorRes is a color resource id.
     */
    public void setSuffixColor(int colorRes) {
        this.suffixColor = ContextCompat.getColor(getContext(), colorRes);
        update();
    }

    public final void update() {
        setText(content);
        // A max of 0 or less turns folding off.
        if (!expanded && max > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    fold();
                }
            });
        }
    }

    public final void fold() {
        Layout layout = getLayout();
        // Also returns when the layout is not built yet or the text already fits; expanded is
        // checked again because a tap may come between posting fold and running it.
        if (expanded || layout == null || layout.getLineCount() <= max) {
            return;
        }
        int start = layout.getLineStart(max - 1);
        int end = layout.getLineEnd(max - 1);
        String tail = "…" + suffix;
        // Room left on the last line after the tail: a view 600 px wide with 20 px padding on each
        // side and an 80 px tail leaves 480 px for text.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - getPaint().measureText(tail);
        int count = getPaint().breakText(content, start, end, true, Math.max(width, 0), null);
        String kept = content.substring(0, start + count);
        // Drops trailing newlines so "…" does not land on a new line when the cut falls at a line
        // break.
        while (kept.endsWith("\n")) {
            kept = kept.substring(0, kept.length() - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(kept).append("…");
        int suffixStart = builder.length();
        builder.append(suffix);
        builder.setSpan(new ForegroundColorSpan(suffixColor), suffixStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }
}
