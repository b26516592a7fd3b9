/*
 * Lets the user create an invite link by choosing a store, an agent level and a link validity
 * period from single-select dialogs, then asking the presenter to generate the link. Clicks go to
 * the presenter, and the presenter-facing view methods either open a dialog or fill a text view.
 * The store and period dialogs are built once and reused. The level dialog is rebuilt each time
 * levels arrive. Each pick passes a position or a level id back to the presenter. Once the link is
 * created, the screen opens PromoteActivity if it is not already in the stack, then closes.
 */
package com.android.solove.yuncang.ui.mine.service.promote.add;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.TagItem;
import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.ui.mine.service.promote.PromoteActivity;
import com.android.solove.yuncang.view.dialog.SingleSelectDialog;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProfileHeaderBinding;
import app.invite.share.InviteDataSourceImpl;
import app.invite.share.SharePresenter;
import app.invite.share.SharePresenterImpl;
import app.invite.share.ShareView;

public class PromoteAddActivity extends BaseMVPActivity<ProfileHeaderBinding, SharePresenter> implements ShareView, View.OnClickListener {

    // 店铺选择
    public SingleSelectDialog warehouseDialog;

    // 选择链接期限
    public SingleSelectDialog periodDialog;

    // 选择加盟级别
    public SingleSelectDialog levelDialog;

    /**
     * Starts the screen with no extras; it requests its data itself in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PromoteAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ProfileHeaderBinding getViewBinding(LayoutInflater inflater) {
        return ProfileHeaderBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Every listener is this activity; onClick tells the views apart by reference.
        binding.header.btnBack.setOnClickListener(this);
        binding.followingLayout.setOnClickListener(this);
        binding.fansLayout.setOnClickListener(this);
        binding.likesLayout.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Stores are requested as soon as the screen starts; showStores is the view callback that
        // receives a store list.
        presenter.loadStores();
    }

    @Override
    public void initToolBarTitle() {
        binding.header.tvTitle.setText("新增邀请");
    }

    /**
     * The dialog is built lazily on first use and reused after that. Its four fixed options have
     * empty ids, so only the index matters: 0 is one hour, 1 is one day, 2 is one week and 3 is
     * one month.
     */
    public void showPeriodDialog() {
        if (periodDialog == null) {
            final List<TagItem> tags = new ArrayList<>();
            TagItem hour = new TagItem("1小时", "");
            tags.add(hour);
            TagItem day = new TagItem("1天", "");
            tags.add(day);
            TagItem week = new TagItem("1星期", "");
            tags.add(week);
            TagItem month = new TagItem("1个月", "");
            tags.add(month);
            periodDialog = new SingleSelectDialog(this).builder().setTitle("链接期限").setData(tags)
                    .setOnSelectedListener(new SingleSelectDialog.OnSelectedListener() {
                        @Override
                        public void onSelected(int position) {
                            // Only the selected index is passed on; the empty tag ids are not
                            // used.
                            presenter.selectValidTime(position);
                        }
                    });
        }
        periodDialog.show();
    }

    @Override
    public SharePresenterImpl createPresenter() {
        return new SharePresenterImpl(this, new InviteDataSourceImpl());
    }

    /**
     * The raw list is cast to CloudStore. The dialog is built only on the first call, so later
     * calls show the names captured then, even if a different list is passed.
     */
    @Override
    public void showStores(List stores) {
        if (this.warehouseDialog == null) {
            final List<TagItem> tags = new ArrayList<>();
            for (CloudStore store : (List<CloudStore>) stores) {
                tags.add(new TagItem(store.getCwareName(), ""));
            }
            warehouseDialog = new SingleSelectDialog(this).builder().setTitle("邀请仓选择").setData(tags)
                    .setOnSelectedListener(new SingleSelectDialog.OnSelectedListener() {
                        @Override
                        public void onSelected(int position) {
                            // The position matches the store order, because the tags were added
                            // one per store in list order.
                            presenter.selectStore(position);
                        }
                    });
        }
        warehouseDialog.show();
    }

    @Override
    public void showStoreName(String storeName) {
        // The chosen store's name is shown in fansCount.
        binding.fansCount.setText(storeName);
    }

    @Override
    public void showLinkValidTime(String validTime) {
        binding.levelText.setText(validTime);
    }

    @Override
    public void showLinkCreated() {
        // Skips launching a second PromoteActivity when one already exists in the stack; this
        // screen finishes either way.
        if (!ActivityUtils.isActivityExistsInStack(PromoteActivity.class)) {
            PromoteActivity.launch(this);
        }
        finish();
    }

    @Override
    public void showShareLevels(List levels) {
        // Unlike the other two dialogs, this one is rebuilt on every call so it reflects the
        // latest level list; any previous instance is dismissed first.
        if (levelDialog != null) {
            levelDialog.dismiss();
            levelDialog = null;
        }
        if (levelDialog == null) {
            final List<TagItem> tags = new ArrayList<>();
            // With two or more levels, an "all" entry with id -1 goes first and shifts the
            // indexes. For example, levels A (id 3) and B (id 5) give tags [全部/-1, A/3, B/5], and
            // picking position 2 sets level 5. A single level gets no "all" entry.
            if (levels.size() > 1) {
                TagItem all = new TagItem("全部", "-1");
                tags.add(all);
            }
            for (CloudStoreLevel level : (List<CloudStoreLevel>) levels) {
                TagItem item = new TagItem(level.getLevelName(), level.getAgentLevelId() + "");
                tags.add(item);
            }
            levelDialog = new SingleSelectDialog(this).builder().setTitle("邀请等级选择").setData(tags)
                    .setOnSelectedListener(new SingleSelectDialog.OnSelectedListener() {
                        @Override
                        public void onSelected(int position) {
                            // The tag id holds the level id as a string (getAgentLevelId() + ""),
                            // so it parses back to a long. The label is updated here directly,
                            // without waiting for the presenter.
                            presenter.setAgentLevelId(Long.parseLong(tags.get(position).getTagId()));
                            showAgentLevel(tags.get(position).getTagName());
                        }
                    });
        }
        levelDialog.show();
    }

    @Override
    public void showAgentLevel(String name) {
        binding.nameText.setText(name);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.header.btnBack) {
            finish();
        } else if (v == binding.followingLayout) {
            presenter.showStorePicker();
        } else if (v == binding.fansLayout) {
            presenter.loadShareLevels();
        } else if (v == binding.likesLayout) {
            showPeriodDialog();
        } else if (v == binding.editButton) {
            presenter.generateLink();
        }
    }

    /**
     * Dialogs are dismissed before super.onDestroy so none stays attached to a window of a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (warehouseDialog != null) {
            warehouseDialog.dismiss();
        }
        if (periodDialog != null) {
            periodDialog.dismiss();
        }
        if (levelDialog != null) {
            levelDialog.dismiss();
        }
        super.onDestroy();
    }
}
