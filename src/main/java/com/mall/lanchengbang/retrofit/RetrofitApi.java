/*
 * Declares the mall server's HTTP endpoints as a Retrofit service interface.
 * RetrofitUtils.getApi() turns it into a live implementation bound to that class's base URL,
 * OkHttp client and Gson converter. Most methods POST a Map as the JSON body to a relative path
 * and get back a BaseCallModel wrapping a bean. A few untyped methods take a full URL or return
 * the raw ResponseBody for the caller to parse. Nothing is sent until the returned Call is
 * executed or enqueued.
 */
package com.mall.lanchengbang.retrofit;

import com.mall.lanchengbang.bean.BannerBean;
import com.mall.lanchengbang.bean.BannerListBean;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.bean.ChooseBean;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.bean.HomeModelBean;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.bean.InviteBean;
import com.mall.lanchengbang.bean.LikeBean;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.LoginMessageBean;
import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.bean.OneSortBean;
import com.mall.lanchengbang.bean.PayBackBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.bean.RightGoodsBean;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.bean.SortBean;
import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.bean.UpdateBean;
import com.mall.lanchengbang.bean.VideoBean;
import com.mall.lanchengbang.bean.WeChatCheckBean;
import com.mall.lanchengbang.retrofit.implement.BaseCallModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit builds a proxy for this interface and reads each method's annotations and generic
 * return type to decide the path, the body encoding and which converter parses the reply. A
 * returned Call runs once; calling execute() or enqueue() on it again throws
 * IllegalStateException, so use clone() to repeat a request. Several paths, such as login.do,
 * QueryVersion.do, QueryPopularGoods.do and TSMQueryOrder.do, appear on more than one method. For
 * each of them the server sees the same request, and only the Java type the reply is parsed into
 * differs.
 */
public interface RetrofitApi {

    /**
     * Sends the map to login.do as an application/x-www-form-urlencoded body rather than JSON,
     * unlike login(). Each entry becomes key=value with the value turned into a string, so {user:
     * 42} is sent as user=42. Retrofit rejects a null key or a null value with an
     * IllegalArgumentException. The reply is returned unparsed.
     */
    @POST("login.do")
    @FormUrlEncoded
    Call<ResponseBody> postCall(@FieldMap Map<String, Object> params);

    /**
     * The path comes from the url argument. A relative one resolves against the base URL, while an
     * absolute one with its own scheme and host replaces it. The map goes through the Gson
     * converter, so nested maps and lists become nested JSON objects and arrays.
     */
    @POST
    Call<ResponseBody> call(@Url String url, @Body Map<String, Object> params);

    /**
     * Retrofit writes a RequestBody exactly as given, without passing it through Gson. The caller
     * therefore controls both the bytes and the Content-Type, which makes this the route for
     * bodies that are not JSON maps.
     */
    @POST
    Call<ResponseBody> call(@Url String url, @Body RequestBody requestBody);

    @POST
    Call<ResponseBody> call(@Body Map<String, String> params);

    /**
     * From here on the endpoints are typed. Gson reads the reply into BaseCallModel using the bean
     * named in the type argument, which Retrofit takes from the method signature at runtime. JSON
     * keys that match no field are ignored, and fields that are missing keep their defaults.
     * Malformed JSON makes the call fail, either through onFailure or as an exception from
     * execute().
     */
    @POST("QryAllModule.do")
    Call<BaseCallModel<HomeModelBean>> getModelData(@Body Map<String, Object> params);

    // login.do
    @POST("login.do")
    Call<BaseCallModel<LoginBean>> login(@Body Map<String, Object> params);

    // UserBindWx.do
    @POST("UserBindWx.do")
    Call<BaseCallModel<BaseCallModel>> bindWX(@Body Map<String, Object> params);

    //logout.do
    @POST("logout.do")
    Call<BaseCallModel<BaseCallModel>> logout(@Body Map<String, Object> params);

    //ModifyPw.do
    @POST("ModifyPw.do")
    Call<BaseCallModel<LoginBean>> modifyPwd(@Body Map<String, Object> params);

