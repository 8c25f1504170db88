package app.base.mvvm.core;

import androidx.lifecycle.MutableLiveData;

/**
 * A presenter's result stream.
 */
public class ResultLiveData<T> extends MutableLiveData<T> {
}
