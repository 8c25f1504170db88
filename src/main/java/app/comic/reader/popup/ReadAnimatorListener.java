/*
 * Keeps the reader view's animating flag in step with an animator. The flag is set true when the
 * animation starts and cleared when it ends or is cancelled, so it never stays true after the
 * animator stops either way.
 */
package app.comic.reader.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.taltario.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ReadAnimatorListener extends AnimatorListenerAdapter {
	public final ComicReadRecyclerView recyclerView;
	
	public ReadAnimatorListener(ComicReadRecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}
	
	@Override
	public void onAnimationStart(Animator animator) {
		recyclerView.animating = true;
	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		recyclerView.animating = false;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
		recyclerView.animating = false;
	}
}
