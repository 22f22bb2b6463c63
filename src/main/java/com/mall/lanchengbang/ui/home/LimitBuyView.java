/*
 * Renders the home-screen limited-time sale card for the first goods item of a LimitBuyBean:
 * image, name, price, struck-through sale price, stock text, progress bars and two countdown
 * timers. The constructor inflates the layout, looks up every child view, then binds data;
 * bindData first cancels both timers, so calling it again replaces any running countdown. The
 * map's limit status picks one of three looks: upcoming counts down to the begin time, ongoing
 * counts down to the end time, and ended hides the timers and greys out the card. Clicks and timer
 * completion go to listener objects that receive this view.
 */
package com.mall.lanchengbang.ui.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.MessageCallback;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.HorizontalProgressView;
import com.mall.lanchengbang.widget.SecondDownTimerView;
import com.mall.lanchengbang.widget.SecondTimerView;

public class LimitBuyView implements HomeView {
    private View rootView;

    // Views
    SecondDownTimerView downTimerView;
    SecondTimerView timerView;
    private ImageView goodsImage;
    private TextView statusText, nameText, priceText, unitText, marketPriceText, stockText;
    private ProgressBar progressBar;
    private Button buyButton;
    private HorizontalProgressView progressView;
    private TextView timeLabel;
    private TextView endedLabel;
    
    // Data
    BaseActivity activity;
    LimitBuyBean limitBuyBean;
    MessageCallback countDownHelper;

    /**
     * The bean must carry a non-null map with a non-null limit status and a list whose first item
     * has at least one head picture, since bindData reads these with no checks.
     */
    public LimitBuyView(BaseActivity activity, LimitBuyBean limitBuyBean, MessageCallback countDownHelper) {
        this.activity = activity;
        this.limitBuyBean = limitBuyBean;
        this.countDownHelper = countDownHelper;
        
        initViews();
        bindData();
    }

