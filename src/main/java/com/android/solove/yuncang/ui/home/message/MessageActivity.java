/*
 * Hosts a two-tab message screen: a tab strip and a ViewPager show a dealer message list and a
 * company message list. initView builds the fragment list and the tab entries in matching order,
 * then setupViewPager hands them to the tab strip and to a pager adapter. The two views keep each
 * other in step: selecting a tab moves the pager, and swiping the pager selects the tab. The
 * toolbar's back button closes the activity.
 */
package com.android.solove.yuncang.ui.home.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import databinding.TabPagerBinding;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.TabEntity;
import com.android.solove.yuncang.ui.home.message.company.NorvoVioListFragment;
import com.android.solove.yuncang.ui.home.message.dealer.DealerMessageListFragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class MessageActivity extends BaseMVPActivity<TabPagerBinding, MvpPresenter> implements MvpView {


    /**
     * Titles are matched to fragments by index, so position 0 is the dealer list and position 1
     * the company list. getPageTitle reads this array, so fragments must not outnumber it.
     */
    public final String[] tabTitles = new String[]{"经销商消息", "公司消息"};
    public ArrayList tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Launches the screen with a plain explicit intent and no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbarLayout.titleText.setText("消息");

        binding.toolbarLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        kv = MMKV.defaultMMKV();
        // Fragments are added in the same order as tabTitles so that tab i and page i show the
        // same list.
        fragments.add(new DealerMessageListFragment());
        fragments.add(new NorvoVioListFragment());

        for (String tabTitle : tabTitles) {
            // Each tab gets its title, with both remaining TabEntity arguments set to 0.
            tabEntities.add(new TabEntity(tabTitle,0, 0));
        }

        // Runs last because setupViewPager reads tabEntities and fragments, which must be filled
        // first.
        setupViewPager();
    }

    /**
     * Serves the prebuilt fragment instances by position rather than creating new ones in getItem.
     */
    public class MessagePagerAdapter extends FragmentStatePagerAdapter {

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public final void setupViewPager() {
        binding.commonTabs.setTabData(tabEntities);
        binding.commonTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                // A tab tap only moves the pager; onPageSelected below then sets the tab again,
                // which keeps both views on the same index.
                binding.viewPager.setCurrentItem(i);
            }
        });

        binding.viewPager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 同步标签选中状态
                binding.commonTabs.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the dealer tab.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public TabPagerBinding getViewBinding(LayoutInflater layoutInflater) {
        return TabPagerBinding.inflate(layoutInflater);
    }
}
