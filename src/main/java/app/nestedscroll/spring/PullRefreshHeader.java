/*
 * Builds a 64dp-tall frame with a centered 48dp ImageView playing a looping frame animation.
 * onRefreshing restarts the animation and onRefreshComplete stops it on frame 0.
 */
package app.nestedscroll.spring;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Header showing the anim_refresh_0..58 frames; they play while a refresh runs.
 */
public class PullRefreshHeader extends AnimatedHeader {
    public final ImageView imageView;
    public final AnimationDrawable animation;

    public PullRefreshHeader(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout layout = new FrameLayout(context);
        // At density 3 the header is 192 px tall and the icon 144 px.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density)));
        animation = new AnimationDrawable();
        // 59 frames at 17 ms each make one loop about 1 s long. Every anim_refresh name must
        // resolve, since getIdentifier returns 0 for a missing one.
        for (int i = 0; i <= 58; i++) {
            int id = context.getResources().getIdentifier("anim_refresh_" + i, "mipmap", context.getPackageName());
            animation.addFrame(context.getResources().getDrawable(id), 17);
        }
        animation.setOneShot(false);
        imageView = new ImageView(context);
        imageView.setImageDrawable(animation);
        int size = (int) (48 * density);
        layout.addView(imageView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        view = layout;
    }

    @Override
    public void onRefreshing() {
        // start does nothing on a running AnimationDrawable, so stopping first restarts the loop.
        animation.stop();
        animation.start();
    }

    @Override
    public void onRefreshComplete() {
        animation.stop();
        animation.selectDrawable(0);
    }
}