    //SendMessage.do
    @POST("SendMessage.do")
    Call<BaseCallModel<LoginMessageBean>> getMessageCode(@Body Map<String, Object> params);

    //RetrievePw.do
    @POST("RetrievePw.do")
    Call<BaseCallModel<LoginBean>> retrievePassword(@Body Map<String, Object> params);

    // SaveHeadPic.do
    @POST("SaveHeadPic.do")
    Call<BaseCallModel<LoginBean>> uploadHeadImg(@Body Map<String, Object> params);

    // SaveImgs.do
    @Multipart
    @POST("SaveImgs.do")
    Call<ResponseBody> uploadHeadImgTest(@Part List<MultipartBody.Part> params);

    //UserRegister.do
    @POST("UserRegister.do")
    Call<BaseCallModel<RegisterBean>> register(@Body Map<String, Object> params);

    //QryPersonalCenterInfo.do
    @POST("QryPersonalCenterInfo.do")
    Call<BaseCallModel<MineInfoBean>> getPersonalCenterInfo(@Body Map<String, Object> params);

    // 获取推荐商品接口
    // QueryPopularGoods.do
    @POST("QueryPopularGoods.do")
    Call<BaseCallModel<LikeBean>> getLikeData(@Body Map<String, Object> params);

    // WxUserLogin.do
    @POST("WxUserLogin.do")
    Call<BaseCallModel<BindingBean>> checkBinding(@Body Map<String, Object> params);

    // 查询版本信息
    // QueryVersion.do
    @POST("QueryVersion.do")
    Call<BaseCallModel<UpdateBean>> checkUpdate(@Body Map<String, Object> params);
    // QueryVersion.do
    @POST("QueryVersion.do")
    Call<BaseCallModel<BaseCallModel>> checkUpdates(@Body Map<String, Object> params);

    // WxCheckOut.do
    @POST("WxCheckOut.do")
    Call<BaseCallModel<WeChatCheckBean>> getOpenId(@Body Map<String, Object> params);


    // 获取用户积分
    // QryUserScoreDetail.do
    @POST("QryUserScoreDetail.do")
    Call<BaseCallModel<IntegralBean>> getIntegral(@Body Map<String, Object> params);

    // 获取用户可使用的优惠券信息
    // QryCouponInfo.do
    @POST("QryCouponInfo.do")
    Call<BaseCallModel<CouponBean>> getCoupon(@Body Map<String, Object> params);

    // 获取用户可以领取的优惠券
    @POST("InsCouponToUser.do")
    Call<BaseCallModel<CouponBean>> claimCoupon(@Body Map<String, Object> params);

    // 获取可领用相应优惠券方法
    // TakeCoupon.do
    @POST("TakeCoupon.do")
    Call<BaseCallModel<CouponListBean>> takeCouponAvaliable(@Body Map<String, Object> params);

    /**
     * Builds exactly the same request and result type as takeCouponAvaliable. The server cannot
     * tell the two methods apart, and they differ only by name.
     */
    @POST("TakeCoupon.do")
    Call<BaseCallModel<CouponListBean>> takeCouponSecAvaliable(@Body Map<String, Object> params);

    // 获取优惠卷列表
    // QueryCouponList.do
    @POST("QueryCouponList.do")
    Call<BaseCallModel<CouponListBean>> queryCouponList(@Body Map<String, Object> params);

    // 获取可领取优惠卷符合的商品
    // CouponToGoods.do
    @POST("CouponToGoods.do")
    Call<BaseCallModel<RightGoodsBean>> couponToGoods(@Body Map<String, Object> params);

    // QueryPopularGoods.do
    @POST("QueryPopularGoods.do")
    Call<BaseCallModel<LikeBean>> getCarLikeData(@Body Map<String, Object> params);

    // 获取购物车商品
    // QueryCart.do
    @POST("QueryCart.do")
    Call<BaseCallModel<CarListBean>> getCarListData(@Body Map<String, Object> params);

