/*
 * Shows one community info article by id. start puts the id into the intent; initData reads it
 * back, closes the screen when it is missing, asks the presenter for the detail and creates the
 * product click presenter. The presenter answers through showCommunityInfo, which either loads the
 * content as a URL in the web view when contentType is 2, or rewrites the HTML and renders it in
 * the rich text view with author, title and date. In both cases it then fills the horizontal
 * product row, whose adapter initProductList installs in initView.
 */
package com.android.solove.yuncang.ui.community.infos.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient

import androidx.recyclerview.widget.LinearLayoutManager

import app.api.contract.ApiContract
import app.api.contract.ProductClickModel
import app.api.contract.ProductClickPresenter
import app.community.ui.CommunityDetailView
import app.community.ui.CommunityInfoModel
import app.community.ui.CommunityInfoPresenter
import app.community.ui.CommunityInfoView
import app.share.SharePosterDialog
import com.android.solove.yuncang.entity.product.WechatTitle
import databinding.ProductDetailBinding

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityInfoDetail
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.LogUtils

import goods.CommunityFeedGoodsAdapter

class CommunityInfoDetailActivity : BaseMVPActivity<ProductDetailBinding, CommunityDetailView>(),
    CommunityInfoView,
    ApiContract {
    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        fun start(context: Context, id: Long) {
            val intent = Intent(context, CommunityInfoDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * -1 marks no id; initData finishes the screen when the intent carries none.
     */
    private var infoId: Long = -1
    /**
     * Null until initData runs; the ?. call in the product click handler skips reporting while it
     * is null.
     */
    private var goodsPresenter: ProductClickPresenter? = null


    override fun createPresenter(): CommunityDetailView {
        return CommunityInfoPresenter(this, CommunityInfoModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ProductDetailBinding {
        return ProductDetailBinding.inflate(layoutInflater)
    }

    override fun showCommunityInfo(data: CommunityInfoDetail) {
        // contentType 2 means content is a URL shown full width in the web view; any other value
        // is treated as HTML. For example, contentType 1 hides the web view and shows the rich
        // text, title and author row.
        val isFullWidth = data.contentType == 2
        binding.webView.visibility = if (isFullWidth) View.VISIBLE else View.GONE
        binding.richTextView.visibility = if (isFullWidth) View.GONE else View.VISIBLE
        binding.tvTitle.visibility = if (isFullWidth) View.GONE else View.VISIBLE
        binding.clAuthor.visibility = if (isFullWidth) View.GONE else View.VISIBLE

        // 全屏布局
        if (isFullWidth) {
            // JavaScript, DOM storage, wide viewport and overview mode let the page lay itself out
            // at its own width and then scale to fit the view.
            binding.webView.settings.setJavaScriptEnabled(true)
            binding.webView.settings.setDomStorageEnabled(true)
            binding.webView.settings.setUseWideViewPort(true)
            binding.webView.settings.setLoadWithOverviewMode(true)
            binding.webView.loadUrl(data.content)
        } else{
            // Author name and avatar are set only when authorInfo is present; otherwise those
            // views keep their layout defaults.
            data.authorInfo?.let {
                binding.name.text = it.name
                MillClubImage.load(binding.avatar, it.logoUrl)
            }
            binding.tvTitle.text = data.title
            val date = DateUtil.getDateExactToYearMonthDay(data.createTime)
            // The year-month-day date is prefixed with the Chinese words for published on.
            binding.price.text = "发布于$date"
            data.content?.let {
                // cleanHtmlStyles must run first: the later rename of data-mce-style to style
                // would alter the exact attribute pairs it matches, so its indent patterns would
                // no longer apply. The chained removals then drop the opening text of the color,
                // background color and decoration style attributes. Media tags with controls gain
                // controlslist="nodownload".
                val processedContent = cleanHtmlStyles(it)
                    .replace("style=\"color: rgb", "")
                    .replace("style=\"background-color: rgb", "")
                    .replace("style=\"text-decoration-line:", "")
                    .replace("data-mce-style", "style")
                    .replace(
                        "controls=\"controls\"",
                        "controls=\"controls\" controlslist=\"nodownload\""
                    )

                binding.richTextView.setHtml(processedContent)
                // The custom chrome client is set so that a full-screen video request is shown in
                // the container view.
                binding.richTextView.setWebChromeClient(CustomViewChromeClient())
            }
        }
        // Runs for both layouts; a null or empty productList hides the product row.
        showProducts(data.productList);
    }


    /**
     * Replaces each exact text-indent combination, written in both style and data-mce-style
     * attributes, by closing the tag and inserting four en spaces, so the indent survives without
     * CSS; the aligned variants keep only their text-align style. For example, <p
     * style="text-indent: 2em;" data-mce-style="text-indent: 2em;">Hi becomes <p
     * >&ensp;&ensp;&ensp;&ensp;Hi. Matches are literal, so other spacing or attribute orders pass
     * through unchanged. All underline declarations are then dropped.
     */
    private fun cleanHtmlStyles(html: String): String {
        return html
            // 处理有特定样式组合的段落
            .replace(
                "style=\"text-indent: 2em; text-indent: 2em;40px;\" data-mce-style=\"text-indent: 2em; text-indent: 2em;40px;\">",
                ">&ensp;&ensp;&ensp;&ensp;"
            )
            .replace(
                "style=\"text-indent: 2em;\" data-mce-style=\"text-indent: 2em;\">",
                ">&ensp;&ensp;&ensp;&ensp;"
            )
            .replace(
                "style=\"text-indent: 2em;\" data-mce-style=\"text-indent: 2em;40px;\">",
                ">&ensp;&ensp;&ensp;&ensp;"
            )
            .replace(
                "style=\"text-indent: 2em;40px;\" data-mce-style=\"text-indent: 2em;40px;\">",
                ">&ensp;&ensp;&ensp;&ensp;"
            )
            .replace(
                "data-mce-style=\"text-indent: 2em;40px;\" style=\"text-indent: 2em;\">",
                ">&ensp;&ensp;&ensp;&ensp;"
            )
            // 保持原有的对齐属性
            .replace(
                "style=\"text-indent: 2em; text-align: left;\" data-mce-style=\"text-indent: 2em; text-align: left;\">",
                "style=\"text-align: left;\">&ensp;&ensp;&ensp;&ensp;"
            )
            .replace(
                "style=\"text-indent: 2em; text-align: right;\" data-mce-style=\"text-indent: 2em; text-align: right;\">",
                "style=\"text-align: right;\">&ensp;&ensp;&ensp;&ensp;"
            )
            .replace(
                "style=\"text-indent: 2em; text-align: center;\" data-mce-style=\"text-indent: 2em; text-align: center;\">",
                "style=\"text-align: center;\">&ensp;&ensp;&ensp;&ensp;"
            )
            // 处理下划线样式
            .replace("text-decoration: underline;", "")
            .replace("text-decoration-line: underline;", "")
    }


    private inner class CustomViewChromeClient : WebChromeClient() {
        /**
         * 回调处理函数
         */
        private var customViewCallback: CustomViewCallback? = null

        /**
         * Returns a blank 10 by 10 ARGB bitmap as the video poster, so the player draws an empty
         * frame instead of its default poster.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return Bitmap.createBitmap(
                10,
                10,
                Bitmap.Config.ARGB_8888
            )
        }


        /**
         * Reverses onShowCustomView: the info panel comes back and the container is hidden and
         * emptied, so the next full-screen view starts in an empty container.
         */
        override fun onHideCustomView() {
            LogUtils.a("ToVmp", "onHideCustomView")
            clearCustomView()
            binding.infoPanel.visibility = View.VISIBLE;
            // 退出全屏
            binding.container.visibility = View.GONE;
            binding.container.removeAllViews()
            super.onHideCustomView()
        }

        /**
         * For full-screen video, the info panel is hidden and the player's view is added to the
         * visible container; the callback is kept in customViewCallback.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            val width = view?.measuredWidth;
            val height = view?.measuredHeight;
            LogUtils.a("ToVmp", "onShowCustomView width = $width height = $height")
            clearCustomView()

            binding.infoPanel.visibility = View.GONE;
            binding.container.visibility = View.VISIBLE;
            binding.container.addView(view)
            customViewCallback = callback
            super.onShowCustomView(view, callback)

        }
    }

    private fun clearCustomView() {

    }

    /**
     * Expects the CommunityFeedGoodsAdapter installed by initProductList; the cast fails if any
     * other adapter is set. The !! relies on isListEmpty having reported the list as non-empty.
     */
    private fun showProducts(goodsDTOList : MutableList<*>?){
        if (NetUtil.isListEmpty(goodsDTOList)) {
            binding.rvProduct.visibility = View.GONE
        } else {
            binding.rvProduct.visibility = View.VISIBLE
            val adapter = binding.rvProduct.adapter as CommunityFeedGoodsAdapter
            adapter.replaceItems(goodsDTOList!!)
        }
    }
    private fun initProductList() {
        binding.rvProduct.adapter = CommunityFeedGoodsAdapter(
            ArrayList(),
            object : CommunityFeedGoodsAdapter.GoodsClickListener {
                override fun onProductClick(commodityId: Long) {
                    // Each tap is reported with the source tag INFORMATION and this article's id
                    // before the product screen opens.
                    goodsPresenter?.reportProductClick(commodityId, "INFORMATION",  getInfoId())
                    ProductDetailActivity.startOnProductTab(
                        this@CommunityInfoDetailActivity,
                        commodityId
                    )
                }
            })
        binding.rvProduct.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun showLoadError() {
        showToastMsg("页面数据出错")
    }

    override fun showEmpty() {
        showToastMsg("页面数据为空")
    }
    private  fun getInfoId(): Long {
        return infoId;
    }
    override fun initData() {
        // -1 is both the default and the missing marker, so an article id of -1 also closes the
        // screen.
        infoId = intent.getLongExtra(EXTRA_ID, -1L);
        if (infoId == -1L) {
            showToastMsg("页面数据获取失败,请重试")
            finish();
            return;
        }
        presenter?.showDetailById(infoId)
        goodsPresenter = ProductClickPresenter(this, ProductClickModel())
    }

    override fun initToolBarTitle() {
        binding.ivBack.setOnClickListener { finish() }
        // The share button asks the presenter for a title with a null argument; the result comes
        // back through showWechatTitle.
        binding.ivAction.setOnClickListener { presenter?.showWechatTitle(null) }
    }

    override fun initView() {
        initProductList();
        // product_detail also holds the product screen's toolbar, rows and bottom bar, which this screen
        // never uses; its own back and share stand in the bar under that toolbar, hidden by default.
        binding.toolbar.root.visibility = View.GONE
        (binding.ivBack.parent as View).visibility = View.VISIBLE
        (binding.banner.parent as View).visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
        binding.viewBottomLine.visibility = View.GONE
    }

    private var shareDialog: SharePosterDialog? = null

    override fun onStop() {
        super.onStop()
    }

    override fun showWechatTitle(title: WechatTitle) {
        // The dialog is built once and reused; later shares only update its title data before
        // showing it again.
        if (shareDialog == null) shareDialog = SharePosterDialog(this).setupDialog()
        shareDialog?.setTitleData(title)
        shareDialog?.showShareDialog()
    }

    /**
     * The share dialog, the click presenter, the rich text view and the web view are released
     * before the base class tears down.
     */
    override fun onDestroy() {
        shareDialog?.dismissAll()
        goodsPresenter?.destroy()
        binding.richTextView.destroy()
        binding.webView.destroy()
        super.onDestroy()
    }

}
