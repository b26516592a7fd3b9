/*
 * Searchable, paged address list with pull-to-refresh and load-more, backed by a presenter that
 * calls back into showData, appendData, showEmpty and the other view methods. When started from
 * order confirmation, tapping an address returns it with result code 10001; otherwise taps open
 * the edit screen. Edit and add screens report back with result code 201, which triggers a full
 * reload, and deletions go through a confirm dialog and then onDeleteSuccess. The activity and
 * adapter share one addressList, so adapter updates and position lookups here always see the same
 * rows.
 */
package com.android.solove.yuncang.ui.mine.service.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.ui.mine.service.address.detail.EditAddressActivity;
import com.android.solove.yuncang.view.EditTextSearchWithDelete;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;

import java.util.ArrayList;
import java.util.List;

import app.address.AddressContract;
import app.address.AddressModelImpl;
import app.address.AddressPresenter;
import app.address.AddressView;
import databinding.ActivityAddressListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 地址管理
 */
public class AddressListActivity extends BaseMVPActivity<ActivityAddressListBinding, AddressContract>
        implements AddressView, View.OnClickListener {

    public AddressAdapter addressAdapter;
    /**
     * Current search text, sent with every load; empty lists all addresses.
     */
    public String keyword = "";
    /**
     * Used as an item offset, not a page number: refresh sends 0 and load-more sends the current
     * row count.
     */
    public int page = 0;
    public List<AddressBean> addressList = new ArrayList<>();
    public boolean isConfirmOrder = false;
    /**
     * The address to return in confirm mode; initView replaces it with the intent extra, which is
     * null when the screen was started without one.
     */
    public AddressBean selectedAddress = new AddressBean();
    public TwoButtonBlackDialog confirmDialog;
    /**
     * Id reported by the edit screen, or -1 when none, used by showData to pick up the edited copy
     * of the selected address.
     */
    public long addressId = -1;

    /**
     * Passes the current address so it can be returned unchanged if the user backs out.
     */
    public static void start(Context activity, boolean isConfirmOrder, AddressBean addressBean) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("EXTRA_IS_CONFIRM_ORDER", isConfirmOrder);
        intent.putExtra("EXTRA_ADDRESS_DATA", addressBean);
        activity.startActivity(intent);
    }

    /**
     * Sends no address extra, so selectedAddress starts as null on this path.
     */
    public static void startForResult(Context activity, boolean isConfirmOrder,
                                      ActivityResultLauncher launcher) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("EXTRA_IS_CONFIRM_ORDER", isConfirmOrder);
        launcher.launch(intent);
    }

    @Override
    public ActivityAddressListBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAddressListBinding.inflate(inflater);
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this, new AddressModelImpl());
    }

    @Override
    public void initToolBarTitle() {

        binding.header.searchView.setEditHintText("搜索");
        binding.imageView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // Typing only updates keyword; a load runs only on search, which also restarts from offset
        // 0.
        binding.header.searchView.setOnEditor(new EditTextSearchWithDelete.OnSearchListener() {
            @Override
            public void doClear() {

            }

            @Override
            public void setContent(String inputText) {
                keyword = inputText;
            }

            @Override
            public void doSearch(String inputText) {
                keyword = inputText;
                page = 0;
                binding.statusView.showLoading();
                presenter.loadAddresses(page, inputText);
            }
        });
    }

    @Override
    public void initView() {
        initRecyclerView();
        initRetryButton();
        // Read after the adapter is built; the first load in initData uses these values.
        selectedAddress = getIntent().getParcelableExtra("EXTRA_ADDRESS_DATA");
        isConfirmOrder = getIntent().getBooleanExtra("EXTRA_IS_CONFIRM_ORDER", false);
    }

    @Override
    public void initData() {
        // First load uses offset 0 and the initial empty keyword.
        binding.statusView.showLoading();
        presenter.loadAddresses(page, keyword);
    }


    @Override
    public void onDeleteSuccess(int position) {
        // The size check skips a stale position, for example one whose row was already removed by
        // a reload.
        if (addressList.size() > position) {
            addressList.remove(position);
            addressAdapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound so their captured positions shift down.
            // Example: with 5 rows, deleting position 1 leaves 4, so rows 1 to 3 are rebound.
            addressAdapter.notifyItemRangeChanged(position, addressList.size() - position);
        }
    }

    @Override
    public void appendData(List addresses) {
        // Clears any earlier no-more-data state before adding the new page.
        binding.refreshLayout.setNoMoreData(false);
        addressAdapter.appendAddresses(addresses);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showData(List addresses) {
        addressAdapter.replaceAddresses(addresses);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
        // Only when the edit screen reported the id of the selected address is that address
        // swapped for the fresh copy from the new list. Example: selected id 42 and returned
        // addressId 42, so the reloaded entry with id 42 becomes selectedAddress.
        if (selectedAddress != null && addressId == selectedAddress.getId()) {
            for (Object item : addresses) {
                AddressBean address = (AddressBean) item;
                if (addressId != -1 && addressId == address.getId()) {
                    selectedAddress = address;
                    break;
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        // Ends the load-more with no-more-data set, so further load-more is off until a refresh
        // resets it.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void showLoadFailed() {
        binding.statusView.showError();
    }

    @Override
    public void showEmpty() {
        // With no addresses, confirm mode will return a null address.
        this.selectedAddress = null;
        binding.statusView.showEmpty();
    }

    public void initRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // The first color is fully transparent and the second is opaque gray.
        binding.refreshLayout.setPrimaryColors(0, 0xFF666666);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        addressAdapter = new AddressAdapter(addressList, new AddressAdapter.OnAddressActionListener() {
            @Override
            public void onItemClick(int position) {
                // In confirm mode a tap selects and returns that address; otherwise it behaves
                // like the edit button.
                if (isConfirmOrder) {
                    Intent intent = new Intent();
                    intent.putExtra("address", addressList.get(position));
                    setResult(10001, intent);
                    finish();
                } else {
                    // 管理地址
                    editAddress(position);
                }
            }

            @Override
            public void onEditClick(int position) {
                editAddress(position);
            }

            @Override
            public void onDeleteClick(int position) {
                // The dialog is built once and reused; each delete sets a new confirm listener
                // bound to that row's position.
                if(confirmDialog == null) {
                    confirmDialog = new TwoButtonBlackDialog(AddressListActivity.this).builder();
                }
                confirmDialog.setContent("确认删除地址?")
                        .setCancelText("取消")
                        .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // The id is read when the user confirms, and the presenter reports
                                // back through onDeleteSuccess with the same position.
                                presenter.deleteAddress(position, addressList.get(position).getId());
                            }
                        }).show();
            }
        });
        binding.recyclerView.setAdapter(addressAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                presenter.loadAddresses(page, keyword);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for items starting after the rows already shown.
                page = addressList.size();
                presenter.loadAddresses(page, keyword);
            }
        });
    }

    private void initRetryButton() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two retry views trigger a reload from offset 0.
                switch (v.getId()) {
                    case R.id.tv_status_retry:
                    case R.id.btn_status_retry:
                        page = 0;
                        binding.statusView.showLoading();
                        presenter.loadAddresses(page, keyword);
                        break;
                }
            }
        });
    }

    private void editAddress(int position) {
        AddressBean bean = addressList.get(position);
        Intent intent = new Intent(this, EditAddressActivity.class);
        intent.putExtra("EXTRA_ADDRESS_DATA", bean);
        // Request code 201; onActivityResult reacts to result code 201 from this screen and from
        // the add flow.
        this.startActivityForResult(intent, 201);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the result code is 201 and isRefresh is true; then the
        // keyword is cleared and loading restarts from offset 0.
        if (resultCode == 201) {
            if (data != null) {
                boolean isRefresh = data.getBooleanExtra("isRefresh", false);
                if (isRefresh) {
                    boolean isDelete = data.getBooleanExtra("isDelete", false);
                    this.addressId = data.getLongExtra("addressId", -1);
                    // A deleted address can no longer be returned, so the selection is dropped.
                    if (isDelete) {
                        this.selectedAddress = null;
                    }
                    page = 0;
                    binding.statusView.showLoading();
                    this.keyword = "";
                    presenter.loadAddresses(page, keyword);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the activity closes so the caller receives the current
        // selection.
        finishWithResult();
        super.onBackPressed();
    }

    private void finishWithResult() {
        // Returns selectedAddress with code 10001, which may be null after a delete or an empty
        // list.
        if (isConfirmOrder) { // 结算页面进入
            Intent intent = new Intent();
            intent.putExtra("address", selectedAddress);
            setResult(10001, intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) { // 返回
            finishWithResult();
        } else if (v == binding.button) { // 新增地址
            Intent intent = new Intent();
            intent.setClass(this, EditAddressActivity.class);
            Bundle bundle = new Bundle();
            // A null addressData extra opens the edit screen for a new address; its result uses
            // the same 201 path as editing.
            bundle.putSerializable("addressData", null);
            intent.putExtras(bundle);
            this.startActivityForResult(intent, 201);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only when the activity is closing is the confirm dialog dismissed, since it belongs to
        // this activity's window.
        if(isFinishing()) {
            if(confirmDialog != null) {
                confirmDialog.dismiss();
            }
        }
    }
}
