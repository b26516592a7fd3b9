/*
 * Runs the sign-up screen for a task passed in by intent, and returns the task id to the caller on
 * success. initData fills the name and phone from stored user info. It also shows the task's
 * title, time range, prize count and prize list. City choice goes through the presenter: tapping
 * the city field calls selectAddress with the last picked indexes. showCityPicker and
 * showSelectedCity are the view methods for that flow, and both keep option1Index and option2Index
 * current so the picker reopens on the last choice. Submitting sends the form to the presenter,
 * and showSuccessDialog's buttons close the screen with RESULT_OK.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.apply

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.entity.brarotra.ProvinceBean
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.blankj.utilcode.util.KeyboardUtils
import app.databinding.ActivityBrarotraApplyBinding
import app.renbetor.BrarotraApplyModel
import app.renbetor.BrarotraApplyPresenter
import app.renbetor.BrarotraApplyPresenterImpl
import app.renbetor.BrarotraApplyView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.prize.PrizeListAdapter

/**
 * 地推活动-报名
 */
class BrarotraApplyActivity : BaseMVPActivity<ActivityBrarotraApplyBinding, BrarotraApplyPresenter>(),
    BrarotraApplyView {
    /**
     * Province index of the current city choice. It starts at 0, the first entry, and is passed
     * both to selectAddress and to setSelectOptions.
     */
    private var option1Index = 0
    /**
     * City index inside the province that option1Index points to.
     */
    private var option2Index = 0
    /**
     * Read from the intent in initData. If the extra is missing this stays null, and tapping
     * submit does nothing.
     */
    private var task: BrarotraTask? = null
    /**
     * Created on the first success and reused after that; onDestroy dismisses it.
     */
    private var dialog: OneButtonDialog? = null
    override fun createPresenter(): BrarotraApplyPresenter =
        BrarotraApplyPresenterImpl(this, BrarotraApplyModel())

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityBrarotraApplyBinding =
        ActivityBrarotraApplyBinding.inflate(layoutInflater)

    /**
     * Stores the indexes along with the label, so the next selectAddress call starts from this
     * choice.
     */
    override fun showSelectedCity(provinceCity: String, index1: Int, index2: Int) {
        binding.tvCity.text = provinceCity
        this.option1Index = index1
        this.option2Index = index2
    }

    override fun initData() {
        ShareUtil.getUserInfo()?.let {
            binding.tvName.text = it.realName
            binding.tvPhone.text = it.agentPhone
        }

        // launch stores the task under EXTRA_TASK, so this is where it comes back out.
        task = intent.getParcelableExtra(EXTRA_TASK)
        task?.let {
            binding.tvTitle.text = it.title
            binding.tvTime.text = BrarotraUtil.getEventTimeInterval(it.startTime, it.stopTime)
            // With one prize the heading is plain. With three prizes it gets the "3选1" suffix,
            // meaning pick one of three.
            binding.tvPrizeTitle.text =
                if (it.prizeList.size == 1) "活动奖品" else "活动奖品（${it.prizeList.size}选1）"
            // The claim condition puts the task's targetLaxinAgents count into the sentence.
            binding.tvPrizeCondition.text = "完成打卡任务且任务周期内至少完成转化${it.targetLaxinAgents}名新用户即可领取"
            binding.rvPrize.layoutManager = LinearLayoutManager(this)
            binding.rvPrize.adapter = PrizeListAdapter(it.prizeList, PrizeItemListener())
        }
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "地推活动报名"
    }

    override fun initView() {
        binding.tvCity.setOnClickListener {
            // Hides the keyboard first so it does not cover the picker.
            KeyboardUtils.hideSoftInput(this)
            presenter?.selectAddress(option1Index, option2Index)
        }
        binding.btnSubmit.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val name = binding.etName.text.toString().trim()
            val address = binding.etAddress.text.toString().trim()
            val area = binding.etArea.text.toString().trim()
            // The picked city label is read as manyYears and sent as the last form field.
            val manyYears = binding.tvCity.text.toString().trim()
            // The form is only sent when a task was received. Field checks are not done here.
            task?.let {
                presenter?.submitForm(it.id, name, address, area, manyYears)
            }
        }
    }

    override fun showCityPicker(
        options1Items: List<ProvinceBean>,
        index1: Int,
        options2Items: List<List<String>>,
        index2: Int
    ) {
        // The picker has two levels, so the callback uses only options1 and options2.
        OptionsPickerBuilder(this) { options1, options2, options3, v ->
            this@BrarotraApplyActivity.option1Index = options1
            this@BrarotraApplyActivity.option2Index = options2
            val sb = StringBuilder()
            if (options1Items.size > 0) {
                sb.append(options1Items[options1].name)
            }
            sb.append(" ")
            // The city column is keyed by province index. For example, options1 = 2 and options2 =
            // 0 reads options2Items[2][0]. The label is "province city", joined by one space. If
            // either list is empty, the space is still added.
            if (options2Items.size > 0 && options2Items[options1].size > 0) {
                sb.append(options2Items[options1][options2])
            }
            binding.tvCity.text = sb.toString()
        }
            .setTitleText("城市选择")
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setContentTextSize(20)
            .setSelectOptions(option1Index, option2Index)
            .build().let {
                // setPicker takes mutable lists, so the read-only lists are copied first.
                it.setPicker(options1Items.toMutableList(), options2Items.toMutableList())
                it.show()
            }
    }

    override fun onDestroy() {
        // Dismissing the dialog before the activity is destroyed keeps its window from leaking.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun showSuccessDialog(taskId: Long) {
        if (null == dialog) {
            dialog = OneButtonDialog(this).build()
        }
        // Because the dialog is not cancelable, only the confirm and close buttons remove it, and
        // both finish with the result.
        dialog?.setTitle("温馨提示")
            ?.setContent("报名成功，快去打卡参与活动吧～")
            ?.setConfirmText("我知道了") {
                finishWithTaskId(taskId)
            }?.setOnCloseClickListener {
                finishWithTaskId(taskId)
            }?.setCancelable(false)?.show()
    }

    /**
     * The caller reads the id under the literal key "EXTRA_AGENT_TASK_ID", which is not the
     * EXTRA_TASK constant.
     */
    private fun finishWithTaskId(taskId: Long) {
        setResult(
            RESULT_OK,
            Intent().putExtra("EXTRA_AGENT_TASK_ID", taskId)
        )
        finish()
    }

    // Prize item clicks need no handling on this screen.
    class PrizeItemListener : PrizeListAdapter.OnItemClickListener

    companion object {
        private const val EXTRA_TASK = "EXTRA_TASK"
        /**
         * Launching through an ActivityResultLauncher is what lets the caller receive the result
         * that finishWithTaskId sets.
         */
        fun launch(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            task: BrarotraTask
        ) {
            val intent = Intent(context, BrarotraApplyActivity::class.java)
            intent.putExtra(EXTRA_TASK, task)
            launcher.launch(intent)
        }
    }
}
