/*
 * Shows the outcome of a cross-border payment: start() packs the pay parameters into the intent,
 * and initData reads them back and reveals a success panel inflated from a ViewStub 1.5 s later.
 * From that panel the user can return to MainActivity or open the order detail, reusing either
 * screen when it is already on the back stack. Loading the order detail is handed to
 * ShareOrderPresenter2, which is created in initView.
 */
package com.android.solove.yuncang.ui.home.cross.pay

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseViewBindingActivity
import com.android.solove.yuncang.entity.cross.CrossPayLocalParam
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.home.cross.order.detail.CrossOrderDetailActivity
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter2
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderRepository
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import app.databinding.ResultActivityBinding

class CrossPayResultActivity : BaseViewBindingActivity<ResultActivityBinding>(), ShareOrderPresenter{

     var resultView : View? = null
     var confirmDialog: TwoButtonBlackDialog? = null
     var cancelDialog: TwoButtonBlackDialog? = null

     /**
      * Read in initData and onNewIntent; when the extra is missing it stays unset, and any later
      * read of it throws.
      */
     lateinit var payLocalParam : CrossPayLocalParam
      var presenter: ShareOrderPresenter2?= null
    companion object{

         val PAY_LOCAL_EXTRA_KEY = "EXTRA_PAY_LOCAL"

         /**
          * A null payParam is still put into the intent; initData then returns early.
          */
         fun start(context: Context, payParam : CrossPayLocalParam?) {
            val intent = Intent(context, CrossPayResultActivity::class.java)
            intent.putExtra(getExtraKey(), payParam)
            context.startActivity(intent)
        }

        /**
         * Returns the same key that initData and onNewIntent read, so the writer and the readers
         * stay in step.
         */
        fun getExtraKey() : String{
            return PAY_LOCAL_EXTRA_KEY
        }
    }

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "支付结果"
        binding.toolbar.ivBack.setOnClickListener{
            onBackClick(it)
        }
    }
    fun onBackClick(view: View){
        finishActivity()

    }
    fun onGoHomeClick(view: View){
        goToHome()
    }
    fun onViewOrderClick(view: View){
        onOrderDetailClick()
    }

    private fun finishActivity() {
        finish()
    }
    /**
     * If MainActivity is on the stack, finishToActivity with false closes the screens above it but
     * keeps it, and the event then asks it to switch to its home tab. Otherwise a new MainActivity
     * is started and this screen stays open.
     */
    fun goToHome() {
        if(ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
            //回到首页tab
            EventBusUtil.postEvent(BaseEvent("SHOW_HOME_FRAGMENT", ""))

        }else{
            Intent(this, MainActivity::class.java).also { startActivity(it)
            }
        }
    }

    /**
     * When the detail screen is already on the stack, every screen above it is closed; otherwise a
     * new one is opened for this order and this screen finishes.
     */
    fun goToOrderDetail() {
        if(ActivityUtils.isActivityExistsInStack(CrossOrderDetailActivity::class.java)) {
            ActivityUtils.finishToActivity(CrossOrderDetailActivity::class.java, false)

        }else{

            CrossOrderDetailActivity.start(this,payLocalParam.orderId,payLocalParam.orderNo)
            finish()
        }
    }
    fun onOrderDetailClick() {
        goToOrderDetail()

    }

    /**
     * Guards the delayed callback, which can fire after the user has already left.
     */
    private fun showResultAfterDelay() {
        if(isFinishing) {
            LogUtils.a("isFinishing")
            return
        }
            showResult(true)


    }

    fun hideContent() {

        binding.layoutContent.visibility = View.INVISIBLE
    }

    /**
     * The stub is inflated only on the first call, so listeners and texts are set once and later
     * calls just reuse the view. On failure the order button is made invisible rather than gone,
     * so it keeps its space in the layout.
     */
    fun showResult(isSuccess: Boolean) {

        if (resultView == null) {
            resultView = binding.stubResult.inflate()
            resultView?.findViewById<View?>(R.id.btn_home)?.setOnClickListener {
               onGoHomeClick(it)
            }

            resultView?.findViewById<View?>(R.id.btn_view_order)?.setOnClickListener { onViewOrderClick(it) }
            val title = resultView!!.findViewById<TextView>(R.id.txt_title)
            val desc = resultView!!.findViewById<TextView>(R.id.txt_desc)
            title.text = "支付成功"
            desc.text = "感谢您的购买，请耐心等待发货～"
        }
        hideContent()
        resultView?.visibility = View.VISIBLE
        resultView?.findViewById<View?>(R.id.btn_view_order)?.visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE
        // Runs on every call, so each display requests the order detail again.
        presenter?.loadCrossOrderDetail(payLocalParam.orderId, payLocalParam.orderNo)

    }

    override fun initView() {

        // This activity is passed in as the first argument.
        presenter= ShareOrderPresenter2(this,ShareOrderRepository( ))
    }

    override fun initData() {
        // If the extra is missing, the Elvis return leaves the screen on its loading content and
        // schedules no result.
        payLocalParam = intent.getParcelableExtra<CrossPayLocalParam>(PAY_LOCAL_EXTRA_KEY) ?: return

        // The result panel appears 1500 ms after the data is read; this callback is not cancelled
        // in onDestroy, hence the isFinishing check in showResultAfterDelay.
        Handler().postDelayed({ showResultAfterDelay() }, 1500)
    }

    override fun onBackPressed() {
       finishActivity()
    }

    override fun getViewBinding(inflater: LayoutInflater): ResultActivityBinding {
       return ResultActivityBinding.inflate(inflater)
    }

    /**
     * Dismisses both dialogs and releases the presenter before the base class teardown.
     */
    override fun onDestroy() {
        confirmDialog?.dismiss()
        cancelDialog?.dismiss()
        presenter?.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Keeps the previous parameters when the new intent has no extra, and does not show the
        // result again.
        payLocalParam = getIntent().getParcelableExtra<CrossPayLocalParam>(PAY_LOCAL_EXTRA_KEY) ?: return
    }

    override fun onResume() {
        super.onResume()
        // Reloads the loading animation into ivLoading each time the screen resumes.
        Glide.with(this).load(R.mipmap.wechat_loading).into(binding.ivLoading)
    }
}