    // DelCart.do
    @POST("DelCart.do")
    Call<BaseCallModel<CarListBean>> deleteCarItem(@Body Map<String, Object> params);

    // UpdateCart.do
    @POST("UpdateCart.do")
    Call<BaseCallModel<BaseCallModel>> updateCartNum(@Body Map<String, Object> params);

    // 一级分类
    // QueryGoodsFirstClassify.do
    @POST("QueryGoodsFirstClassify.do")
    Call<BaseCallModel<OneSortBean>> getOneSortData(@Body Map<String, Object> params);

    // 2级分类
    // QueryGoodsSecClassify.do
    @POST("QueryGoodsSecClassify.do")
    Call<BaseCallModel<TwoSortBean>> getTwoSortData(@Body Map<String, Object> params);

    // 商品首页查询
    // QueryGoodsFirstClassify.do
    @POST("QueryGoodsFirstClassify.do")
    Call<BaseCallModel<SortBean>> getSortData(@Body Map<String, Object> params);

    // 商品查询列表
    // QryGoodsBySecondClassify.do
    @POST("QryGoodsBySecondClassify.do")
    Call<BaseCallModel<GoodListBean>> getGoodsList(@Body Map<String, Object> params);

    // 获取Banner
    // QueryBanners.do
    @POST("QueryBanners.do")
    Call<BaseCallModel<BannerBean>> getBannerData(@Body Map<String, Object> params);

    // 获取Banner详情列表
    // BannersToGoods.do
    @POST("BannersToGoods.do")
    Call<BaseCallModel<BannerListBean>> getBannerGoods(@Body Map<String, Object> params);

    // 获取限时购
    // QueryLimitGoods.do
    @POST("QueryLimitGoods.do")
    Call<BaseCallModel<LimitBuyBean>> getLimitGoodsData(@Body Map<String, Object> params);

    // QrySearchBrdInfo.do
    @POST("QrySearchBrdInfo.do")
    Call<BaseCallModel<ChooseBean>> querySearchBrands(@Body Map<String, Object> params);

    // QrySearchTags.do
    @POST("QrySearchTags.do")
    Call<BaseCallModel<SearchHotBean>> getHotSearch(@Body Map<String, Object> params);

    // 搜索商品
    // SearchGoods.do
    @POST("SearchGoods.do")
    Call<BaseCallModel<SearchContentBean>> getSearchContent(@Body Map<String, Object> params);

    // 基础查询
    @GET
    Call<ResponseBody> getWxUserInfo(@Url String url);

    // 直接请求
    @GET
    Call<ResponseBody> getCall(@Url String url);

    // TSMSubmitOrder.do
    @POST("TSMSubmitOrder.do")
    Call<BaseCallModel<PayBackBean>> toPay(@Body Map<String, Object> params);

    // TSMQueryOrder.do
    @POST("TSMQueryOrder.do")
    Call<BaseCallModel<BaseCallModel>> toPayStatus(@Body Map<String, Object> params);

    // TSMQueryOrder.do
    @POST("TSMQueryOrder.do")
    Call<BaseCallModel<BaseCallModel>> check(@Body Map<String, Object> params);

    // 查询短视频列表
    // QryShortVideoList.do
    @POST("QryShortVideoList.do")
    Call<BaseCallModel<VideoBean>> getVideoData(@Body Map<String, Object> params);

    //QryGoodsActivityInfo.do
    @POST("QryGoodsActivityInfo.do")
    Call<BaseCallModel<ChoiceBean>> getChoiceData(@Body Map<String, Object> params);

    // UserSetNickName.do
    @POST("UserSetNickName.do")
    Call<BaseCallModel<BaseCallModel>> setNickName(@Body Map<String, Object> params);

    // UserSetInvitactionCode.do
    @POST("UserSetInvitactionCode.do")
    Call<BaseCallModel<InviteBean>> invitation(@Body Map<String, Object> params);

    // CheckInvitactionCode.do
    @POST("CheckInvitactionCode.do")
    Call<BaseCallModel<InviteBean>> invitationConfirm(@Body Map<String, Object> params);


}
