/*
 * Shows a bottom dialog where the user picks one package spec of a product and a quantity, then
 * passes the order line to a buy callback. The calls must run in this order: createDialog inflates
 * the binding and wires the views, bindProductDetail fills them from a product, and show displays
 * the dialog. The methods share two pieces of state: selectedSpec, and the quantity held as text
 * in quantityText. The plus and minus handlers read that text back and rewrite it, and bindSpec
 * resets it whenever the spec changes. A buy click reads both into a CrossConfirmOrderGoods,
 * invokes onBuy and then dismisses the dialog.
 */
package product.detail

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SkuDialogBinding
import com.android.solove.yuncang.entity.cross.CrossConfirmOrderGoods
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.cross.CrossProductSpec
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.onDebounceClick
import com.android.solove.yuncang.utils.ktx.setUrlRound
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder

/**
 * sku展开弹框
 *
 */
class SkuSelectDialog(private val context: Context) {

    /**
     * Assigned only in createDialog, and nearly every other method reads it, so calling
     * bindProductDetail or the quantity methods first throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SkuDialogBinding

    /**
     * Stays null until createDialog runs; show and dismiss do nothing while it is null.
     */
    private var dialog: Dialog? = null
    /**
     * Set by bindProductDetail; bindSpec, the quantity checks, previewImage and onBuyClick all
     * read it, so they need that call to have happened.
     */
    private lateinit var productDetail: CrossProductDetail

    /**
     * 规格选中
     */
    private var selectedSpec: CrossProductSpec? = null


    /**
     * 请先选择要购买的商品
     */
    private val selectProductTip = "请先选择要购买的商品"

    /**
     * 该宝贝不能减少了哦
     */
    private val minQuantityTip = "该宝贝不能减少了哦"

    /**
     * 超过最大可购数量
     */
    private val maxQuantityTip = "超过最大可购数量"

    /**
     * 库存不足
     */
    private val outOfStockTip = "库存不足"

    /**
     * sku选中回调
     */
    private var onSpecSelected: ((CrossProductSpec?) -> Unit)? = null

    /**
     * 立即购买/即将开售按钮点击回调
     */
    private var onBuy: ((CrossConfirmOrderGoods) -> Unit)? = null

