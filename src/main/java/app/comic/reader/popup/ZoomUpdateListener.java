/*
 * Applies each frame of a zoom animation to the reader view by copying three animated floats into
 * its scale and translation fields, then invalidating so it redraws. The animator must supply
 * float values named "scale", "tranX" and "tranY", or the cast fails.
 */
package app.comic.reader.popup;

import android.animation.ValueAnimator;

import com.taltario.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final ComicReadRecyclerView rv;
	
	public ZoomUpdateListener(ComicReadRecyclerView view) {
		rv = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		rv.scale = (float) animation.getAnimatedValue("scale");
		rv.tranX = (float) animation.getAnimatedValue("tranX");
		rv.tranY = (float) animation.getAnimatedValue("tranY");
		rv.invalidate();
	}
}
