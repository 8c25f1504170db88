/*
 * Builds a horizontal row of equal-width tabs from parallel arrays given through chained setters,
 * then tracks one selected index. Callers set the icons, animations, titles and colors before
 * calling build, because build reads the arrays when it creates the tabs; with nothing set it
 * builds an empty bar. Each tab is a FrameLayout that holds a centered icon-over-title column and
 * a hidden dot, and its click goes to a NavItemClickListener built with the bar and that tab's
 * Item. select moves the highlight from the previous tab to the new one, rewinding the old
 * animation and restarting the new one, and reports both positions.
 */
package com.melvitix.tool.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ui.NavItemClickListener;

/**
 * Bottom tab bar: one item per tab (icon, title, red dot). Selecting an item plays its one-shot
 * frame animation, tints its title and tells the OnSelectListener.
 */
public class BottomNavigationBar extends LinearLayout {
    /**
     * Resource ids, one per tab. A 0 entry or a missing one falls back to the animation at the
     * same index.
     */
    public int[] icons = new int[0];
    public AnimationDrawable[] animationIcons = new AnimationDrawable[0];
    public String[] titles = new String[0];
    public int selectedColor;
    public int normalColor;
    public List<Item> items = new ArrayList<>();
    /**
     * -1 means nothing is selected yet. build resets it so that its select(0) is not skipped as a
     * repeat.
     */
    public int currentPosition = -1;
    public OnSelectListener onSelectListener;

    public BottomNavigationBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar setIcons(int[] icons) {
        this.icons = icons;
        return this;
    }

    public BottomNavigationBar setAnimationIcons(AnimationDrawable[] animationIcons) {
        this.animationIcons = animationIcons;
        return this;
    }

    public BottomNavigationBar setTitles(String[] titles) {
        this.titles = titles;
        return this;
    }

    public BottomNavigationBar setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public BottomNavigationBar setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Converts dp to pixels and truncates: at density 2.75, dp(26) is 71.5, which is cut to 71.
     */
    public final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Creates the items from the icons, animations and titles given, then selects the first.
     */
    public void build() {
        removeAllViews();
        items.clear();
        currentPosition = -1;
        // The tab count is the length of the longest array, so a shorter array leaves later tabs
        // without that part. For example, 4 titles and 5 icons give 5 tabs, and the last one has
        // no title.
        int count = Math.max(titles.length, Math.max(icons.length, animationIcons.length));
        for (int i = 0; i < count; i++) {
            Item item = new Item();
            item.position = i;

            FrameLayout container = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);

            item.icon = new ImageView(getContext());
            // A static icon wins here. When that tab is selected, select still swaps in its
            // animation if it has one, and the animation stays as the tab's image, rewound to its
            // first frame, when another tab is chosen.
            if (i < icons.length && icons[i] != 0) {
                item.icon.setImageResource(icons[i]);
            } else if (i < animationIcons.length) {
                item.icon.setImageDrawable(animationIcons[i]);
            }
            column.addView(item.icon, new LinearLayout.LayoutParams(dp(26), dp(26)));

            item.title = new TextView(getContext());
            item.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            item.title.setTextColor(normalColor);
            item.title.setGravity(Gravity.CENTER);
            if (i < titles.length) {
                item.title.setText(titles[i]);
            }
            column.addView(item.title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            container.addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

            item.dot = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF3B30);
            item.dot.setBackground(dot);
            item.dot.setVisibility(GONE);
            // The 7dp dot sits at top center, shifted 14dp right and 4dp down. The icon is 26dp
            // wide, so the shift puts the dot just past the icon's horizontal center line.
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(7), dp(7), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dotParams.leftMargin = dp(14);
            dotParams.topMargin = dp(4);
            container.addView(item.dot, dotParams);

            item.view = container;
            container.setOnClickListener(new NavItemClickListener(this, item));
            // Width 0 with weight 1 splits the bar's width equally among the tabs.
            addView(container, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            items.add(item);
        }
        // With no tabs nothing is selected, and currentPosition stays -1.
        if (count > 0) {
            select(0);
        }
    }

    public void select(int position) {
        // Picking the current tab again or an out-of-range index does nothing and fires no
        // callback. On an empty bar, position 0 is out of range.
        if (position == currentPosition || position < 0 || position >= items.size()) {
            return;
        }
        int prePosition = currentPosition;
        if (prePosition >= 0) {
            Item pre = items.get(prePosition);
            pre.title.setTextColor(normalColor);
            // stop followed by selectDrawable(0) rewinds the old tab's animation to its first
            // frame, so it plays from the start the next time it is picked.
            if (prePosition < animationIcons.length && animationIcons[prePosition] != null) {
                animationIcons[prePosition].stop();
                animationIcons[prePosition].selectDrawable(0);
            }
        }
        Item item = items.get(position);
        item.title.setTextColor(selectedColor);
        if (position < animationIcons.length && animationIcons[position] != null) {
            item.icon.setImageDrawable(animationIcons[position]);
            // Calling stop before start makes the animation run again from the beginning, because
            // start alone does not restart an animation that is already running.
            animationIcons[position].stop();
            animationIcons[position].start();
        }
        currentPosition = position;
        // prePosition is -1 for the first selection after build.
        if (onSelectListener != null) {
            onSelectListener.onSelected(prePosition, position);
        }
    }

    /**
     * visibility takes a View constant such as VISIBLE or GONE. Positions outside the tabs are
     * ignored.
     */
    public void setDotVisibility(int position, int visibility) {
        if (position >= 0 && position < items.size()) {
            items.get(position).dot.setVisibility(visibility);
        }
    }

    public interface OnSelectListener {
        void onSelected(int prePosition, int position);
    }

    public static class Item {
        public int position;
        public View view;
        public ImageView icon;
        public TextView title;
        public View dot;
    }
}
