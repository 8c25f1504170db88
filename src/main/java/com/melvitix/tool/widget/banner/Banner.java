/*
 * Runs an image carousel on a ViewPager: setImages turns each image into a centered CardView page,
 * and with two or more images pads the list with copies so paging can loop. Auto-advance uses a
 * Timer whose task only sends message 1 to handler, and handler is created in setImages, so the
 * timer only starts once a multi-image list is set. The started flag ties touch and lifecycle
 * callbacks to the timer: drags, pause and stop cancel it, while release, start and resume restart
 * it. Card attributes, the image loader, speed, backdrop and indicator are read while setImages
 * builds pages, so they must be set before it.
 */
package com.melvitix.tool.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import ui.base.ViewPagerAdapter;
import app.banner.listeners.BannerAutoPlayHandler;
import app.banner.listeners.BannerItemClickListener;
import app.banner.listeners.BannerLoopStartRunnable;
import app.banner.listeners.BannerPageChangeListener;
import app.banner.listeners.BannerPageTransformer;
import app.banner.listeners.DurationScroller;
import app.banner.listeners.ImageLoader;

import com.melvitix.tool.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Banner extends ViewPager implements LifecycleObserver {
    /**
     * Fallback display style when the attribute is missing; one value for every instance.
     */
    public static int defaultDisplayStyle;
    /**
     * Source list, compared element by element through toString in setImages to skip rebuilds.
     */
    public List<?> images;
    /**
     * Pages actually held by the adapter, loop padding included.
     */
    public List<BannerItem> items;
    public boolean autoPlay = false;
    public ViewPagerAdapter adapter;
    public Handler handler;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Adapter index of the first real image, 2 once padding exists.
     */
    public int startPosition;
    /**
     * Delay in milliseconds before the first auto-advance and between later ones.
     */
    public long duration = 3000;
    public int lastPosition = -1;
    public ViewPager.PageTransformer pageTransformer;
    public ImageLoader imageLoader;
    public OnPageChangeListener onPageChangeListener;
    public OnPageScrollListener onPageScrollListener;
    public OnItemClickListener onItemClickListener;
    public int pageMargin;
    /**
     * Scroll animation time handed to DurationScroller; zero keeps ViewPager's own scroller.
     */
    public int speed;
    public int displayStyle;
    public BannerBackdropView backdropView;
    public IndicatorView indicatorView;
    public int cardElevation;
    public int cardMargin;
    public int cardMarginStart;
    public int cardMarginTop;
    public int cardMarginEnd;
    public int cardMarginBottom;
    public float cardScale;
    public float cardOffset;

    public int cardRadius;
    /**
     * Set by startAutoPlay; the timer-handling callbacks do nothing until it is true.
     */
    public boolean started = false;
    /**
     * Fixed card width in pixels; zero lets the card fill the page.
     */
    public int cardWidth;

    /**
     * Leaves every card value at zero and displayStyle at 0 without calling setDisplayStyle.
     */
    public Banner(@NonNull Context context) {
        super(context);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Reads the card dimensions in pixels with zero defaults, then applies the display style
        // before recycling the array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        cardRadius = a.getDimensionPixelSize(R.styleable.Banner_banner_card_corner_radius, 0);
        cardElevation = a.getDimensionPixelSize(R.styleable.Banner_banner_card_elevation, 0);
        cardMargin = a.getDimensionPixelSize(R.styleable.Banner_banner_card_margin, 0);
        cardMarginStart = a.getDimensionPixelSize(R.styleable.Banner_banner_card_marginStart, 0);
        cardMarginTop = a.getDimensionPixelSize(R.styleable.Banner_banner_card_marginTop, 0);
        cardMarginEnd = a.getDimensionPixelSize(R.styleable.Banner_banner_card_marginEnd, 0);
        cardMarginBottom = a.getDimensionPixelSize(R.styleable.Banner_banner_card_marginBottom, 0);
        cardWidth = a.getDimensionPixelSize(R.styleable.Banner_banner_card_width, 0);
        cardScale = a.getFloat(R.styleable.Banner_banner_card_scale, 0);
        cardOffset = a.getFloat(R.styleable.Banner_banner_card_offset, 0);
        setDisplayStyle(a.getInt(R.styleable.Banner_banner_display_style, defaultDisplayStyle));
        a.recycle();
    }

    /**
     * Hands the loader straight to the backdrop, unlike setBackdropView, which forwards to
     * whatever imageLoader holds at load time.
     */
    public void bindBackdropView(BannerBackdropView backdropView, ImageLoader imageLoader) {
        this.backdropView = backdropView;
        this.backdropView.setImageLoader(imageLoader);
    }

    /**
     * Needs at least two images; stopping first keeps a single timer alive. The task runs on the
     * Timer's own thread and only sends a message, leaving page changes to handler, with the first
     * tick one duration after scheduling.
     */
    public final void startTimer() {
        if (images != null && images.size() > 1) {
            stopTimer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, duration, duration);
        }
    }

    public void setOnPageScrollListener(OnPageScrollListener onPageScrollListener) {

    }

    /**
     * Later calls do nothing; started turns true even when too few images kept the timer from
     * starting, so a later start or resume tries again.
     */
    public void startAutoPlay() {
        if (!started) {
            startTimer();
            started = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (started) {
            stopTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (started) {
            stopTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Restarts with a full delay rather than continuing the old countdown.
        if (started) {
            stopTimer();
            startTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (started) {
            stopTimer();
            startTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (started) {
            stopTimer();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Holding or dragging stops auto-advance; lifting or cancelling restarts it with a fresh
        // full delay.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (started) {
                    stopTimer();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (started) {
                    startTimer();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setBackdropView(BannerBackdropView backdropView) {
        this.backdropView = backdropView;
        // The wrapper reads imageLoader on each load, so a loader set later still applies, and
        // nothing loads while it is null.
        this.backdropView.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                if (imageLoader != null) {
                    imageLoader.load(context, path, imageView);
                }
            }
        });
    }

    public void setCardCornerRadius(int radius) {
        this.cardRadius = radius;
    }

    public void setCardElevation(int cardElevation) {
        this.cardElevation = cardElevation;
    }

    public void setCardMargin(int cardMargin) {
        this.cardMargin = cardMargin;
    }

    /**
     * Style 1 turns off padding clipping and adds 1px side padding; any other value restores
     * clipping with no padding.
     */
    public void setDisplayStyle(int style) {
        this.displayStyle = style;
        if (style == 1) {
            //卡片模式
            setClipToPadding(false);
            setPadding(1, 0, 1, 0);
        } else {
            //经典模式
            setClipToPadding(true);
            setPadding(0, 0, 0, 0);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        // Equal size and equal toString at each index count as unchanged, and then nothing is
        // rebuilt.
        boolean sameImages = this.images != null && images != null && this.images.size() == images.size();
        if (sameImages) {
            for (int i = 0; i < this.images.size(); i++) {
                if (!this.images.get(i).toString().equals(images.get(i).toString())) {
                    sameImages = false;
                    break;
                }
            }
        }

        if (!sameImages) {
            this.images = images;
            items = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                items.add(createCard(images.get(i), i));
            }
            // For [A, B, C] the inserts give [B, C, A, B, C, A, B], and startPosition 2 points at
            // the first A; each copy keeps its source index as position.
            if (images.size() > 1) {
                // two extra cards on each side for endless scrolling
                items.add(0, createCard(this.images.get(this.images.size() - 1), this.images.size() - 1));
                items.add(0, createCard(this.images.get(this.images.size() - 2), this.images.size() - 2));
                items.add(createCard(this.images.get(0), 0));
                items.add(createCard(this.images.get(1), 1));
                startPosition = 2;
                setFocusable(true);
                setFocusableInTouchMode(true);
                // Keeps every page attached, so a jump between a padded copy and its real page
                // needs no page rebuild.
                setOffscreenPageLimit(items.size() - 1);
                if (speed != 0) {
                    // Swaps ViewPager's private mScroller by reflection for a DurationScroller
                    // using speed; on failure the stack trace is printed and the existing scroller
                    // stays.
                    try {
                        Field scrollerField = Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mScroller");
                        DurationScroller scroller = new DurationScroller(getContext(), new LinearOutSlowInInterpolator());
                        scroller.setDuration(speed);
                        scrollerField.setAccessible(true);
                        scrollerField.set(this, scroller);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                addOnPageChangeListener(new BannerPageChangeListener(this));
                // A transformer stored through setPageTransformer takes priority; otherwise a
                // default is made once and reused on later rebuilds.
                if (pageTransformer == null) {
                    pageTransformer = new BannerPageTransformer(this);
                }
                setPageTransformer(false, pageTransformer);
                post(new BannerLoopStartRunnable(this));
                handler = new BannerAutoPlayHandler(this);
                // Backdrop and indicator get the unpadded image list and count, and only when they
                // were set before this call.
                if (backdropView != null) {
                    backdropView.setImageUrls(images);
                }
                if (indicatorView != null) {
                    indicatorView.setCount(images.size());
                }
            }
            // Runs for any list size, so a single image gets one page with no loop padding.
            List<View> views = new ArrayList<>();
            for (BannerItem item : items) {
                views.add(item.getView());
                item.getView().setOnClickListener(new BannerItemClickListener(this, item));
            }
            adapter = new ViewPagerAdapter(views);
            setAdapter(adapter);
        }
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        this.pageTransformer = transformer;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Clears both references so startTimer and later stops see no live timer.
     */
    public final void stopTimer() {
        if (timerTask != null && timer != null) {
            timerTask.cancel();
            timerTask = null;
            timer.cancel();
            timer = null;
        }
    }

    public final BannerItem createCard(Object imageUrl, int position) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(layoutParams);

        // With cardWidth 0 the card takes the full width; either way it is centered in its page
        // container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth == 0 ? FrameLayout.LayoutParams.MATCH_PARENT : cardWidth, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        CardView cardView = new CardView(getContext());
        cardView.setRadius(cardRadius);
        cardView.setCardElevation(cardElevation);
        // A side value of 0 falls back to cardMargin: cardMargin 16 with cardMarginTop 8 gives 16,
        // 8, 16, 16.
        int left = cardMarginStart == 0 ? cardMargin : cardMarginStart;
        int top = cardMarginTop == 0 ? cardMargin : cardMarginTop;
        int right = cardMarginEnd == 0 ? cardMargin : cardMarginEnd;
        int bottom = cardMarginBottom == 0 ? cardMargin : cardMarginBottom;
        params.setMargins(left, top, right, bottom);
        cardView.setLayoutParams(params);
        cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        container.addView(cardView);

        FrameLayout.LayoutParams ivLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(ivLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Images load while the page is built, so a loader set after setImages does not reach
        // existing pages.
        if (imageLoader != null) {
            imageLoader.load(getContext(), imageUrl, imageView);
        }
        cardView.addView(imageView);
        return new BannerItem(position, container);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollListener {
    }

    /**
     * Pairs a page view with the index of its image in the source list; padded copies share the
     * index of the image they copy.
     */
    public class BannerItem {
        public int position;
        public View view;

        public BannerItem(int position, View view) {
            this.position = position;
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
