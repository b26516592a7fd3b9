/*
 * Shows the accounts recently used on this device and lets the user switch to one, remove one's
 * saved login record through a confirm dialog, or open login to add another. The presenter
 * performs the switch and answers through onSwitchSuccess, which restarts the main screen in a
 * fresh task, or through goToLogin, which opens login with the chosen record. Both exit paths go
 * through exitPage, which asks the presenter to restore the original account before finishing.
 * onDestroy clears the change-account flag in ShareUtil.
 */
package com.android.solove.yuncang.ui.mine.usersetting.changeaccount

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import account.session.AccountRepository
import account.session.AccountSwitchPresenter
import account.session.AccountSwitchPresenterImpl
import account.session.AccountSwitchView
import app.db.UserBioRepository
import app.databinding.ItemListBinding
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog

class ChangeAccountActivity : BaseMVPActivity<ItemListBinding, AccountSwitchPresenter>(), AccountSwitchView {

    /**
     * Empty list handed to the adapter when it is built; later lists reach the adapter through
     * replaceItems, not through this field.
     */
    private var accounts: List<UserBio> = ArrayList()

    /**
     * Built on the first long press and reused after that; dismissed in onDestroy so it is not
     * left showing on a destroyed activity.
     */
    private var dialog: TwoButtonBlackDialog? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeAccountActivity::class.java))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ItemListBinding =
        ItemListBinding.inflate(layoutInflater)

    override fun createPresenter(): AccountSwitchPresenter {
        // This activity is passed as the view, so the presenter's results arrive in
        // onSwitchSuccess and goToLogin.
        return AccountSwitchPresenterImpl(this, AccountRepository())
    }

    override fun initToolBarTitle() {
        binding.header.tvTitle.text = "切换账户"
        binding.header.btnBack.setOnClickListener { exitPage() }
    }

    override fun initView() {
        binding.secondText.setOnClickListener {
            // Passes null, unlike goToLogin, which passes the record the presenter chose.
            LoginActivity.launchChangeAccount(this, null)
        }
        // showAccounts casts the RecyclerView adapter to AccountAdapter, so the adapter must
        // be set here before any list is shown.
        setupRecyclerView()
    }

    /**
     * ConfirmDeleteListener also calls this after a delete, so each call reads the list again from
     * the repository.
     */
    override fun initData() {
        val list = UserBioRepository.listRecentUserBios()!!
        showAccounts(list)
    }

    override fun onBackPressed() {
        exitPage()
    }

    fun exitPage() {
        presenter?.restoreOriginalAccount()
        finish()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        // Runs on every teardown, including the one caused by the cleared task in onSwitchSuccess.
        ShareUtil.saveInChangeAccount(false)
        super.onDestroy()
    }

    override fun onSwitchSuccess() {
        Intent(this, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one
            // included, so back cannot return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { startActivity(it) }
    }

    override fun goToLogin(userBio: UserBio) {
        LoginActivity.launchChangeAccount(this, userBio)
    }


    private fun setupRecyclerView() {
        val adapter = AccountAdapter(accounts, object : AccountAdapter.AccountActionListener {
            override fun onAccountClick(userBio: UserBio?) {
                presenter?.switchAccount(userBio!!)
            }

            override fun onAccountLongClick(userBio: UserBio?) {
                // A long press on a row without a record does nothing.
                if (userBio != null) {
                    showDeleteDialog(userBio)
                }
            }
        })

        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@ChangeAccountActivity)
        }
    }

    private fun showAccounts(accounts: List<UserBio>) {
        (binding.recyclerView.adapter as AccountAdapter).apply {
            replaceItems(accounts)
        }
    }


    fun showDeleteDialog(userBio: UserBio) {
        // The builder runs only once, but the title, texts and confirm listener are set on every
        // call, so the listener always holds the record that was just pressed.
        if (dialog == null) {
            dialog = TwoButtonBlackDialog(this).builder()
        }
        dialog?.setTitle("温馨提示")
            ?.setContent("要删除该账号在本设备的登录记录吗?")
            ?.setCancelText("取消")
            ?.setConfirmText("确认删除", ConfirmDeleteListener(userBio, this))
            ?.show()
    }

    // Removes the saved login record of the account and reloads the list.
    class ConfirmDeleteListener(
        private val userBio: UserBio,
        private val activity: ChangeAccountActivity
    ) : TwoButtonBlackDialog.OnConfirmClickListener {
        override fun onConfirm() {
            UserBioRepository.deleteUserBio(userBio)
            // Reloads the list so the removed record disappears.
            activity.initData()
        }
    }
}
