/*
 * Lets the user pick a different address for an order from a paged, searchable list and returns
 * the chosen one. initData reads the current address and order details from the intent, shows them
 * in the header, marks the address in the adapter and makes the first list request. Refresh,
 * load-more and search all call presenter.showError with an offset and the keyword. showProducts
 * appends to the list and showFilteredProducts replaces it. The confirm button validates the
 * selection and calls presenter.setTimeLimit. The dialog opened by showToast leads to showLoading
 * and presenter.setStoreId, and onRefreshComplete returns the selected address and finishes.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.detail.modifyaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.databinding.RefreshListBinding
import app.order.OrderAddressModel
import app.order.OrderAddressPresenter
import app.order.StorePresenter
import app.order.StoreView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.ui.mine.service.address.detail.EditAddressActivity
import com.android.solove.yuncang.utils.feature.AddressUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.EditTextSearchWithDelete
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ModifyAddressActivity : BaseMVPActivity<RefreshListBinding, StorePresenter>(), StoreView, View.OnClickListener {

    private lateinit var mAdapter: AddressAdapter
    /**
     * The same list is given to AddressAdapter. The activity indexes it with the adapter's
     * selectedPosition and derives paging offsets from its size, so it relies on the adapter
     * changing this instance.
     */
    private val addresses: MutableList<AddressBean> = arrayListOf()
    /**
     * Compared in onActivityResult; openAddAddress passes the literal 201, which is the same
     * value.
     */
    private val requestCode: Int = 201
    private var confirmDialog: TwoButtonBlackDialog? = null
    /**
     * An item offset, not a page number: once 20 rows are loaded, load-more sends 20, while
     * refresh, search and reload send 0.
     */
    private var pageIndex: Int = 0
    /**
     * Kept across requests, so load-more continues the current search.
     */
    private var keyword = ""
    private var productDetailJson: String = ""
    /**
     * The -1 is overwritten in initData, where a missing extra gives 0.
     */
    private var type = -1
    private var orderNo = ""
    private var orderFreight = 0L

    override fun createPresenter(): StorePresenter {
        return OrderAddressPresenter(this, OrderAddressModel())
    }

    override fun clearProducts() {
        // Switches off further load-more until showProducts or showFilteredProducts turns it back
        // on.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusView.showContent()
    }

    override fun showProducts(addresses: MutableList<Any?>) {
        // Re-enables load-more, which clearProducts may have switched off, before the rows are
        // appended.
        binding.refreshLayout.setNoMoreData(false)
        @Suppress("UNCHECKED_CAST")
        mAdapter.appendAddresses(addresses as MutableList<AddressBean>)
        binding.refreshLayout.finishLoadMore()
        binding.statusView.showContent()
    }

    override fun showFilteredProducts(addresses: MutableList<Any?>) {
        @Suppress("UNCHECKED_CAST")
        mAdapter.replaceAddresses(addresses as MutableList<AddressBean>)
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // After a refresh or search the list starts over, so a previously exhausted load-more
        // becomes available again.
        binding.refreshLayout.resetNoMoreData()
    }

    override fun showContent() {
        binding.statusView.showError()
    }

    override fun showEmptyView() {
        binding.statusView.showEmpty()
    }

    override fun showToast(message: String) {
        // Builds the dialog once and reuses it, replacing only the message; confirming calls
        // showLoading.
        if (confirmDialog == null)
            confirmDialog = TwoButtonBlackDialog(this).builder()
        confirmDialog
            ?.setTitle("温馨提示")
            ?.setContent(message)
            ?.setCancelText("取消")
            ?.setConfirmText("确认") { showLoading() }
            ?.show()
    }


    private fun initRetry() {
        binding.statusView.setOnRetryClickListener { view: View -> this.onRetryClick(view) }
    }

    private fun initRecyclerView() {
        binding.refreshLayout.layout.setBackgroundResource(android.R.color.transparent)
        binding.refreshLayout.setPrimaryColors(0, -0x99999a)
        binding.recyclerView.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
        // Tapping a row opens that address for editing, not for selection on this screen.
        mAdapter = AddressAdapter(addresses, object : AddressAdapter.OnAddressSelectListener {
            override fun onAddressSelected(position: Int) {
                openEditAddress(position)
            }
        })
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                presenter?.showError(pageIndex,keyword)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Loads the next batch from the number of rows already shown, e.g. 10 rows gives
                // offset 10.
                pageIndex = addresses.size
                presenter?.showError(pageIndex,keyword)
            }
        })
    }

    private var selectedAddress:AddressBean? = null
    override fun initData() {
        binding.statusView.showLoading() //加载中

        // The address may be absent; fillAddressInfo then sets all three header texts to null,
        // which leaves them empty.
        selectedAddress = intent.getParcelableExtra(EXTRA_ADDRESS_DATA_KEY)
        productDetailJson = intent.getStringExtra(EXTRA_PRODUCT_DETAIL_KEY).orEmpty()
        type = intent.getIntExtra(EXTRA_TYPE_KEY, 0)
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO_KEY).orEmpty()
        orderFreight = intent.getLongExtra(EXTRA_ORDER_FREIGHT_KEY, 0L)
        //显示输入的地址
        fillAddressInfo(selectedAddress)
        // The original address id is passed to the adapter only when an address arrived.
        selectedAddress?.run {
            mAdapter.setOriginAddressId(this.id)
        }
        // Hands the order details to the presenter before the first list request, which uses
        // offset 0 and an empty keyword.
        presenter?.showSaveResult(productDetailJson,type, orderNo, orderFreight)
        presenter?.showError(pageIndex,keyword)
    }

    override fun initToolBarTitle() {
        // refresh_list_2 hides these three: of the two screens that share it, only this one uses them
        binding.header.root.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
        binding.header.btnBack.setOnClickListener(this)
        binding.header.tvTitle.text = "修改地址"
        binding.retryButton.setOnClickListener(this)

        binding.emptyState.searchInput.setEditHintText("搜索地址")
        // doClear does nothing, so clearing the field does not reload the list. setContent only
        // records the text, which the next refresh or load-more then uses.
        binding.emptyState.searchInput.setOnEditor(object : EditTextSearchWithDelete.OnSearchListener {
            override fun doClear() {}

            override fun doSearch(content: String) {
                LogUtils.a("doSearch content = $content")
                keyword = content
                pageIndex = 0
                // A new search restarts from offset 0 and shows the loading state until the
                // callbacks replace it.
                binding.statusView.showLoading()
                presenter?.showError(pageIndex,keyword)
            }

            override fun setContent(content: String) {
                keyword = content
            }
        })
    }

    override fun initView() {
        initRecyclerView()
        initRetry()
        binding.title.setOnClickListener(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): RefreshListBinding =
        RefreshListBinding.inflate(inflater)

    private fun fillAddressInfo(address: AddressBean?) {
        binding.countText.text = address?.contacter
        binding.hintText.text = address?.phone
        binding.footerText.text = address?.address
    }

    private fun openEditAddress(position: Int) {
        // Rejects a position outside the current list, such as one left over after the list was
        // replaced.
        if (position >= 0 && position <= addresses.size - 1) {
            val item = addresses[position]
            val intent = Intent(this, EditAddressActivity::class.java)
            intent.putExtra(EXTRA_ADDRESS_DATA_KEY, item)
            startActivityForResult(intent, requestCode)
        } else {
            showToastMsg("数据出错, 请刷新后重试")
        }
    }

    private fun openAddAddress() {
        val intent = Intent()
        intent.setClass(this, EditAddressActivity::class.java)
        val bundle = Bundle()
        // Unlike openEditAddress, which passes the item under EXTRA_ADDRESS_DATA_KEY, the edit
        // screen receives a null value here.
        bundle.putSerializable("addressData", null)
        intent.putExtras(bundle)
        startActivityForResult(intent, 201)
    }

    override fun getActivity(): Activity = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == this.requestCode && data != null) {
            // When the edit screen reports isRefresh, the search is cleared in both the keyword
            // and the text field and the list reloads from offset 0.
            val reFresh = data.getBooleanExtra("isRefresh", false)
            if (reFresh) {
                pageIndex = 0
                binding.statusView.showLoading()
                keyword = ""
                binding.emptyState.searchInput.setEditText("")
                presenter?.showError(pageIndex,keyword)
            }
        }
    }

    override fun onClick(v: View) {
        when(v) {
            binding.header.btnBack -> closeActivity()

            binding.retryButton -> {
                val selectedPos = mAdapter.selectedPosition
                // A value of -1 means no row is selected.
                if (selectedPos == -1) {
                    showToastMsg("请先选择地址")
                    return
                }
                val addressData = addresses[selectedPos]
                //根据原地址是否合法，弹出相应的Toast
                if(!AddressUtil.isAddressNew(addressData)) {
                    showToastMsgLong("地址信息异常，请编辑地址后重试")
                    openEditAddress(selectedPos)
                }else {
                    val storeId = addressData.id
                    // Only a valid selection reaches the presenter, identified by its id.
                    presenter?.setTimeLimit(storeId)
                }
            }

            binding.title -> openAddAddress()
        }
    }

    override fun onRefreshComplete() {
        val intent = Intent()
        // Reads the adapter's current selection, so a row must still be selected when this runs.
        intent.putExtra("address", addresses[mAdapter.selectedPosition])
        // Callers receive the chosen address under "address" together with result code 10001.
        setResult(10001, intent)
        finish()
    }

    private fun closeActivity() {
        finish()
    }

    private fun onRetryClick(view: View) {
    }

    override fun showLoading() {
        // Invoked when the dialog from showToast is confirmed, and sends the selected row's id to
        // the presenter.
        val storeId = addresses[mAdapter.selectedPosition].id
        presenter?.setStoreId(storeId)
    }

    companion object {
        /**
         * Also the key under which openEditAddress passes an address to EditAddressActivity.
         */
        val EXTRA_ADDRESS_DATA_KEY = "EXTRA_ADDRESS_DATA"

        val EXTRA_PRODUCT_DETAIL_KEY = "EXTRA_PRODUCT_DETAIL_JSON"

        val EXTRA_ORDER_FREIGHT_KEY = "EXTRA_ORDER_FREIGHT"

        val EXTRA_TYPE_KEY = "EXTRA_TYPE"

        val EXTRA_ORDER_NO_KEY = "EXTRA_ORDER_NO"
    }
}
