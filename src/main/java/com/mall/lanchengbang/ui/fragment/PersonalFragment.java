/*
 * Shows the account page: avatar, nickname or masked user id, points, coupon count, per-status
 * order badges and a four-item grid menu. Sign-in is judged each time by a non-empty "mall_cookie"
 * preference: when set, the presenter loads user info, otherwise showLoggedOutState fills
 * placeholders without a request. Reloads come from pull-to-refresh, an "action_to_mine"
 * broadcast, login events and onResume, where skipResumeRefresh and the shared
 * MyApplication.refreshMineOnResume flag together decide whether one reload runs. onViewClicked
 * sends signed-out users to login and otherwise to native screens or H5 pages, arming the resume
 * reload for several of them.
 */
package com.mall.lanchengbang.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.MineGridAdapter;
import com.mall.lanchengbang.adapter.StubPhotoSelector;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.bean.MineGirdBean;
import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.view.PersonalView;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.PersonalPresenter;
import com.mall.lanchengbang.ui.CouponActivity;
import com.mall.lanchengbang.ui.IntegralActivity;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.ui.SettingActivity;
import com.mall.lanchengbang.ui.UserSettingActivity;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.StubCropper;
import com.mall.lanchengbang.widget.LazyFragmentPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * 个人信息页面
 */
public class PersonalFragment extends BaseFragment<PersonalPresenter> implements LazyFragmentPagerAdapter.LazyPagerListener, PersonalView {

    /**
     * Every view field below is assigned by PersonalFragment_ViewBinding and set back to null by
     * its unbind, so none of them may be used after the view is unbound.
     */
    ImageView mineHeadImg;
    ImageView mSetting;
    RecyclerView mRv;
    ImageView mMessageBtn;
    TextView mMessageTv;
    TextView mPhone;
    TextView mMoreRNI;
    LinearLayout mCheckBtn;
    TextView mIntegralTv;
    LinearLayout mIntegralBox;
    TextView mCouponTv;
    LinearLayout mCouponBox;
    TextView mAllOrder;
    TextView mPaymentTv;
    LinearLayout mPaymentBox;
    TextView mGroupTv;
    LinearLayout mGroupBox;
    TextView mShipTv;
    LinearLayout mShipBox;
    TextView mReceiptTv;
    LinearLayout mReceiptBox;
    TextView mEvaluateTv;
    LinearLayout mEvaluateBox;
    TextView mAfterSaleTv;
    LinearLayout mAfterSaleBox;
    SmartRefreshLayout mRefresh;

    /**
     * Created in initGridMenu, which initView must call before registerListeners because that
     * method sets this adapter's item listener.
     */
    private MineGridAdapter gridAdapter;
    /**
     * Its photoUri is the image a camera result is cropped from.
     */
    private StubPhotoSelector photoSelector;

    /**
     * Registered on the host activity in registerListeners; onDestroy unregisters it only when it
     * is non-null.
     */
    private LocatiopnBroadcast broadcastReceiver;
    /**
     * Last reply given to showUserInfo, whatever its result code; the settings tap reads the
     * WeChat-binding and password flags from it, and it stays null until the first reply.
     */
    private MineInfoBean mineInfo;
    /**
     * Receives the URI to crop from camera or gallery results; its crop result is handled under
     * request code 69.
     */
    private StubCropper cropper;//crop
    /**
     * When true, onResume may refresh once if MyApplication.refreshMineOnResume is set. When false (after
     * loginOut), the next onResume does no refresh and only resets this to true.
     */
    private boolean skipResumeRefresh = true;

    /**
     * Draws the URL as a circle, showing the default head icon while loading and whenever loading
     * fails.
     */
    public void loadHeadImage(String url) {
        Glide.with(this).load(url).placeholder(R.mipmap.head_icon).error(R.mipmap.head_icon).circleCrop().into(mineHeadImg);
    }

    /**
     * Order matters: attachView precedes any presenter call, the grid adapter must exist before
     * registerListeners sets its item listener, and refreshUserState runs last.
     */
    @Override
    protected void initView() {
        MainActivity.getInstance().setTabBoxVisible(true);
        presenter.attachView();
        initGridMenu();
        registerListeners();
        refreshUserState();
    }

    /**
     * An empty or absent cookie counts as signed out and shows placeholders with no request;
     * otherwise only loadUserInfo is started and no view changes here.
     */
    private void refreshUserState() {
        String mall_cookie = PreferenceUtils.getString(activity, "mall_cookie", "");
        if (!TextUtils.isEmpty(mall_cookie)) {
            presenter.loadUserInfo();
        } else {
            showLoggedOutState();
        }
    }

