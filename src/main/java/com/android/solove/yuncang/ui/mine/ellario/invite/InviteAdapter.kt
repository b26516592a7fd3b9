/*
 * Renders each invitee as a card with an avatar, a name, a total of completed prizes and a
 * five-column grid of that invitee's tasks drawn by a nested CartAdapter. appendInvitees and
 * replaceInvitees change the given list in place, so a caller holding the same list sees the same
 * contents. A tap on a task first reaches the CartAdapter listener created here. That listener
 * shows a toast for status 1 and otherwise passes the task and the invitee's agentId on to
 * OnTaskSelectListener.
 */
package com.android.solove.yuncang.ui.mine.ellario.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.UserCardBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.bumptech.glide.Glide

 class InviteAdapter(val list: MutableList<EllaRioInvitee>?,val listener: OnTaskSelectListener) :
    RecyclerView.Adapter<InviteAdapter.InviteViewHolder>() {

    /**
     * notifyDataSetChanged redraws every row. With a null list nothing is added, but the notify
     * still runs.
     */
    fun appendInvitees(invitees: MutableList<EllaRioInvitee>){
        list?.addAll(invitees)
        notifyDataSetChanged()
    }

    fun replaceInvitees(invitees: MutableList<EllaRioInvitee>){
        // Clearing and refilling keeps the same list object, so a caller sharing it stays in step.
        list?.clear()
        list?.addAll(invitees)
        notifyDataSetChanged()
    }

    inner class InviteViewHolder(val binding: UserCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(invitee: EllaRioInvitee?, position: Int) {
            invitee?.let {
                // The placeholder and error image keep a recycled card from showing the previous
                // invitee's avatar while loading or after a failure.
                Glide.with(binding.avatar)
                    .load(invitee.headImgUrl)
                    .placeholder(R.drawable.bg_default_bright)
                    .error(R.drawable.bg_default_bright)
                    .into(binding.avatar)
                binding.subtitleText.text = invitee.name
                val agentTasksBeans = invitee.agentTasks

                if (NetUtil.isListNotEmpty(agentTasksBeans)) {
                    // Only tasks with status 3 count toward the total. For example, amounts 5, 10
                    // and 20 with statuses 3, 2 and 3 sum to 25 before formatting.
                    var prize = 0L
                    for (task in agentTasksBeans) {
                        if (task.status == 3) {
                            prize += task.prizeAmount.toLong()
                        }

                    }
                    binding.nameText.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(prize)
                    // A new CartAdapter and a new GridLayoutManager with five columns are created
                    // on every bind.
                    val cartAdapter = CartAdapter(agentTasksBeans,object :CartAdapter.OnTaskTapListener{
                        override fun onTaskTap(it: EllaRioInvitee.AgentTasksBean) {
                            if (it.status != 1) {
                                listener.onTaskSelected(it, invitee.agentId.toLong())
                            } else {
                                ToastUtil.showShort( "待解锁")
                            }
                        }

                    })
                    binding.recyclerView.adapter = cartAdapter
                    binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 5)
                } else {
                    // The text and the adapter are cleared so a recycled card does not keep the
                    // previous invitee's tasks.
                    binding.nameText.text = ""
                    binding.recyclerView.adapter = null
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val userCardBinding =
            UserCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InviteViewHolder(userCardBinding)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        holder.bind(list?.get(position),position)
    }

    interface OnTaskSelectListener {
        fun onTaskSelected(task: EllaRioInvitee.AgentTasksBean,agentId: Long)
    }

}
