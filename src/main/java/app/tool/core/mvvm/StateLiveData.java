package app.tool.core.mvvm;

import androidx.lifecycle.MutableLiveData;

/**
 * A presenter's state stream.
 */
public class StateLiveData<T> extends MutableLiveData<T> {
}
