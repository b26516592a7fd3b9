/*
 * Shows a channel screen whose tabs and pages are chosen at runtime from two stored flags,
 * showCmall and showMenuFlag. initView first adds the direct-dealer page. It then adds the
 * distributor and customer pages and a matching title array according to the flags, builds tab
 * entities from those titles and hands the page list to a pager adapter. The tab strip and the
 * ViewPager each move the other, so selecting either keeps both on the same index.
 */
package com.android.solove.yuncang.ui.mine.channel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ChannelBinding;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.TabEntity;
import com.android.solove.yuncang.ui.mine.channel.customer.CustomerFragment;
import com.android.solove.yuncang.ui.mine.channel.dealer.DirectlyDealerFragment;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;

@Deprecated
public class ChannelActivity extends BaseMVPActivity<ChannelBinding, MvpPresenter> implements
		MvpView {

	/**
	 * Default titles. initView replaces this array for each flag combination it handles, and the
	 * adapter reads titles by page index.
	 */
	public String[] tabTitles = {"直属经销商", "分销商", "我的客户"};

	/**
	 * Filled in initView before setupViewPager runs. The adapter reads this list directly, so its
	 * size is the page count.
	 */
	public ArrayList<Fragment> fragments = new ArrayList<>();
	public ArrayList tabEntities = new ArrayList<>();

	@Override
	public ChannelBinding getViewBinding(LayoutInflater inflater) {
		return ChannelBinding.inflate(inflater);
	}

	@Override
	public MvpPresenter createPresenter() {
		return null;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initToolBarTitle() {
		binding.toolbar.tvTitle.setText("渠道");
		binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void initView() {

		fragments.add(DirectlyDealerFragment.newDirectInstance());

		// 是否显示我的客户栏
		// 1.如果这个值为1的时候且menuFlag有值为0或1，显示我的客户栏
		// 2.如果这个值为1的时候且menuFlag没有值，显示我的客户栏
		// 3.如果这个值为1的时候且menuFlag有值为0，显示我的客户栏
		// 4.如果这个值为0时，不显示我的客户栏
		String showCmall = kv.decodeString("showCmall");
		String showCmallMyCust = kv.decodeString("showMenuFlag");
		// Example: showCmall "1" with showMenuFlag "0" gives two pages, direct dealers and
		// customers. showCmall "0" with showMenuFlag "0" leaves only the direct-dealer page.
		if (!TextUtils.isEmpty(showCmall) && showCmall.equals("1")){
			if (!TextUtils.isEmpty(showCmallMyCust) && showCmallMyCust.equals("1")){
				tabTitles = new String[]{"直属经销商", "分销商", "我的客户"};
				fragments.add(DirectlyDealerFragment.newDistributorInstance());
				fragments.add(new CustomerFragment());
			}else if (TextUtils.isEmpty(showCmallMyCust)){
				tabTitles = new String[]{"直属经销商", "分销商", "我的客户"};
				fragments.add(DirectlyDealerFragment.newDistributorInstance());
				fragments.add(new CustomerFragment());
			}else if (!TextUtils.isEmpty(showCmallMyCust) && showCmallMyCust.equals("0")){
				tabTitles = new String[]{"直属经销商", "我的客户"};
				fragments.add(new CustomerFragment());
			}
		}else{
			if (!TextUtils.isEmpty(showCmallMyCust) && showCmallMyCust.equals("1")){
				tabTitles = new String[]{"直属经销商", "分销商"};
				fragments.add(DirectlyDealerFragment.newDistributorInstance());
			}else if (TextUtils.isEmpty(showCmallMyCust)){
				tabTitles = new String[]{"直属经销商", "分销商"};
				fragments.add(DirectlyDealerFragment.newDistributorInstance());
			}else if (!TextUtils.isEmpty(showCmallMyCust) && showCmallMyCust.equals("0")){
				tabTitles = new String[]{"直属经销商"};
			}
		}

		// tab数据源
		for (int i = 0; i<tabTitles.length; i++){
			tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
		}
		// 设置tab
		binding.tabLayout.setTabData(tabEntities);
		binding.tabLayout.setCurrentTab(0);
		binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Moves the pager, and the pager's page listener then sets the tab as well.
				binding.viewPager.setCurrentItem(position);
				binding.tabLayout.setCurrentTab(position);
			}
			@Override
			public void onTabReselect(int position) { }
		});

		// Called last so the adapter sees the fragment list and the titles already built.
		setupViewPager();
	}

	public final void setupViewPager(){
		binding.viewPager.setAdapter(new ChannelPagerAdapter(getSupportFragmentManager()));
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
			@Override
			public void onPageSelected(int position) {
				binding.tabLayout.setCurrentTab(position);
			}
			@Override
			public void onPageScrollStateChanged(int state) { }
		});
		// Starts on the first page, matching the tab set to index 0 above.
		binding.viewPager.setCurrentItem(0);
	}

	public class ChannelPagerAdapter extends FragmentPagerAdapter {

		public ChannelPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Indexes tabTitles by page position, so the titles must be in the same order as the
			// fragments.
			return tabTitles[position];
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}
}
