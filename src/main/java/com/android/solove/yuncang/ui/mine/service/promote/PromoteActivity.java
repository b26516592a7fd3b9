/*
 * Shows the user's invite entries, loaded through PromotionPresenter, and lets the user share,
 * view or delete each one. The activity and PromoteAdapter hold the same promoteList instance, so
 * the item callbacks index by position into exactly what the presenter's results put on screen.
 * Each resume, pull-to-refresh, retry and successful delete reloads page 0. An empty result opens
 * PromoteAddActivity and closes this screen. Detail and share both build the invite URL from the
 * user's real name and the invite's store, and do nothing when the user or the real name is
 * missing.
 */
package com.android.solove.yuncang.ui.mine.service.promote;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.user.InviteBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.ui.mine.service.promote.add.PromoteAddActivity;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityPromoteBinding;
import app.share.dialog.PosterShareDialog;
import app.share.dialog.PromotionModelImpl;
import app.share.dialog.PromotionPresenter;
import app.share.dialog.PromotionPresenterImpl;
import app.share.dialog.PromotionView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PromoteActivity extends BaseMVPActivity<ActivityPromoteBinding, PromotionPresenter> implements View.OnClickListener, PromotionView, PromoteAdapter.PromoteItemListener {

    /**
     * Read once in initView. The detail and share callbacks return early while it is null or has
     * no real name.
     */
    public UserInfo userInfo;
    /**
     * The adapter receives and mutates this same instance, so reassigning the field would detach
     * it from what the list shows.
     */
    public List<InviteBean> promoteList = new ArrayList<>();
    public PromoteAdapter adapter;
    /**
     * Page index sent to the presenter. Every path in this class resets it to 0 before loading.
     */
    public int pageNum = 0;
    /**
     * Built lazily on the first delete tap, then reused, and dismissed in onDestroy.
     */
    public TwoButtonBlackDialog confirmDialog;
    /**
     * Built lazily on the first share tap, then reused, and dismissed in onDestroy.
     */
    public PosterShareDialog shareDialog;

    @Override
    public ActivityPromoteBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityPromoteBinding.inflate(layoutInflater);
    }

    @Override
    public PromotionPresenterImpl createPresenter() {
        return new PromotionPresenterImpl(this,new PromotionModelImpl());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("我要推广");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    private void initRetryListener() {
        // Retry reloads from page 0 with the loading view shown, but only when the clicked view's
        // id is one of the two listed.
        binding.loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case 2131362279:
                    case 2131362289:
                        pageNum = 0;
                        binding.loadingView.showLoading();
                        presenter.loadPromotions(pageNum);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.btnAdd.setOnClickListener(this);
        initRecyclerView();
        initRetryListener();
        // The detail and share callbacks need this value before they build any share URL.
        userInfo = ShareUtil.getUserInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes through the forced-reload path, so the list is fetched again from page 0 on each
        // resume, including on return from PromoteAddActivity after adding an invite.
        onDeleteSuccess();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.toolbar.ivBack) {
            finish();
        } else if (view == binding.btnAdd) {
            PromoteAddActivity.start(this);
        }
    }

    @Override
    public void onDestroy() {
        if (confirmDialog != null)
            confirmDialog.dismiss();

        if (null != shareDialog) {
            shareDialog.dismissDialog();
        }
        super.onDestroy();
    }

    public void initRecyclerView() {
        // 下拉刷新
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // 0 is a fully transparent ARGB color and 0xff666666 an opaque grey, so only the header's
        // accent is drawn.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);

        binding.rvPromote.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.rvPromote.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets promoteList itself, not a copy, which keeps adapter positions and list
        // indices in step.
        adapter = new PromoteAdapter(this, promoteList, this);
        binding.rvPromote.setAdapter(adapter);

        // 下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 0;
                presenter.loadPromotions(pageNum);
            }
        });

        // Load-more gestures are off, so pull-to-refresh is the only paging gesture on this
        // screen.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PromoteActivity.class));
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.loadingView.showContent();
    }

    @Override
    public void onDetailClick(int position) {
        InviteBean invite = promoteList.get(position);
        // A missing entry, user or real name silently ignores the tap, because buildShareUrl needs
        // the real name.
        if (invite == null || userInfo == null || TextUtils.isEmpty(userInfo.getRealName())) {
            return ;
        }
        // The detail page receives a ready URL and level name, so it never needs the InviteBean
        // itself.
        PromoteDetailActivity.launchWithShare(this, buildShareUrl(invite),
                CloudStoreUtils.findLevelNameByStoreAndLevelId(invite.getCwareStoreId(), invite.getAgentLevelId()));
    }

    @Override
    public void onShareClick(int position) {
        InviteBean invite = promoteList.get(position);
        if (invite == null || userInfo == null || TextUtils.isEmpty(userInfo.getRealName())) {
            return ;
        }

        if (shareDialog == null) {
            shareDialog = new PosterShareDialog(this).setupDialog();
        }

        String levelName = CloudStoreUtils.findLevelNameByStoreAndLevelId(invite.getCwareStoreId(), invite.getAgentLevelId());

        shareDialog.fillPoster(buildShareUrl(invite), levelName).showDialog();
    }

    /**
     * 拼装分享 Url
     */
    public final String buildShareUrl (InviteBean invite) {
        String shareUrl;
        try {
            String inviteName = URLEncoder.encode(userInfo.getRealName(), "utf-8");
            String inviteStoreName = URLEncoder.encode(CloudStoreUtils.findStoreNameById(invite.getCwareStoreId()), "utf-8");
            shareUrl = String.format("%s?inviteCode=%s&inviteName=%s&inviteStoreName=%s", ShareUtil.getPromoteShareUrl(), invite.getInviteCode(), inviteName, inviteStoreName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            shareUrl = "";
        }

        return shareUrl;
    }


    @Override
    public void onDeleteClick(final int position) {
        if (confirmDialog == null) {
            // The dialog is built once, but its listener is set again on each call so onConfirm
            // sees this call's position.
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }

        confirmDialog.setContent("确认删除? 稍后您可以创建新的邀请")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setOnItemClickListener(new TwoButtonBlackDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        LogUtils.a(promoteList + ", position = " + position);
                        // 需要删除的 id
                        if (promoteList.size() > position) {
                            long id = promoteList.get(position).getId();
                            // Deletes by server id rather than position. A successful delete calls
                            // onDeleteSuccess, which reloads the list.
                            presenter.deletePromotion(id);
                        }
                    }
                });
        confirmDialog.show();
    }

    /**
     * 加载列表成功
     */
    @Override
    @SuppressWarnings("unchecked")
    public void showPromotions (final List promotions) {
        // Replaces contents in place, then stops the refresh indicator and clears any earlier
        // no-more-data state.
        adapter.replaceInvites(promotions);

        binding.loadingView.showContent();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void appendPromotions(final List promotions) {
        // Clears the no-more-data flag before appending, so later load-more attempts stay
        // possible.
        binding.refreshLayout.setNoMoreData(false);
        adapter.addInvites(promotions);
        binding.refreshLayout.finishLoadMore();
        binding.loadingView.showContent();
    }

    @Override
    public void showEmptyView() {
        // An empty list is never shown. The user goes straight to the add screen and this activity
        // finishes.
        PromoteAddActivity.start(this);
        this.finish();
    }

    @Override
    public void onLoadError() {
        // Shows the error state whose retry button is wired in initRetryListener, and stops the
        // pull-to-refresh spinner.
        binding.loadingView.showError();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onDeleteSuccess() {
        // 强制刷新
        binding.loadingView.showLoading();
        pageNum = 0;
        // Also used by onResume, so any reload shows the full-screen loading view until
        // showPromotions or onLoadError replaces it.
        presenter.loadPromotions(0);
    }

}