    private void registerListeners() {
        /*下拉刷新用户信息*/
        mRefresh.setOnRefreshListener(refreshLayout -> presenter.loadUserInfo());

        gridAdapter.setOnItemClickListener(new PersonalMenuItemClickListener(this));

        /*收到 action_to_mine 广播时刷新用户信息*/
        broadcastReceiver = new LocatiopnBroadcast();
        // The receiver is registered on the activity, and as an inner class it keeps this fragment
        // reachable while registered, which is why onDestroy must unregister it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_to_mine");
        activity.registerReceiver(broadcastReceiver, filter);

    }

    /**
     * Builds the four entries by index 0 to 3 (address, favorites, service and help, about us), so
     * list order is display order in the grid.
     */
    private void initGridMenu() {
        //宫格功能的菜单
        ArrayList<MineGirdBean> gridList = new ArrayList<MineGirdBean>();
        for (int i = 0; i < 4; i++) {
            MineGirdBean bean = new MineGirdBean();
            switch (i) {
                case 0:
                    bean.setName("收货地址");
                    bean.setIcon(R.mipmap.address_icon);
                    break;
                case 1:
                    bean.setName("我的收藏");
                    bean.setIcon(R.mipmap.shoucang_icon);
                    break;
                case 2:
                    bean.setName("客服与帮助");
                    bean.setIcon(R.mipmap.help_icon);
                    break;
                case 3:
                    bean.setName("关于我们");
                    bean.setIcon(R.mipmap.aboutus_icon);
                    break;
            }
            gridList.add(bean);
        }

        // Three columns: the four entries fill a first row of three and put the fourth alone on a
        // second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        mRv.setLayoutManager(gridLayoutManager);
        gridAdapter = new MineGridAdapter(R.layout.adapter_mine_grid_item, gridList);
        mRv.setAdapter(gridAdapter);

    }

    //未登录情况下初始化数据
    private void showLoggedOutState() {
        //头像,名字,优惠券,积分
        mPhone.setText("点击登录");
        // Loads the bundled head icon resource id instead of a URL, with the same placeholder,
        // error image and circle crop as loadHeadImage.
        Glide.with(this).load(Integer.valueOf(R.mipmap.head_icon)).placeholder(R.mipmap.head_icon).error(R.mipmap.head_icon).circleCrop().into(mineHeadImg);
        mIntegralTv.setText("0");
        mCouponTv.setText("0");
        // All order badges are hidden here; mGroupTv is left as it is, since only showUserInfo
        // hides that one.
        mPaymentTv.setVisibility(View.GONE);
        mShipTv.setVisibility(View.GONE);
        mReceiptTv.setVisibility(View.GONE);
        mEvaluateTv.setVisibility(View.GONE);
        mAfterSaleTv.setVisibility(View.GONE);
    }

