/*
 * Category goods screen: initView() reads the intent extras, builds one GoodsListFragment per
 * second-level sort name from MyApplication's shared lists, and attaches them to a ViewPager with
 * a TabLayout. The inner pager adapter serves the prebuilt fragments and titles by position, so
 * fragments, titles and secondSortClasses must line up index for index. Both system back and the
 * title back icon start MainActivity; the to-top view sends an "action_to_top" broadcast for any
 * registered receiver.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.ui.fragment.GoodsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one tab and one GoodsListFragment per entry of MyApplication.secondSortNames. The screen title
 * comes from the "main_title" extra.
 */
public class GoodsListActivity extends BaseActivity {
  ImageView titleBlack;
  TextView titleText;
  TextView titleRightTv;
  RelativeLayout titleBox;
  TabLayout tab;
  ViewPager viewPager;
  TextView toTopView;

  private int initialIndex;
  private GoodsPagerAdapter pagerAdapter;
  /**
   * Filled once in setupTabs(); the adapter hands out entries from this list instead of creating
   * fragments, so it needs at least titles.size() entries.
   */
  private List<BaseFragment> fragments = new ArrayList<>();
  private List<String> titles;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_goods_list;
  }

  private void startMainActivity(){
    startActivity(new Intent(this,MainActivity.class));
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void initView() {
    setupTabs();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Base back handling runs first, then MainActivity is started on top of it.
    startMainActivity();
  }

  private  void setupTabs() {
    Intent intent = getIntent();
    String mainTitle = intent.getStringExtra("main_title");
    // A missing "index" extra yields -1; ViewPager clamps a negative item to the first tab when it
    // is applied below.
    initialIndex = intent.getIntExtra("index", -1);
    titleText.setText(mainTitle);
    titleBlack.setVisibility(View.VISIBLE);
    // one tab per title, each backed by the classify code at the same position
    titles = MyApplication.secondSortNames;
    // Writes the title into shared application state, so other screens reading goodsListTitle see it.
    MyApplication.goodsListTitle = mainTitle;
    pagerAdapter = new GoodsPagerAdapter(getSupportFragmentManager());
    for (int i = 0; i < titles.size(); i++) {
      // Position i is also used for secondSortClasses, so that list needs at least as many entries
      // as secondSortNames or get(i) throws.
      fragments.add(GoodsListFragment.newInstance(i,MyApplication.secondSortClasses.get(i).getClassifycode()));
    }
    // The adapter is set only after the fragments list is filled, because the pager immediately
    // asks getCount() and getItem() for its first pages.
    viewPager.setAdapter(pagerAdapter);
    // Tabs are rebuilt from the adapter's getPageTitle(), so each label is the title at the same
    // position.
    tab.setupWithViewPager(viewPager);
    viewPager.setCurrentItem(initialIndex);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_black:
        startMainActivity();
        break;
      case R.id.to_top_view:
        // An implicit broadcast carrying only the action; whichever receivers are registered for
        // "action_to_top" handle scrolling.
        Intent intent = new Intent();
        intent.setAction("action_to_top");
        sendBroadcast(intent);
        break;
    }
  }

  /**
   * FragmentPagerAdapter keeps attached fragments in the FragmentManager and calls getItem() only
   * for positions it has not yet created.
   */
  private class GoodsPagerAdapter extends FragmentPagerAdapter {

    public GoodsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }
}
