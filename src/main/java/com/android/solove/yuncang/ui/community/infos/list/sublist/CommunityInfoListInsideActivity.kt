/*
 * Hosts a single CommunityInfoListInsideFragment full-screen for one sub-category, with a header
 * that shows the passed title and a back button that finishes the activity. The sub-category id
 * and title travel as Intent extras, written by start and read in onCreate.
 */
package com.android.solove.yuncang.ui.community.infos.list.sublist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.solove.yuncang.R
import com.android.solove.yuncang.ui.community.infos.list.sublistfragment.CommunityInfoListInsideFragment

class CommunityInfoListInsideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_info_list_inside)
        // Falls back to -1 when the extra is absent. The title falls back to an empty string
        // rather than null.
        val subCategoryId = intent.getLongExtra(EXTRA_SUB_CATEGORY_ID, -1)
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""

        val header = findViewById<View>(R.id.header)
        header.findViewById<TextView>(R.id.tv_title).text = title

        header.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment it already holds, and adding again would stack a second copy in
        // content_frame.
        if (savedInstanceState == null) {
            val fragment = CommunityInfoListInsideFragment.create(subCategoryId)
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment).commit()
        }
    }

    companion object Launcher {

        private const val EXTRA_SUB_CATEGORY_ID = "EXTRA_SUB_CATEGORY_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun start(context: Context, subCategoryId: Long, title: String) {
            val intent = Intent(context, CommunityInfoListInsideActivity::class.java)
            intent.putExtra(EXTRA_SUB_CATEGORY_ID, subCategoryId)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
