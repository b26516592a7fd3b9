package com.android.solove.yuncang.ui.login.deposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.solove.yuncang.R
import com.android.solove.yuncang.ui.mine.wallet.deposit.DepositActivity
import com.android.solove.yuncang.utils.feature.ProductUtil

/**
 * Shown after login when the agent's deposit is below what the store level requires: it names
 * both amounts and leads to the deposit page, where the deposit is paid.
 */
class DepositPayActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_DEPOSIT_LIMIT = "EXTRA_DEPOSIT_LIMIT"
        private const val EXTRA_DEPOSIT_FEE = "EXTRA_DEPOSIT_FEE"

        /** depositLimit: what the level requires; depositFee: the agent's deposit now. */
        fun launch(context: Context, depositLimit: Long, depositFee: Long) {
            val intent = Intent(context, DepositPayActivity::class.java)
            intent.putExtra(EXTRA_DEPOSIT_LIMIT, depositLimit)
            intent.putExtra(EXTRA_DEPOSIT_FEE, depositFee)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_pay)
        val limit = intent.getLongExtra(EXTRA_DEPOSIT_LIMIT, 0L)
        val fee = intent.getLongExtra(EXTRA_DEPOSIT_FEE, 0L)
        findViewById<TextView>(R.id.tv_deposit_tip).text = getString(
            R.string.lsc_deposit_tip, ProductUtil.getMoneyShow(limit), ProductUtil.getMoneyShow(fee)
        )
        findViewById<Button>(R.id.btn_deposit_pay).setOnClickListener {
            DepositActivity.start(this)
            finish()
        }
    }
}
