/*
 * Exposes the bottom navigation bar, the open-book view and the content layout of a tab bar screen
 * as final fields. A subclass supplies these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.BottomNavigationBar;
import com.taltario.comic.mvvm.view.widget.OpenBookView;

public abstract class TabBarBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationBar bottomBar;

    @NonNull
    public final OpenBookView openBook;

    @NonNull
    public final RelativeLayout content;

    /**
     * Views arrive in the order bottomBar, frame, openBook, content.
     */
    public TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationBar bottomBar
        , FrameLayout frame
        , OpenBookView openBook
        , RelativeLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.openBook = openBook;
        this.content = content;
    }

}
