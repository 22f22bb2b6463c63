/*
 * Fragment counterpart of the activity base. onCreateView inflates the subclass layout, binds
 * views, attaches the presenter and runs initView, then subscribes to EventBus; onDestroy detaches
 * the presenter, unbinds the views and unsubscribes.
 */
package com.mall.lanchengbang.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mall.lanchengbang.event.NameValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    public T presenter;
    /**
     * Set in onAttach only when the host extends BaseActivity, so it stays null under any other
     * host.
     */
    public BaseActivity activity;
    /**
     * Released in onDestroy rather than onDestroyView, so the bindings outlive the view until
     * then.
     */
    public Unbinder unbinder;

    /**
     * 加载布局、绑定View、初始化Presenter并注册EventBus
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();

        // 未注册EventBus时才注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        detachPresenter();

        // Any exception from unbind, including a null unbinder when onCreateView never ran, is
        // only logged, so the unsubscribe below still happens.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 已注册EventBus时才反注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // 反注册EventBus
        }
    }

    /**
     * EventBus接收任意消息的方法，此方法仅供参考
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusArrived(Object event) {
    }

    /**
     * EventBus接收NameValue消息的方法，此方法仅供参考
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(NameValue event) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            this.activity = (BaseActivity) activity;
        }
    }

    /**
     * initView runs whether or not a presenter was created.
     */
    public void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
    }

    public void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    protected abstract void initView();
}
