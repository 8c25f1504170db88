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
		float tranX = (float) animation.getAnimatedValue("tranX");
		float tranY = (float) animation.getAnimatedValue("tranY");
		rv.tranX = tranX;
		rv.tranY = tranY;
		rv.invalidate();
	}
}
