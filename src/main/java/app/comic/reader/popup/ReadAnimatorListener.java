package app.comic.reader.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.taltario.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ReadAnimatorListener extends AnimatorListenerAdapter {
	public final ComicReadRecyclerView rv;
	
	public ReadAnimatorListener(ComicReadRecyclerView rv) {
		this.rv = rv;
	}
	
	@Override
	public void onAnimationStart(Animator animator) {
		rv.animating = true;
	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		rv.animating = false;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
		rv.animating = false;
	}
}