    /**
     * Only result code "200" updates the views; any other code still stores the reply in mineInfo
     * and still closes the refresh header at the end, leaving earlier values on screen.
     */
    public void showUserInfo(MineInfoBean info) {
        mineInfo = info;
        if (("200").equals(info.getResultCode())) {
            MineInfoBean.ResultMapBean resultMap = info.getResultMap();
            //存储用户类型
            MyApplication.loginUser.setUsertype(info.getResultMap().getUserType());
            //头像
            loadHeadImage((String) resultMap.getUserHeadPicPath());
            //手机号

            String phone = resultMap.getUserId();
            String userNickName = resultMap.getNickName();


            // The nickname wins; without one the user id is masked as its first three characters,
            // four asterisks, then everything from index 7, so "12345678901" shows as
            // "123****8901". That assumes an id of at least seven characters, and when both are
            // empty the previous text stays.
            if (!TextUtils.isEmpty(userNickName)) {
                mPhone.setText(userNickName);
            } else if (!TextUtils.isEmpty(phone)) {
                String phoneConvert = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                mPhone.setText(phoneConvert);
            }
            //用户积分
            int userScore = resultMap.getUserScore();
            if (userScore == 0) {
                mIntegralTv.setText("0");
            } else {
                mIntegralTv.setText(String.valueOf(userScore));
            }

            //优惠券
            int userCouponNum = resultMap.getUserCouponNum();
            if (userCouponNum == 0) {
                mCouponTv.setText("0");
            } else {
                mCouponTv.setText(String.valueOf(userCouponNum));
            }

            //待支付
            String noPayOrderCount = resultMap.getOrderNumMap().getNoPayOrderCount();
            // A badge is shown only when its count string is neither "0" nor empty (null counts as
            // empty), so "3" shows 3 and "0" hides it; the same rule repeats for shipping,
            // receipt, review and after-sale below.
            if (!("0").equals(noPayOrderCount) && !(TextUtils.isEmpty(noPayOrderCount))) {
                mPaymentTv.setText(noPayOrderCount);
                mPaymentTv.setVisibility(View.VISIBLE);
            } else {
                mPaymentTv.setVisibility(View.GONE);
            }

            //拼团中
            mGroupTv.setText("");
            mGroupTv.setVisibility(View.GONE);

            //待发货
            String noSendOrderCount = resultMap.getOrderNumMap().getNoSendOrderCount();
            if (!("0").equals(noSendOrderCount) && !(TextUtils.isEmpty(noSendOrderCount))) {
                mShipTv.setText(noSendOrderCount);
                mShipTv.setVisibility(View.VISIBLE);
            } else {
                mShipTv.setVisibility(View.GONE);
            }
            //待收货
            String noCollectOrderCount = resultMap.getOrderNumMap().getNoCollectOrderCount();
            if (!("0").equals(noCollectOrderCount) && !(TextUtils.isEmpty(noCollectOrderCount))) {
                mReceiptTv.setText(noCollectOrderCount);
                mReceiptTv.setVisibility(View.VISIBLE);
            } else {
                mReceiptTv.setVisibility(View.GONE);
            }
            //待评价
            String noCommentOrderCount = resultMap.getOrderNumMap().getNoCommentOrderCount();
            if (!("0").equals(noCommentOrderCount) && !(TextUtils.isEmpty(noCommentOrderCount))) {
                mEvaluateTv.setText(noCommentOrderCount);
                mEvaluateTv.setVisibility(View.VISIBLE);
            } else {
                mEvaluateTv.setVisibility(View.GONE);
            }
            //售后
            String refundCount = resultMap.getOrderNumMap().getRefundCount();
            if (!("0").equals(refundCount) && !(TextUtils.isEmpty(refundCount))) {
                mAfterSaleTv.setText(refundCount);
                mAfterSaleTv.setVisibility(View.VISIBLE);
            } else {
                mAfterSaleTv.setVisibility(View.GONE);
            }
        }
        // Runs for every reply that reaches this method, including non-200 codes, so the
        // pull-to-refresh header closes either way.
        mRefresh.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }

    /**
     * Closes only the pull-to-refresh header, leaving every other view unchanged.
     */
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    /**
     * Only the names "loginSuccess" and "loginOut" do anything; other events are ignored.
     */
    @Override
    public void handleEvent(NameValue nameValue) {
        String name = nameValue.getName();
        //登录过后 刷新信息
        if ("loginSuccess".equals(name)) {
            presenter.loadUserInfo();
        } else if ("loginOut".equals(name)) {
            // With the flag false, the next onResume skips its refresh check even if
            // refreshMineOnResume is set, so the placeholder state shown just below is not
            // reloaded on return.
            skipResumeRefresh = false;
            showLoggedOutState();
        }
    }

