/*
 * Lets the user pick up to three community topics from a fetched list and hands the choice back to
 * the launching screen as an activity result. Callers open it through start with their current
 * selection. initData reads that list and, only when it is present, asks TopicListPresenterImpl
 * for topics, which arrive in showTopicList. showTopicList fills the adapter, keeps only the
 * earlier selections that still appear in the fetched list, and marks them. Taps reported by the
 * adapter update selectedTopics, and both exits return that list.
 */
package com.android.solove.yuncang.ui.community.recommend.publish.selecttopic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher

import app.base.BaseModelImpl
import app.base.SimplePresenter
import app.base.BasePresenterImpl
import app.base.BaseView
import app.databinding.IncludedStatusRecyclerBinding
import app.feed.contract.TopicListModelImpl
import app.feed.contract.TopicListPresenterImpl
import app.feed.contract.TopicView

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager

class CommunityPublishTopicSelectActivity :
    BaseMVPActivity<IncludedStatusRecyclerBinding, SimplePresenter>(),
    BaseView, TopicView {

    companion object {
        /**
         * The same extra key is read in initData and written back in returnSelectedTopics, so one
         * key carries the selection both ways. The passed list has to be an ArrayList at runtime
         * for the cast to succeed.
         */
        fun start(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            selectedList: List<CommunityTopic>
        ) {
            val intent = Intent(context, CommunityPublishTopicSelectActivity::class.java)
            intent.putParcelableArrayListExtra(
                "EXTRA_SELECT_TOPIC_LIST",
                selectedList as ArrayList<CommunityTopic>
            )
            launcher.launch(intent)
        }
    }

    /**
     * Matched by topicId throughout. It is replaced by the incoming list, filtered against the
     * fetched topics, and finally returned as the result.
     */
    var selectedTopics: MutableList<CommunityTopic> = mutableListOf()

    /**
     * Used only for loading topics, while createPresenter supplies the base presenter. It is
     * nullable because it is created only when the extra is present, and it is destroyed in
     * onDestroy.
     */
    private var topicPresenter : TopicListPresenterImpl ?= null

    override fun initToolBarTitle() {
        // The toolbar back button uses the same path as the system back button, so both exits
        // finish with RESULT_OK and the current selection.
        binding.toolbar.btnBack.setOnClickListener { returnSelectedTopics() }
        binding.toolbar.tvTitle.text = "选择话题"
    }

    override fun initData() {
        // 获取传递过来的选中话题列表
        intent.getParcelableArrayListExtra<CommunityTopic>("EXTRA_SELECT_TOPIC_LIST")
            ?.let {
                selectedTopics = it

                //初始化presenter
                topicPresenter = TopicListPresenterImpl(this,TopicListModelImpl())
                // The reply comes back through showTopicList or showTopicEmpty.
                topicPresenter?.requestTopicList("BASE", 0, 99, 1)
            }
    }

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val adapter = CommunityPublishTopicSelectAdapter(
            mutableListOf(),
            object : CommunityPublishTopicSelectAdapter.OnItemSelectListener {
                override fun onItemSelected(position: Int, selected: Boolean, item: CommunityTopic) {
                    // 处理最多选择3个的逻辑
                    if (selected && selectedTopics.size >= 3) {
                        showToastMsg("最多同时参与3个话题哦～")
                        return
                    }

                    // The list changes first and the adapter is updated afterwards, so the
                    // highlighted items follow selectedTopics.
                    if (selected) {
                        if (!containsTopic(selectedTopics, item)) {
                            selectedTopics.add(item)
                        }
                    } else {
                        removeTopic(selectedTopics, item)
                    }

                    (binding.recyclerView.adapter as CommunityPublishTopicSelectAdapter).setItemSelected(position, selected)
                    LogUtils.a("selectedList.size = ${selectedTopics.size}")
                }
            })
        // Flexbox wraps the topic items across rows instead of using a single column.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerView.adapter = adapter

        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView)
    }

    // 按 topicId 判断列表中是否已有该话题
    private fun containsTopic(list: List<CommunityTopic>, topic: CommunityTopic): Boolean {
        for (item in list) {
            if (item.topicId == topic.topicId) {
                return true
            }
        }
        return false
    }

    // 按 topicId 移除列表中第一个匹配的话题
    private fun removeTopic(list: MutableList<CommunityTopic>, topic: CommunityTopic) {
        // The loop stops right after the removal, so the loop never continues over the changed
        // list, and only the first topic with that topicId is removed.
        for (item in list) {
            if (item.topicId == topic.topicId) {
                list.remove(item)
                break
            }
        }
    }

    //返回选中的数据
    private fun returnSelectedTopics() {
        // Uses the same key that start writes. The cast holds because selectedTopics is always an
        // ArrayList, from mutableListOf or from getParcelableArrayListExtra.
        val intent = Intent().apply {
            putParcelableArrayListExtra(
                "EXTRA_SELECT_TOPIC_LIST",
                selectedTopics as ArrayList<CommunityTopic>
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
       returnSelectedTopics()
    }

    override fun createPresenter(): SimplePresenter {
        return BasePresenterImpl(this,BaseModelImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): IncludedStatusRecyclerBinding {
        return IncludedStatusRecyclerBinding.inflate(layoutInflater)
    }

    override fun hideTopicLoading() {
    }

    override fun showTopicEmpty() {
        binding.statusView.showEmpty()
    }

    override fun showTopicList(list: MutableList<CommunityTopic>) {
        binding.statusView.showContent()
        // Relies on initView having attached the adapter before the presenter answers.
        val adapter = binding.recyclerView.adapter as CommunityPublishTopicSelectAdapter
        adapter.setTopics(list)

        //已经选中的输入
        val preSelectedList = mutableListOf<CommunityTopic>()
        // Rebuilds the selection from the fetched objects in the original order and drops ids that
        // are no longer offered. For example, incoming [A, X] against fetched [A, B, C] becomes
        // [A].
        selectedTopics.forEach{ sTopic ->
            for (topic in list) {
                if(topic.topicId == sTopic.topicId){
                    preSelectedList.add(topic)
                    break
                }
            }
        }

        // Clearing and refilling keeps the same list object, so any reference already holding it
        // sees the new contents.
        selectedTopics.clear()
        selectedTopics.addAll(preSelectedList)
        adapter.setSelectedTopics(selectedTopics)
    }

    override fun appendTopics(list: MutableList<CommunityTopic>) {
    }

    override fun onDestroy() {
        // The topic presenter is released before the activity's own teardown.
        topicPresenter?.destroy()
        super.onDestroy()
    }
}