    /**
     * Returns this so that bindProductDetail and show can be chained. If the host activity is no
     * longer alive, the dialog still gets its content, but the window keeps its default size,
     * gravity and background.
     */
    fun createDialog(): SkuSelectDialog {
        binding = SkuDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.root)
        // 宿主Activity存活时才设置窗口属性
        if (ActivityUtils.isActivityAlive(context)) {
            val window = dialog!!.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = BaseUtil.getDialogHeightFromDp(450f)
                window.attributes = params
                window.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true)
                window.setBackgroundDrawableResource(2131100644)
            }
        }
        // Must run after the binding exists; it installs the SpecAdapter that updateSpecList later
        // casts back.
        initViews()
        return this
    }

    fun dismiss() {
        // Skips the dismiss when the host activity is gone, so it does not touch a window whose
        // activity has ended.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    /**
     * Picks the first spec that CrossUtil.isSpecValid accepts. For example, with specs [invalid,
     * valid, valid], selectedSpec becomes the second one and validIndex becomes 1. If no spec is
     * valid, validIndex stays -1, which is passed to the adapter, and selectedSpec is not assigned
     * here.
     */
    fun bindProductDetail(productDetail: CrossProductDetail): SkuSelectDialog {
        this.productDetail = productDetail
        var validIndex = -1
        //遍历找到第一个可用的规格
        for (i in this.productDetail.packSpecsList.indices) {
            if (CrossUtil.isSpecValid(this.productDetail.packSpecsList[i].isValid)) {
                selectedSpec = this.productDetail.packSpecsList[i]
                validIndex = i
                break
            }
        }
        binding.ivSku.setUrlRound(this.productDetail.mainPicture)
        binding.ivSku.onClick { this.previewImage(it) }
        binding.tvTax.visibility =
            if (CrossUtil.isIncludeTax(this.productDetail.goodsPriceType)) View.GONE else View.VISIBLE
        binding.stockText.text =
            "库存" + this.productDetail.usableStockQuantity + this.productDetail.pack
        //规格内容初始设置为属性值列表
        binding.specValueText.text = this.productDetail.specValueList
        // bindSpec runs after the header fields are set; it overwrites the tax visibility, price,
        // quantity and picture for the chosen spec.
        bindSpec(selectedSpec)
        updateSpecList(this.productDetail.packSpecsList, validIndex)
        //根据商品信息更新按钮状态
        if (!CrossUtil.isStatusAndTimeComing(productDetail.status, productDetail.shelfTime)) {
            setBuyButtonOnSale()
        } else {
            setBuyButtonComingSoon()
        }
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    /**
     * Replaces any earlier listener; passing null stops buy events.
     */
    fun setOnBuyListener(listener: ((CrossConfirmOrderGoods) -> Unit)?) {
        this.onBuy = listener
    }

    fun setOnSpecSelectedListener(listener: ((CrossProductSpec?) -> Unit)?) {
        this.onSpecSelected = listener
    }

    private fun initViews() {
        binding.closeButton.setOnClickListener { this.onCloseClick(it) }
        binding.ivMinusNum.onClick { this.onMinusClick(it) }
        binding.ivAddNum.onClick { this.onPlusClick(it) }
        // Uses a debounced click, so rapid repeated taps do not build several orders.
        binding.tvBuy.onDebounceClick { this.onBuyClick(it) }
        val adapter = SpecAdapter()
        // Taps in the spec list go to selectSpec, which updates the state and the views before
        // notifying the listener.
        adapter.setListener { selectSpec(it) }
        binding.specList.adapter = adapter
        binding.specList.layoutManager = FlexboxLayoutManager(binding.specList.context)
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun onMinusClick(view: View) {
        this.decreaseQuantity()
    }

    private fun onPlusClick(view: View) {
        this.increaseQuantity()
    }

    private fun onBuyClick(view: View) {
        if (this.selectedSpec == null) {
            ToastUtil.showShort(this.selectProductTip)
            return
        }
        // The quantity comes from the displayed text, so it is whatever increaseQuantity,
        // decreaseQuantity or bindSpec last wrote.
        val selectSpecId = this.selectedSpec!!.packageSpecId
        val selectedQuantity = binding.quantityText.text.toString()
        val specValue = this.productDetail.specValueList
        val selectPrice = selectedSpec!!.sellingPrice
        val goodsTagList = mutableListOf("官方授权", "不支持7天退换")
        // The order line uses the spec cover image, or the main picture when the cover is null.
        // Its spec info joins specValueList and packageName with a full-width comma.
        val newCrossConfirmOrderGoods = CrossConfirmOrderGoods.CrossConfirmOrderGoodsBuilder.aCrossConfirmOrderGoods().withSpecId(selectSpecId)
            .withGoodsName(productDetail.goodsName).withBuyNum(selectedQuantity.toInt())
            .withImageUrl(selectedSpec?.imgCover ?: productDetail.mainPicture)
            .withPrice(selectPrice).withSpecInfo("$specValue，${selectedSpec!!.packageName}")
            .withTagList(goodsTagList).build()
        this.onBuy?.invoke(newCrossConfirmOrderGoods)
        this.dismiss()
    }

    /**
     * The state is stored and the views are rebound before the callback runs, so the listener sees
     * the dialog already showing the new spec.
     */
    private fun selectSpec(spec: CrossProductSpec?) {
        this.selectedSpec = spec
        this.bindSpec(spec)
        this.onSpecSelected?.invoke(spec)
    }

    private fun previewImage(view: View) {
        val imageUrl = selectedSpec?.imgCover ?: productDetail.mainPicture
        // Previews the same image that bindSpec shows, with saving turned off.
        ImageBrowserBuilder.with(context).setImageEngine(GlideImageEngine()).setImageUrl(imageUrl)
            .setSaveEnabled(false).show(view)
    }

    /**
     * Raises the count by one only if the stock and the purchase limit both allow it.
     */
    fun increaseQuantity() {
        val quantityStr = binding.quantityText.text.toString()
        val selectSpec = this.selectedSpec
        if (TextUtils.isEmpty(quantityStr) || selectSpec == null) {
            ToastUtil.showShort(this.selectProductTip)
            return
        }
        var quantity = quantityStr.toInt()
        //检查是否超出可用库存
        if ((quantity + 1) * selectedSpec!!.packageNum > this.productDetail.usableStockQuantity) {
            ToastUtil.showShort(this.outOfStockTip)
            return
        }
        //限购判断
        if (quantity >= selectSpec.limitQuantity || quantity >= 999) {
            ToastUtil.showShort(this.maxQuantityTip)
        } else {
            quantity += 1
            binding.quantityText.text = quantity.toString()
            updateQuantityButtons(quantity)
        }
    }

    fun decreaseQuantity() {
        val quantityStr = binding.quantityText.text.toString()
        val selectSpec = this.selectedSpec
        if (TextUtils.isEmpty(quantityStr) || selectSpec == null) {
            ToastUtil.showShort(this.selectProductTip)
            return
        }
        var quantity = quantityStr.toInt()
        //起购量判断
        if (quantity <= 1 || quantity <= selectSpec.startQuantity) {
            ToastUtil.showShort(this.minQuantityTip)
        } else {
            quantity -= 1
            binding.quantityText.text = quantity.toString()
            updateQuantityButtons(quantity)
        }
    }

    /**
     * 设置立即购买按钮
     */
    fun setBuyButtonOnSale() {
        binding.tvBuy.text = "立即购买"
        binding.tvBuy.isEnabled = true
        binding.tvBuy.alpha = 1.0f
    }

    /**
     * 设置即将开售按钮
     */
    fun setBuyButtonComingSoon() {
        binding.tvBuy.text = "即将开售"
        binding.tvBuy.isEnabled = false
        binding.tvBuy.alpha = 0.5f // 设置透明度为50%
    }

    /**
     * With a null spec, the dialog falls back to the product's suggested price and a quantity of
     * 1, hides the tax line and clears the range text. With a spec, it shows the spec's price and
     * tax and resets the quantity to startQuantity, so any earlier count is dropped.
     */
    fun bindSpec(spec: CrossProductSpec?) {
        //绑定商品价格信息
        if (spec == null) {
            binding.priceText.text =
                ProductUtil.getMoneyShowWithoutUnitTrimZero(productDetail.suggestPrice)
            binding.tvTax.gone()
            binding.quantityRangeText.text = ""
            binding.quantityText.text = "1"
            updateQuantityButtons(1)
            binding.ivSku.setUrlRound(productDetail.mainPicture)
        } else {
            binding.priceText.text =
                ProductUtil.getMoneyShowWithoutUnitTrimZero(spec.sellingPrice)
            binding.tvTax.visibility =
                if (CrossUtil.isIncludeTax(productDetail.goodsPriceType)) View.GONE else View.VISIBLE
            binding.tvTax.text =
                "税金约" + ProductUtil.getMoneyShowWithoutUnitTrimZero(spec.totalTax)
            // For example, startQuantity 2 and limitQuantity 10 produce "2件起购 限购10件".
            binding.quantityRangeText.text =
                "${spec.startQuantity}件起购 限购${spec.limitQuantity}件"
            binding.quantityText.text = spec.startQuantity.toString()
            updateQuantityButtons(spec.startQuantity)
            binding.ivSku.setUrlRound(spec.imgCover ?: productDetail.mainPicture)
        }
    }

    private fun updateSpecList(specList: List<CrossProductSpec>, selectedPosition: Int) {
        // The cast relies on initViews having installed a SpecAdapter.
        val adapter = binding.specList.adapter as SpecAdapter
        adapter.setData(specList)
        adapter.setSelectedPosition(selectedPosition)
    }

    /**
     * The checks run in order, so the first match wins. For example, with stock 5: quantity 1
     * disables minus, quantity 5 disables plus, and quantity 3 enables both.
     */
    fun updateQuantityButtons(quantity: Int) {
        if (quantity <= 1) {
            //禁用减号按钮
            binding.ivMinusNum.isEnabled = false
            binding.ivAddNum.isEnabled = true
        } else if (quantity >= productDetail.usableStockQuantity) {
            //禁用加号按钮
            binding.ivMinusNum.isEnabled = true
            binding.ivAddNum.isEnabled = false
        } else {
            //启用所有按钮
            binding.ivMinusNum.isEnabled = true
            binding.ivAddNum.isEnabled = true
        }
    }

}
