/*
 * Shares setup across data-binding fragments. onAttach caches the host activity, and onCreateView
 * inflates getLayoutId into binding without attaching it to the container. onViewCreated registers
 * with the default EventBus when EventHandlers.has reports handlers, then calls initView and
 * initData. onDestroyView unregisters, so events arrive only while the fragment's view exists.
 */
package ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the data-binding fragments: inflates getLayoutId() into binding, registers the fragment's
 * @Subscribe handlers while its view exists, then runs initView and initData.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public B binding;
    public Activity activity;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check keeps EventBus from throwing on a second register call.
        if (EventHandlers.has(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
