/*
 * Shows a bottom dialog listing who liked a published item, fetched ten at a time from the
 * community API with pull-to-refresh and load-more. build must run first because it inflates the
 * binding, creates the dialog and the disposable container, and wires the refresh listener and
 * adapter. After that, call setPublishIdAndLoad and show. Each response goes to a
 * LikeRecordObserver, which calls back into refreshLikeList, appendLikeList, showEmpty,
 * finishLoadMoreNoMore or finishLoading, depending on whether its startIndex is zero. The offset
 * for load-more is the adapter's current item count.
 */
package community.likelist

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LikeRecordDialogBinding
import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.community.CommunityLikeRecord
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LikeRecordDialog(private val context: Context) {

    var dialog: Dialog? = null

    var disposables: CompositeDisposable? = null

    /**
     * Stays -1 until setPublishIdAndLoad assigns the id that every request sends.
     */
    var publishId: Long = -1L

    /**
     * Assigned in build, so every method that touches binding must run after build.
     */
    private lateinit var binding: LikeRecordDialogBinding

    fun build(): LikeRecordDialog {

        binding = LikeRecordDialogBinding.inflate(LayoutInflater.from(context))

        // Window settings apply only while the hosting activity is alive: full width, a height
        // derived from 470 dp, anchored to the bottom, and cancellable by touching outside.
        dialog = Dialog(context, 2132017448).apply {
            setContentView(binding.root)
            if (ActivityUtils.isActivityAlive(this@LikeRecordDialog.context)) {
                window?.let {
                    val layoutParams = it.attributes
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = BaseUtil.getDialogHeightFromDp(470f)
                    it.attributes = layoutParams
                    it.setGravity(Gravity.BOTTOM)
                    setCanceledOnTouchOutside(true)
                }
            }
        }


        binding.btnClose.setOnClickListener(::onCloseClicked)

        // Each LikeRecordObserver receives this container, and dismissDialog clears it, disposing
        // whatever it holds.
        disposables = CompositeDisposable()

        setupRefresh()

        setupRecyclerView()

        return this
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    /**
     * If the activity is no longer alive, both the clearing and the dismissal are skipped.
     */
    fun dismissDialog() {
        if (ActivityUtils.isActivityAlive(context)) {
            disposables?.clear()
            dialog?.dismiss()
        }
    }

    // 加载点赞列表
    fun loadLikeList(startIndex: Int) {
        // A startIndex of 0 means a fresh load, and any other value is the offset of the next
        // page.
        ApiManager.getCommunityApi()
            .getRecommendDetailLikeList(buildRequestBody(publishId, startIndex))
            .compose(ResponseTransformer())
            .subscribe(
                LikeRecordObserver(startIndex, this, disposables)
            )
    }

    /**
     * Keeps startIndex so its callbacks know whether to replace or append rows, and which
     * indicator to stop on failure.
     */
    class LikeRecordObserver(
        private val startIndex: Int,
        private val dialog: LikeRecordDialog,
        observables: CompositeDisposable?
    ) : BaseObserver<ApiBaseResponse<*>>(true, observables) {

        override fun onFailure(errorMsg: String) {
            dialog.finishLoading(startIndex)
            ToastUtil.showShort(errorMsg)
        }

        /**
         * At index 0, a non-empty page replaces the rows, and a null or empty one shows the empty
         * state. At later indexes, a non-empty page is appended, and an empty one marks the end of
         * the data. A non-success response stops the matching indicator and shows the server
         * message.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(result.data as List<*>?)) {
                        dialog.refreshLikeList(result.data!! as List<CommunityLikeRecord>)
                    } else {
                        // 无数据
                        dialog.showEmpty()
                    }
                } else {
                    if (NetUtil.isListNotEmpty(result.data as List<*>?)) {
                        dialog.appendLikeList(result.data!! as List<CommunityLikeRecord>)
                    } else {
                        // 无更多数据
                        dialog.finishLoadMoreNoMore()
                    }
                }
            } else {
                dialog.finishLoading(startIndex)
                ToastUtil.showShort(result.msg)
            }
        }
    }

    /**
     * Every request asks for 10 records starting at startIndex, so with 23 rows shown, load-more
     * sends startIndex 23.
     */
    fun buildRequestBody(
        publishId: Long,
        startIndex: Int
    ): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        return ApiUtil.getTargetRequestBody(map.apply {
            this["publishId"] = publishId
            this["startIndex"] = startIndex
            this["size"] = 10
        })
    }

    fun setupRecyclerView() {

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = LikeRecordAdapter(ArrayList())
    }

    fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 从头加载
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadLikeList(0)
            }

            // 从已有条数处继续加载
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val adapter = binding.recyclerView.adapter as LikeRecordAdapter
                loadLikeList(adapter.itemCount)
            }
        })
    }

    fun finishLoadMoreNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Stops the refresh indicator for index 0 and the load-more indicator otherwise, marking
     * either as failed.
     */
    private fun finishLoading(startIndex: Int) {
        if (startIndex == 0) binding.refreshLayout.finishRefresh(false)
        else binding.refreshLayout.finishLoadMore(false)
    }

    /**
     * Clears any earlier no-more-data flag before appending, so later load-more gestures still
     * fire.
     */
    fun appendLikeList(feedList: List<CommunityLikeRecord>) {
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as LikeRecordAdapter
        adapter.appendItems(feedList)
    }

    /**
     * Resets the no-more-data state, replaces every row and scrolls back to the top.
     */
    fun refreshLikeList(feedList: List<CommunityLikeRecord>) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as LikeRecordAdapter
        adapter.replaceItems(feedList)
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Call only after build, since the response handlers use binding and the adapter it sets up.
     */
    fun setPublishIdAndLoad(publishId: Long): LikeRecordDialog {
        this.publishId = publishId

        loadLikeList(0)

        return this
    }

    /**
     * Ends the refresh in the no-more-data state and removes every row.
     */
    fun showEmpty() {
        binding.refreshLayout.finishRefreshWithNoMoreData()
        val adapter = binding.recyclerView.adapter as LikeRecordAdapter
        adapter.replaceItems(ArrayList())
    }
}
