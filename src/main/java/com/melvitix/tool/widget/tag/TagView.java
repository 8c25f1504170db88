/*
 * Keeps a list of TagItem and rebuilds one TextView child per tag after every change, so the
 * children follow the list's order. onMeasure and onLayout apply the same left-to-right wrapping
 * rule: a tag starts a new line when it would pass the inner width. Tags beyond maxLines are left
 * out of the measured size and laid out at zero size. A click reads the listener at the moment it
 * happens, so a listener set after the tags still receives clicks.
 */
package com.melvitix.tool.widget.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvitix.tool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping row of pill-shaped tags. addTag puts a tag at an index and drops an earlier tag with
 * the same text, so a search history keeps each keyword once, newest first.
 */
public class TagView extends ViewGroup {
    public List<TagItem> tags = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    /**
     * Size in pixels, 11sp by default.
     */
    public float textSize;
    public int spacing;
    /**
     * 0 means no line limit. Only the tagMaxLines attribute sets it.
     */
    public int maxLines;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics());
        spacing = (int) (6 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagView);
            textSize = a.getDimension(R.styleable.TagView_tagTextSize, textSize);
            spacing = a.getDimensionPixelSize(R.styleable.TagView_tagSpacing, spacing);
            maxLines = a.getInt(R.styleable.TagView_tagMaxLines, maxLines);
            a.recycle();
        }
    }

    public void setTags(List<? extends TagItem> items) {
        // Copies the list, so later changes to the caller's list do not reach the view. getTags,
        // by contrast, returns the internal list itself.
        tags = new ArrayList<>(items);
        refresh();
    }

    public void addTag(int index, TagItem item) {
        // Walks backward so a removal does not skip the next entry. Every tag with equal text is
        // removed, not just the first.
        for (int i = tags.size() - 1; i >= 0; i--) {
            if (tags.get(i).getText().equals(item.getText())) {
                tags.remove(i);
            }
        }
        // The index is clamped to the size after removal, so a large index appends. For example,
        // tags [a,b,c] with addTag(0, b) give [b,a,c].
        tags.add(Math.min(index, tags.size()), item);
        refresh();
    }

    public List<TagItem> getTags() {
        return tags;
    }

    public void clearTags() {
        tags.clear();
        refresh();
    }

    public int getCount() {
        return tags.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Throws away every child and builds new ones, so anything set on the old views is lost.
     */
    public final void refresh() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (final TagItem item : tags) {
            TextView textView = new TextView(getContext());
            textView.setText(item.getText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
            // A color or background of 0 keeps the TextView's default.
            if (item.color != 0) {
                textView.setTextColor(item.color);
            }
            if (item.background != 0) {
                textView.setBackgroundResource(item.background);
            }
            if (item.iconRes != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                textView.setCompoundDrawablePadding((int) (2 * density));
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, item);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every tag fits on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int lines = 1;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag is measured with at most the inner width, so a tag wider than the row is
            // limited to the row's width.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // x > 0 keeps the first tag of a line on that line even when it is too wide, so no
            // line is ever empty.
            if (x > 0 && x + w > maxWidth) {
                lines++;
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            if (maxLines > 0 && lines > maxLines) {
                break;
            }
            // x carries a trailing spacing after each tag, and usedWidth takes it off again. For
            // example, tags 40 and 60 wide with spacing 12 end at x=124, giving usedWidth 112.
            x += w + spacing;
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the height of the last line reached.
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the final width with the same rule as onMeasure, so each tag lands on the
        // line it was measured for.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                lines++;
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            if (maxLines > 0 && lines > maxLines) {
                // A tag past the line limit gets an empty box, so it is not shown but remains a
                // child.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TagItem item);
    }
}
