/*
 * Lists all categories of a store as a vertical tab column beside a single container that holds
 * one goods fragment per category, with exactly one shown at a time. The store id comes from the
 * launch intent, the presenter loads categories, and showCategories fills the tab adapter, adds
 * every fragment hidden, and then shows the first. The categories list is owned here but given to
 * the tab adapter, which refills it in place, so its size always matches the loaded data. EventBus
 * messages from the goods pages request a reload or a step to the previous or next category.
 */
package com.android.solove.yuncang.ui.home.welfare.home.allcatalog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import catalog.StoreCategoryPresenter
import app.storecategory2.StoreCategoryPresenterImpl
import app.storecategory2.StoreCategoryRepository
import catalog.StoreCategoryView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.product.StoreCategory
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.welfare.home.allcatalog.goods.WelfareCatalogGoodsFragment
import databinding.WelfareCatalogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelfareCatalogActivity : BaseMVPActivity<WelfareCatalogBinding, StoreCategoryPresenter>(),
    StoreCategoryView {

    private var storeId: Long = -1L

    private val fragments = ArrayList<Fragment>()
    private val categories = ArrayList<StoreCategory>()

    /**
     * -1 until the first showFragment; LAST and NEXT step from this value.
     */
    private var currentIndex = -1

    companion object {
        fun launch(context: Context, storeId: Long) {
            val intent = Intent(context, WelfareCatalogActivity::class.java)
            intent.putExtra("EXTRA_STORE_ID", storeId)
            context.startActivity(intent)
        }
    }

    private fun initRetry() {
        binding.stateLayout.setOnRetryClickListener { view ->
            when (view.id) {
                R.id.btnRetry, R.id.btnError -> {
                    binding.stateLayout.showLoading()
                    loadCatalog()
                }
            }
        }
    }

    /**
     * Uses one transaction per fragment; allowing state loss lets switching proceed even after the
     * activity state was saved.
     */
    private fun showFragment(position: Int) {
        currentIndex = position
        fragments.forEachIndexed { index, fragment ->
            supportFragmentManager.beginTransaction().apply {
                if (index == position) show(fragment) else hide(fragment)
            }.commitAllowingStateLoss()
        }
    }

    override fun showCategories(list: List<StoreCategory>) {
        binding.stateLayout.showContent()
        (binding.recyclerView.adapter as WelfareCatalogTabAdapter).setData(list)
        addFragments(list)
        showFragment(0)
    }

    /**
     * Detaches every goods fragment and empties the list so a reload does not stack duplicates in
     * the container.
     */
    fun removeFragments() {
        fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        fragments.clear()
    }

    override fun createPresenter(): StoreCategoryPresenter {
        return StoreCategoryPresenterImpl(this, StoreCategoryRepository())
    }

    fun loadCatalog() {
        presenter?.loadCategories(storeId)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): WelfareCatalogBinding {
        return WelfareCatalogBinding.inflate(layoutInflater)
    }

    /**
     * Each fragment receives its neighbours' names; for [A, B, C], B gets A and C, A gets fixed
     * text as its previous name, and C gets fixed text as its next name.
     */
    fun addFragments(list: List<StoreCategory>) {
        list.forEachIndexed { index, categoryDTO ->
            fragments.add(
                WelfareCatalogGoodsFragment.newInstance(
                    index, categoryDTO.categoryId,
                    if (index > 0) list[index - 1].categoryName else "第一个分类",
                    if (index < list.size - 1) list[index + 1].categoryName else "我是有底线的"
                )
            )
        }
        fragments.forEach {
            // Added hidden so that only showFragment decides which page is visible.
            supportFragmentManager.beginTransaction().add(R.id.flFragment, it).hide(it).commitAllowingStateLoss()
        }
    }

    fun setupTabs() {
        // Built over the shared categories list, which is still empty here until setData fills it.
        val adapter =
            WelfareCatalogTabAdapter(categories, object : WelfareCatalogTabAdapter.OnCategoryListener {
                // Taps and selectItem both arrive here, switching the page and scrolling the tab
                // into view.
                override fun onCategorySelected(position: Int, item: StoreCategory) {
                    showFragment(position)
                    binding.recyclerView.scrollToPosition(position)
                }

            })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this@WelfareCatalogActivity)
    }

    override fun showError() {
        binding.stateLayout.showError()
    }

    override fun showEmpty() {
        binding.stateLayout.showEmpty()
    }

    /**
     * Delivered on the main thread, so fragment transactions and adapter updates can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        val tag = event.eventTag
        if (tag != null) {
            when (tag) {
                "WELFARE_CATALOG_REFRESH" -> {
                    removeFragments()
                    loadCatalog()
                }

                "WELFARE_CATALOG_LAST" -> {
                    // At the first category currentIndex is 0, pos is -1, and the event is
                    // ignored.
                    val pos = currentIndex - 1
                    if (pos >= 0) {
                        showFragment(pos)
                        (binding.recyclerView.adapter as WelfareCatalogTabAdapter).selectItem(pos)
                    }
                }

                "WELFARE_CATALOG_NEXT" -> {
                    val pos = currentIndex + 1
                    // With three categories and currentIndex 2, pos 3 fails this check and nothing
                    // changes.
                    if (pos <= categories.size - 1) {
                        showFragment(pos)
                        (binding.recyclerView.adapter as WelfareCatalogTabAdapter).selectItem(pos)
                    }
                }

            }
        }
    }

    override fun initData() {
        // A missing extra leaves the id at -1, which is still sent to the presenter.
        storeId = intent.getLongExtra("EXTRA_STORE_ID", -1L)
        loadCatalog()
    }

    override fun initToolBarTitle() {
        binding.toolbar.title.text = "分类"
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, pairing the subscription with this
        // activity's lifetime.
        EventBus.getDefault().register(this)
        initRetry()
        setupTabs()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