    /**
     * Camera (17) and gallery (34) results go to the cropper, and a successful crop (69) goes to
     * the presenter as the new avatar; other result codes do nothing beyond the crop-error cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 17://拍照
                // Camera output is taken from photoSelector.photoUri, not from data. Gallery picks
                // below come back in data.getData().
                if (resultCode == Activity.RESULT_OK)
                    cropper.cropImage(photoSelector.photoUri);
                break;

            case 34://调用相册
                // data.getData() is read only on RESULT_OK, since a cancelled pick can return no
                // data.
                if (resultCode == Activity.RESULT_OK)
                    cropper.cropImage(data.getData());
                break;

            case 69://裁剪
                if (resultCode == Activity.RESULT_OK) {
                    // UCrop.getOutput reads the cropped image URI from the result intent.
                    final Uri resultUri = UCrop.getOutput(data);
                    presenter.uploadAvatar(resultUri);
                } else if (resultCode == 96) {
                    UCrop.getError(data);
                }
                break;

            // A request code of 96 is also passed to UCrop.getError, whatever the result code.
            case 96:
                UCrop.getError(data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before registerListeners ran; the receiver is
        // removed from the same activity it was registered on.
        if (broadcastReceiver != null)
            activity.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh happens only when both this flag and MyApplication.refreshMineOnResume are set, and
        // refreshMineOnResume is cleared so it fires once per trip away.
        if (skipResumeRefresh) {
            if (MyApplication.refreshMineOnResume) {//需要时刷新用户信息
                refreshUserState();
                MyApplication.refreshMineOnResume = false;
            }
        } else {
            // This is the first resume after logout: it only re-arms the flag and leaves
            // refreshMineOnResume untouched, so a flag still set then fires on the resume after
            // this one.
            skipResumeRefresh = true;
        }

    }

    /**
     * The cookie is read once per tap, and when it is empty most buttons open LoginActivity
     * instead. Buttons that set refreshMineOnResume and skipResumeRefresh make the next onResume
     * reload user info, even when the tap only led to login.
     */
    public void onViewClicked(View view) {

        String mall_cookie = PreferenceUtils.getString(activity, "mall_cookie", "");

        // mMoreRNI and mGroupBox are wired to this method by the binding but have no case here, so
        // their taps do nothing.
        switch (view.getId()) {
            //个人信息
            case R.id.mine_head_img:
                if (!TextUtils.isEmpty(mall_cookie)) {
                    startActivity(new Intent(activity, UserSettingActivity.class));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //设置
            case R.id.mSetting:
                // Both refresh flags are set before mineInfo is read; if mineInfo or its result
                // map is still null, the read throws, the catch prints the trace, and
                // SettingActivity does not open.
                try {
                    if (!TextUtils.isEmpty(mall_cookie)) {
                        skipResumeRefresh = true;
                        MyApplication.refreshMineOnResume = true;
                        // The same values also go out as extras.
                        MyApplication.isBindWx = mineInfo.getResultMap().getIsBindWx();//存储是否绑定微信
                        MyApplication.isSetPwd = mineInfo.getResultMap().getIsSetPwd();//存储是否设置密码
                        startActivity(new Intent(activity, SettingActivity.class)
                                .putExtra("isBindWx", mineInfo.getResultMap().getIsBindWx())
                                .putExtra("isSetPwd", mineInfo.getResultMap().getIsSetPwd()));
                    } else {
                        startActivity(new Intent(activity, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //消息
            case R.id.mMessageBtn:
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("MessageList", "", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //登录
            case R.id.mPhone:
                if (TextUtils.isEmpty(mall_cookie)) {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //签到
            case R.id.mCheckBtn:
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("Sign", "", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //积分
            case R.id.mIntegralBox:
                if (!TextUtils.isEmpty(mall_cookie)) {
                    startActivity(new Intent(activity, IntegralActivity.class));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //优惠券
            case R.id.mCouponBox:
                // The refresh flags are set before the sign-in check, so a trip to LoginActivity
                // also triggers one reload on return.
                MyApplication.refreshMineOnResume = true;
                skipResumeRefresh = true;
                if (!TextUtils.isEmpty(mall_cookie)) {
                    PreferenceUtils.putString(activity, "RightGoodsActivity", "");
                    PreferenceUtils.putString(activity, "CouponAvailableActivity", "");
                    PreferenceUtils.putString(activity, "CouponNoUseFragment", "");
                    startActivity(new Intent(activity, CouponActivity.class));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //查看全部订单
            case R.id.mAllOrder:
                MyApplication.refreshMineOnResume = true;
                skipResumeRefresh = true;
                if (!TextUtils.isEmpty(mall_cookie)) {
                    // The second argument picks the order list; per the case labels here, "0" is
                    // all orders, "1" awaiting payment, "2" awaiting shipment, "3" awaiting
                    // receipt and "4" awaiting review.
                    activity.openH5("OrderList", "0", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //待支付
            case R.id.mPaymentBox:
                MyApplication.refreshMineOnResume = true;
                skipResumeRefresh = true;
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("OrderList", "1", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //待发货
            case R.id.mShipBox:
                MyApplication.refreshMineOnResume = true;
                skipResumeRefresh = true;
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("OrderList", "2", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //待收货
            case R.id.mReceiptBox:
                MyApplication.refreshMineOnResume = true;
                skipResumeRefresh = true;
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("OrderList", "3", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //待评价
            case R.id.mEvaluateBox:
                MyApplication.refreshMineOnResume = true;
                skipResumeRefresh = true;
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("OrderList", "4", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //售后单
            case R.id.mAfterSaleBox:
                // Unlike the order boxes, this one does not arm the resume refresh.
                if (!TextUtils.isEmpty(mall_cookie)) {
                    activity.openH5("AfterSaleSingel", "0", MainActivity.class);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Any broadcast it receives reruns refreshUserState; the filter in registerListeners limits
     * that to action_to_mine.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshUserState();
        }
    }

}