    private void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_home_limit_buy, null);
        
        downTimerView = rootView.findViewById(R.id.secondDownTimerView);
        timerView = rootView.findViewById(R.id.secondTimerView);
        goodsImage = rootView.findViewById(R.id.img_goods_left);
        statusText = rootView.findViewById(R.id.tv_limit_title);
        nameText = rootView.findViewById(R.id.tv_goods_name_left);
        priceText = rootView.findViewById(R.id.tv_goods_price_left);
        marketPriceText = rootView.findViewById(R.id.tv_goods_market_price_left);
        stockText = rootView.findViewById(R.id.tv_stock_left);
        progressBar = rootView.findViewById(R.id.pb_grab_left);
        buyButton = rootView.findViewById(R.id.btn_buy_left);
        progressView = rootView.findViewById(R.id.progressview);
        unitText = rootView.findViewById(R.id.tv_goods_price_unit_left);
        timeLabel = rootView.findViewById(R.id.tv_day_title);
        endedLabel = rootView.findViewById(R.id.tv_limit_ended);
    }

    /**
     * Every read goes through item 0 of the list, so only the first goods item is shown.
     */
    final void bindData() {
        // Stop timers
        downTimerView.cancel();
        timerView.cancel();
        
        // Load image
        Glide.with(activity)
                .load(limitBuyBean.getList().get(0).getHeadPicPath().get(0).getImgPath())
                .into(goodsImage);
        
        // Set product info
        nameText.setText(limitBuyBean.getList().get(0).getGoodsname());
        
        // Set price based on sell type
        if (limitBuyBean.getList().get(0).getSellType() != null) {
            // Sell type chooses the price form: "0" shows the limit price, "1" shows the limit
            // price plus the score price joined by a dark plus sign with the points suffix, "2"
            // shows only the score price and hides the currency unit. For example, if formatPrice
            // gives 9.90 and 100, type "1" shows 9.90+100 followed by the suffix. Any other
            // non-null type leaves the price text as it was.
            if (limitBuyBean.getList().get(0).getSellType().equals("0")) {
                unitText.setVisibility(View.VISIBLE);
                priceText.setText(PriceUtils.formatPrice(limitBuyBean.getList().get(0).getLimitActivityPrice()));
            } else if (limitBuyBean.getList().get(0).getSellType().equals("1")) {
                unitText.setVisibility(View.VISIBLE);
                priceText.setText(Html.fromHtml(
                        PriceUtils.formatPrice(limitBuyBean.getList().get(0).getLimitActivityPrice()) + 
                        "<font color='#222222'>+</font>" + 
                        PriceUtils.formatPrice(limitBuyBean.getList().get(0).getScorePrice()) + "积分"));
            } else if (limitBuyBean.getList().get(0).getSellType().equals("2")) {
                unitText.setVisibility(View.GONE);
                priceText.setText(PriceUtils.formatPrice(limitBuyBean.getList().get(0).getScorePrice()) + "积分");
            }
        } else {
            // A null sell type falls back to the fit market price with the unit shown.
            unitText.setVisibility(View.VISIBLE);
            priceText.setText(PriceUtils.formatPrice(limitBuyBean.getList().get(0).getFitMarketPrice()));
        }
        
        // Set sale price (strikethrough)
        marketPriceText.setText("¥" + PriceUtils.formatPrice(limitBuyBean.getList().get(0).getSalePrice()));
        // setFlags replaces every paint flag with just strike-through and anti-alias, so any flag
        // set earlier on this paint is dropped.
        marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        marketPriceText.getPaint().setAntiAlias(true);
        
        // Configure UI based on limit status
        if (limitBuyBean.getMap().getLimitStatus().equals("0")) {
            // Upcoming
            downTimerView.setSrokeColor("bf1b2f");
            timeLabel.setVisibility(View.VISIBLE);
            downTimerView.setVisibility(View.VISIBLE);
            timeLabel.setText("距开始还有");
            statusText.setText("距开始还有");
            // Both timers are given the same interval, measured from the server's now time to the
            // begin time.
            timerView.setInterval(
                    limitBuyBean.getMap().getBeginTime(),
                    limitBuyBean.getMap().getNowTime());
            downTimerView.setInterval(
                    limitBuyBean.getMap().getBeginTime(),
                    limitBuyBean.getMap().getNowTime());
            downTimerView.setVisibility(View.VISIBLE);
            timerView.refresh();
            endedLabel.setVisibility(View.GONE);
            
            priceText.setTextColor(Color.parseColor("#FF3C3A"));
            unitText.setTextColor(Color.parseColor("#FF3C3A"));
            buyButton.setBackgroundResource(R.drawable.bg_buy_default);
            buyButton.setText("立即购买");
            
            try {
                // Before the sale opens both bars are shown full at 100.
                progressBar.setProgress(100);
                progressView.setProgress(100.0F);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            progressView.setTrackColor(Color.parseColor("#ffc5ac"));
            progressView.setStartColor(Color.parseColor("#FF720D"));
            progressView.setEndColor(Color.parseColor("#FF3D00"));
            // Upcoming items show the total quantity on offer; the other two states show remaining
            // stock.
            stockText.setText("本期商品：" + limitBuyBean.getList().get(0).getRushBuyNum() + "件");
        } else if (limitBuyBean.getMap().getLimitStatus().equals("1")) {
            // Ongoing
            downTimerView.setSrokeColor("bf1b2f");
            timeLabel.setVisibility(View.VISIBLE);
            downTimerView.setVisibility(View.VISIBLE);
            timeLabel.setText("距结束还有");
            statusText.setText("距结束还有");
            downTimerView.setVisibility(View.VISIBLE);
            // While running, both timers measure from now to the end time instead of the begin
            // time.
            timerView.setInterval(
                    limitBuyBean.getMap().getEndTime(),
                    limitBuyBean.getMap().getNowTime());
            downTimerView.setInterval(
                    limitBuyBean.getMap().getEndTime(),
                    limitBuyBean.getMap().getNowTime());
            timerView.refresh();
            endedLabel.setVisibility(View.GONE);
            
            priceText.setTextColor(Color.parseColor("#FF3C3A"));
            unitText.setTextColor(Color.parseColor("#FF3C3A"));
            buyButton.setBackgroundResource(R.drawable.bg_buy_h5_detail);
            buyButton.setText("立即购买");
            
            try {
                // Percent arrives as text such as "45%"; stripping the sign gives 45. Text that is
                // not an integer after that, or a null percent, lands in the catch and leaves the
                // bars at their earlier value.
                int progress = Integer.parseInt(limitBuyBean.getList().get(0).getPercent().replace("%", ""));
                progressBar.setProgress(progress);
                progressView.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            progressView.setTrackColor(Color.parseColor("#ffc5ac"));
            progressView.setStartColor(Color.parseColor("#FF720D"));
            progressView.setEndColor(Color.parseColor("#FF3D00"));
            stockText.setText("还剩" + limitBuyBean.getList().get(0).getKuCunNum() + "件");
        } else if (limitBuyBean.getMap().getLimitStatus().equals("2")) {
            // Ended
            timeLabel.setVisibility(View.GONE);
            downTimerView.setVisibility(View.GONE);
            endedLabel.setVisibility(View.VISIBLE);
            // The ended state hides both timers and the time label and shows the ended label; the
            // timers are cancelled again at the end of this branch, on top of the cancel at the
            // start of bindData.
            timerView.setVisibility(View.GONE);
            
            priceText.setTextColor(Color.parseColor("#666666"));
            unitText.setTextColor(Color.parseColor("#666666"));
            buyButton.setBackgroundResource(R.drawable.bg_buy_default);
            buyButton.setText("已结束");
            statusText.setText("本期已结束，敬请期待下一波");
            
            try {
                int progress = Integer.parseInt(limitBuyBean.getList().get(0).getPercent().replace("%", ""));
                progressBar.setProgress(progress);
                progressView.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // A grey track and grey gradient mark the bar as inactive.
            progressView.setTrackColor(Color.parseColor("#E8E8E8"));
            progressView.setStartColor(Color.parseColor("#C6C6C6"));
            progressView.setEndColor(Color.parseColor("#C6C6C6"));
            stockText.setText("还剩" + limitBuyBean.getList().get(0).getKuCunNum() + "件");
            timerView.cancel();
            downTimerView.cancel();
        }
        
        // Setup click and timer listeners
        buyButton.setOnClickListener(new LimitBuyItemClickListener(this));
        downTimerView.setDownTimerListener(new LimitBuyFinishNoop(this));
        timerView.setDownTimerListener(new LimitStatusFinishListener(this));
        
        // Start countdowns
        if (!limitBuyBean.getMap().getLimitStatus().equals("2")) {
            timerView.start();
            downTimerView.start();
        }
    }

    @Override
    public View getView() {
        return rootView;
    }
}
