/*
 * Shows a ranking list for one store and month, with three summary amounts taken from a parcelable
 * passed at launch. initData reads the year-month and sale info, fills the amount views and
 * selects the total tab, which sends the first request. Each tab sets sortType and its own
 * selected state, then asks the presenter for data using storeId, yearMonth and sortType. Results
 * come back through showRequestItems, which replaces the adapter's items. Without the sale info
 * extra, no amounts are shown, nothing loads at start, and storeId stays -1.
 */
package com.android.solove.yuncang.ui.mine.service.sale.rank

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.SaleInfoMonth
import com.android.solove.yuncang.entity.account.SaleRank
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import app.databinding.SaleRankBinding
import app.request.BasicRequestPresenter
import app.request.BasicRequestView
import app.request.SaleRankAdapter
import app.request.SaleRankDetailRepository
import app.request.SaleRankPresenter

class SaleRankActivity : BaseMVPActivity<SaleRankBinding, BasicRequestPresenter>(), BasicRequestView {

    companion object Launcher {
        /**
         * dto may be null. In that case the screen shows no amounts and makes no initial request.
         */
        fun start(context: Context, yearmonth: String, dto: SaleInfoMonth.SaleListDTO?) {
            val i = Intent(context, SaleRankActivity::class.java).apply {
                putExtra("EXTRA_YEAR_MONTH", yearmonth)
                putExtra("EXTRA_SALE_INFO", dto)
            }
            context.startActivity(i)
        }
    }

    /**
     * Stays -1 until set from the sale info, and is sent with every request.
     */
    private var storeId: Long = -1

    private var yearMonth = ""
    /**
     * Only 1, 2 and 4 are assigned, one per tab. The initial 1 matches the total tab.
     */
    private var sortType = 1

    /**
     * Handed to the adapter as its initial empty list. This activity never adds to it directly.
     */
    private val saleList: MutableList<SaleRank> = mutableListOf()

    override fun showRequestItems(beans: List<*>) {
        // The cast is unchecked, so the presenter must deliver only SaleRank items. A wrong
        // element type would only fail when an element is used as SaleRank.
        @Suppress("UNCHECKED_CAST")
        val detail = beans as List<SaleRank>
        binding.mcaService.showContent()
        val adapter = binding.rvRank.adapter as SaleRankAdapter
        adapter.setItems(detail)
    }

    override fun hideProgress() {
        binding.mcaService.hideLoading()
    }

    override fun initStatusBar() = StatusBarUtil.setTranslucentStatusAndNightMode(this)

    override fun getViewBinding(layoutInflater: LayoutInflater) =
        SaleRankBinding.inflate(layoutInflater)

    override fun createPresenter(): BasicRequestPresenter = SaleRankPresenter(this, SaleRankDetailRepository())

    override fun initData() {
        yearMonth = intent.getStringExtra("EXTRA_YEAR_MONTH").orEmpty()
        // The sum label is chosen by whether yearMonth is the current month, as judged by
        // DateUtil.
        if (DateUtil.isDateThisYearMonth(yearMonth)) {
            binding.tvSaleSum.text = "本月销售总额（截止当前）"
        } else {
            binding.tvSaleSum.text = "本月销售总额"
        }
        val saleInfoMonth = intent.getParcelableExtra<SaleInfoMonth.SaleListDTO>("EXTRA_SALE_INFO")
        if (null != saleInfoMonth) {
            // When sale info is present, storeId and totalSaleAmount are required. The person and
            // pickup amounts below fall back to 0 when null.
            storeId = saleInfoMonth.cwareStoreId!!.toLong()

            val saleNumber = saleInfoMonth.totalSaleAmount!!

            // The total uses the format without a unit, while the two other amounts use
            // getMoneyShow.
            binding.tvSaleAmount.text = (ProductUtil.getMoneyShowWithoutUnit(saleNumber))
            // 颜色渐变
            TextUtil.setTextViewColorGradient(binding.tvSaleAmount)

            val saleAmount = saleInfoMonth.personSaleAmount ?: 0L

            binding.tvSalePerson.text = (ProductUtil.getMoneyShow(saleAmount))
            TextUtil.setTextViewColorGradient(binding.tvSalePerson)

            val pickupSaleAmount = saleInfoMonth.pickupSaleAmount ?: 0L
            binding.tvSalePick.text = (ProductUtil.getMoneyShow(pickupSaleAmount))
            TextUtil.setTextViewColorGradient(binding.tvSalePick)

            // This must stay after storeId is assigned, because selecting the tab sends the first
            // request at once.
            selectTotalTab()
        }
    }

    override fun initToolBarTitle() {
        // Tapping clMine closes the screen. No title is set here.
        binding.clMine.setOnClickListener { finish() }
    }

    override fun initView() {
        setupRetryListener()
        setupRankList()
        binding.tvTabTotal.setOnClickListener { selectTotalTab() }
        binding.tvTabPerson.setOnClickListener { selectPersonTab() }
        binding.tvTabPickup.setOnClickListener { selectPickupTab() }
    }

    private fun setupRetryListener() {
        // Retry reloads with whichever tab's sortType is current.
        binding.mcaService.setOnRetryClickListener {
            when (it.id) {
                R.id.btn_retry_empty,
                R.id.btn_retry_fail,
                -> loadRank()
            }
        }
    }

    fun setupRankList() {
        val adapter = SaleRankAdapter(saleList)
        binding.rvRank.adapter = adapter
        binding.rvRank.layoutManager = LinearLayoutManager(this)
    }

    override fun showEmpty() {
        binding.mcaService.showLoadingMade()
    }

    /**
     * Each tab method leaves exactly one tab selected and then reloads. Tapping the tab that is
     * already selected still sends a new request.
     */
    fun selectTotalTab() {
        sortType = 1
        binding.tvTabTotal.isSelected = true
        binding.tvTabPerson.isSelected = false
        binding.tvTabPickup.isSelected = false
        loadRank()
    }

    fun selectPersonTab() {
        sortType = 2
        binding.tvTabTotal.isSelected = false
        binding.tvTabPerson.isSelected = true
        binding.tvTabPickup.isSelected = false
        loadRank()
    }

    fun selectPickupTab() {
        sortType = 4
        binding.tvTabTotal.isSelected = false
        binding.tvTabPerson.isSelected = false
        binding.tvTabPickup.isSelected = true
        loadRank()
    }

    /**
     * If the presenter is null, nothing is requested and the list keeps its previous items.
     */
    fun loadRank() {
        presenter?.loadRequest(storeId, yearMonth, sortType)
    }

}
