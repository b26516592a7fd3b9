/*
 * Shows one cloud store's goods as tabbed category pages. launch passes a title and store id as
 * extras; initView wires the retry button, cart badge and pager adapter; initData shows loading
 * and asks the presenter for the store's categories. showCategories then turns each category into
 * a tab title and a CloudStorePickUpFragment and attaches the adapter, so the adapter must already
 * exist from initView. The activity also opens the cart, shares a captured poster of the page and
 * warns non-distributors. It reaches the fragments only through EventBus: it posts price-mode
 * events around sharing and listens for cart updates to refresh the badge.
 */
package com.android.solove.yuncang.ui.cloudstore.pickup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.share.SharePosterDialog;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.product.StoreCategory;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.cloudstore.activateorupgrade.AgentActivateOrUpgradeActivity;
import com.android.solove.yuncang.ui.cloudstore.pickup.goods.CloudStorePickUpFragment;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import app.storecategory.StoreCategoryModelImpl;
import app.storecategory.StoreCategoryPresenter;
import app.storecategory.StoreCategoryPresenterImpl;
import app.storecategory.StoreCategoryView;

import app.databinding.TabPagerBinding3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import q.rorbin.badgeview.Badge;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class CloudStorePickUpActivity extends BaseMVPActivity<TabPagerBinding3, StoreCategoryPresenter> implements StoreCategoryView, View.OnClickListener {

    /**
     * Parallel lists indexed by tab position. showCategories appends a title and its fragment
     * together, and CategoryPagerAdapter reads both by the same index, so the two must stay the
     * same length.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * Set from the intent in initData, or -1 when the extra is absent. It is reused for retries,
     * the distributor check and the share jump parameter.
     */
    private long storeId;

    /**
     * Puts the title and store id under the exact extra keys that initData reads back.
     */
    public static void launch(Context context, String title, long storeId) {
        Intent intent = new Intent(context, CloudStorePickUpActivity.class);
        intent.putExtra("EXTRA_NAVIGATION_NAME", title);
        intent.putExtra("EXTRA_STORE_ID", storeId);
        context.startActivity(intent);
    }

    /**
     * Built on first use and reused afterwards; onStop dismisses it.
     */
    private TwoButtonBlackDialog priceDialog;

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    @Override
    public StoreCategoryPresenterImpl createPresenter() {
        return new StoreCategoryPresenterImpl(this, new StoreCategoryModelImpl());
    }

    @Override
    public TabPagerBinding3 getViewBinding(LayoutInflater inflater) {
        return TabPagerBinding3.inflate(inflater);
    }

    /**
     * Bound to the cart icon in setupBadge, so refreshBuyCartBadge must not run before that.
     */
    private Badge cartBadge;

    /**
     * Attaches a badge to the top-right corner of the cart icon and fills it right away with the
     * current cart count.
     */
    private void setupBadge() {
        cartBadge = new QBadgeView(this).bindTarget(binding.iconOne);
        cartBadge.setShowShadow(false);
        cartBadge.setGravityOffset(4, 0, true);
        cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        cartBadge.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
        cartBadge.setBadgeTextColor(Color.WHITE);
        cartBadge.setBadgeTextSize(11, true);
        refreshBuyCartBadge();
    }

    /**
     * Only the two retry views of the status view reload; clicks with any other id are ignored.
     */
    private void setupRetryListener() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.offline_retry:
                    case R.id.retry:
                        // Shows loading again before the same store's categories are requested a
                        // second time.
                        binding.statusView.showLoading();
                        presenter.loadStoreCategories(storeId);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the share request for this category page. The jump parameter is the store id as text,
     * and the title is the navigation name read in initData.
     */
    private void shareToWechat() {
        WechatTitle shareBean = new WechatTitle();
        shareBean.setShareDialogTitle("分享");
        shareBean.setPageType("CATEGORY_LIST");
        shareBean.setAgentId(ShareUtil.getAgentId());
        shareBean.setJumpType(7);
        shareBean.setJumpParam(storeId + "");
        shareBean.setTitle(navigationName);
        shareBean.setUrlType(1);
        // The agent phone is added only when user info exists.
        if (ShareUtil.getUserInfo() != null) {
            shareBean.setAgentMobile(ShareUtil.getUserInfo().getAgentPhone());
        }
        // Captures the status view, which holds the pages, as a fixed 360 by 503 dp bitmap used as
        // the poster image. onClick delays this call so the price switch reaches the fragments
        // first.
        Bitmap homeBitmap = StoreBitmapUtil.create2Bitmap(binding.statusView, BaseUtil.dp2px(360), BaseUtil.dp2px(503));
        LogUtils.a("homeBitmap size = " + homeBitmap.getByteCount() / 1024 + "kb");
        LogUtils.a("homeBitmap width = " + homeBitmap.getWidth() + ", height = " + homeBitmap.getHeight());
        shareBean.setLocalBitmap(homeBitmap);
        presenter.requestShare(shareBean);
    }

    /**
     * Used by both the back key and the toolbar back icon. MainActivity is started only when none
     * is in the back stack, so an existing one is not duplicated; then this screen closes.
     */
    private void goBackToMain() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            MainActivity.Companion.start(this);
        }
        finish();
    }

    /**
     * Sets the badge to the total item count kept by BuyCartUtil. Runs at setup and on each
     * upload_buyCar event.
     */
    private void refreshBuyCartBadge() {
        int totalGoods = BuyCartUtil.getBuyTotalNum();
        cartBadge.setBadgeNumber(totalGoods);
    }

    @Override
    public void onBackPressed() {
        goBackToMain();
    }

    @Override
    public void showError() {
        binding.statusView.showError();
    }

    /**
     * Tells a user who has not opened this store that purchases use a limited discount, and offers
     * activation. The dialog cannot be cancelled by outside touches or back, only by its buttons.
     * The confirm button passes the same goods to the activation screen.
     */
    private void showNotDistributorDialog(StorePurchaseGoods goods) {
        String content = String.format("您还不是%s经销商哦, 我们为您提供了折扣价进行购买, 但是每月购买额度有限, 如需要享受更低价格请开通经销商进行购买", goods.getCwareName());
        if (priceDialog == null) {
            priceDialog = new TwoButtonBlackDialog(this).builder();
        }
        priceDialog.setTitle("温馨提示").setContent(content)
                .setCancelText("我知道了", null)
                .setConfirmText("开通经销商", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Ignores a tap that BaseUtil.isNotFastClick reports as coming too soon
                        // after the last one.
                        if (!BaseUtil.isNotFastClick()) return;
                        AgentActivateOrUpgradeActivity.startActivate(CloudStorePickUpActivity.this, goods);
                    }
                })
                .setCancelable(false).show();
    }


    /**
     * Runs on the main thread because it updates the badge view; other event tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent msg) {
        switch (msg.getEventTag()) {
            case "upload_buyCar":
                refreshBuyCartBadge();
                break;
        }
    }

    /**
     * Reads the extras and starts the category request before checking the store's purchase
     * record. The prompt appears only when a record exists for this store id and its open flag is
     * false; with no record the page opens with no prompt.
     */
    @Override
    public void initData() {
        binding.statusView.showLoading();
        navigationName = getIntent().getStringExtra("EXTRA_NAVIGATION_NAME");
        binding.titleText.setText(navigationName);
        storeId = getIntent().getLongExtra("EXTRA_STORE_ID", -1L);
        presenter.loadStoreCategories(storeId);
        StorePurchaseGoods goods = CloudStoreUtils.findStorePurchaseGoodsByStoreId(storeId);
        if (goods == null || goods.isOpenFlag()) return;
        showNotDistributorDialog(goods);
    }

    /**
     * All three toolbar icons share onClick, which tells them apart by view identity.
     */
    @Override
    public void initToolBarTitle() {
        binding.iconTwo.setOnClickListener(this);
        binding.iconOne.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
    }

    /**
     * Registers for EventBus first so cart updates are not missed; onDestroy unregisters. The
     * adapter is created here but attached only once categories arrive.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setupRetryListener();
        setupBadge();
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
    }

    private String navigationName;

    /**
     * Returns this activity as the host for the share dialog.
     */
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Builds one tab and one fragment per category in list order, then attaches the adapter and
     * links the tab strip to the pager. With four pages kept alive on each side, at tab 0 the
     * fragments for tabs 1 to 4 are also retained.
     */
    @Override
    public void showCategories(List<StoreCategory> categories) {
        binding.statusView.showContent();
        for (StoreCategory storeCategory : categories) {
            titles.add(storeCategory.getCategoryName());
            long categoryId = storeCategory.getCategoryId();
            fragments.add(CloudStorePickUpFragment.newInstance(categoryId));
        }
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setOffscreenPageLimit(4);
        binding.tabLayout.setViewPager(binding.pager);
        binding.tabLayout.setCurrentTab(0);
        // Tab taps move the pager; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                binding.pager.setCurrentItem(position);
            }
        });

        // With a single category the tab strip is hidden and the title stays the navigation name.
        if (fragments.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.titleText.setText(navigationName);
        }
    }

    /**
     * The cart and share actions need an account. Visitors are sent to password login and nothing
     * else runs.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.iconTwo) {
            goBackToMain();
        } else if (v == binding.iconOne) {//购物车
            if (VisitorUtils.isVisitor()) {
                LoginActivity.launchLoginByPassword(this);
                return;
            }
            BuyCarActivity.start(this);
        } else if (v == binding.iconThree) {//分享
            if (VisitorUtils.isVisitor()) {
                LoginActivity.launchLoginByPassword(this);
                return;
            }
            //显示零售价
            EventBus.getDefault().post(new BaseEvent("SHARE_SHOW_RETAIL_PRICE", ""));
            // Fragments switch their adapters to retail prices on the event just posted. The 100
            // ms delay lets that take effect before shareToWechat captures the page; dismissing
            // the share dialog posts SHOW_LEVEL_PRICE to switch back.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shareToWechat();
                }
            }, 100);
        }
    }

    /**
     * Unregisters from EventBus and closes every share dialog window before the base teardown.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (shareDialog != null) {
            shareDialog.dismissAll();
        }
        super.onDestroy();
    }


    /**
     * Dismisses the distributor prompt when leaving the screen, but only while the activity is
     * still alive.
     */
    @Override
    public void onStop() {
        if (priceDialog != null) {
            if (ActivityUtils.isActivityAlive(this)) {
                priceDialog.dismiss();
            }
        }
        super.onStop();
    }

    private CategoryPagerAdapter pagerAdapter;
    private SharePosterDialog shareDialog;

    /**
     * A null result means the share info was not fetched: a toast asks the user to retry and no
     * dialog opens. Otherwise one dialog is built on first use and refilled with new data each
     * time.
     */
    @Override
    public void showShareDialog(WechatTitle wechatTitle) {
        if (wechatTitle == null) {
            showToastMsg("分享信息获取失败, 请点击重试");
            return;
        }
        if (shareDialog == null) {
            shareDialog = new SharePosterDialog(getHostActivity()).setupDialog();
            // Dismissing restores level prices in the fragments, undoing the retail switch posted
            // in onClick.
            shareDialog.setDismissListener(new SharePosterDialog.ShareDismissListener() {
                @Override
                public void onDismiss() {
                    EventBus.getDefault().post(new BaseEvent("SHOW_LEVEL_PRICE", ""));
                }
            });
        }
        shareDialog.setTitleData(wechatTitle);
        shareDialog.showShareDialog();
    }

    /**
     * Serves the fragments built in showCategories by position. getItem hands back the existing
     * instance rather than creating one, and getCount follows the list size.
     */
    private class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
