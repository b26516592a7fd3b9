/*
 * Shows feedback entries in a RecyclerView, one card per FeedBackBean. The adapter keeps the list
 * it was given and changes it in place when entries are replaced or appended, then redraws every
 * row. Each bind fills in the code, title and time. It builds a three-column image grid for
 * problem images and another for result images, and shows the result title only when one is
 * present. It also sets up show and hide toggles for the reply section, whose starting state
 * depends on the entry's status.
 */
package app.feedback2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedbackItemBinding;
import com.android.solove.yuncang.entity.user.FeedBackBean;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw, untyped list whose elements are cast to FeedBackBean when bound; it is the caller's
     * list object, so replacing or appending entries changes that same list.
     */
    public List feedbackList;

    /**
     * These hold the grid adapters created by the most recent bind that had images; each such bind
     * overwrites them, so at any time they refer to a single row.
     */
    public ImageGridAdapter problemAdapter;
    public ImageGridAdapter resultAdapter;

    public FeedbackAdapter(Context context, List feedbackList) {
        this.context = context;
        this.feedbackList = feedbackList;
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeedbackItemBinding binding = FeedbackItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FeedbackViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FeedbackViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        if (feedbackList == null) {
            return 0;
        }
        return feedbackList.size();
    }

    public FeedbackAdapter replaceFeedbacks(List feedbacks) {
        // Clears and refills the same list object rather than swapping the reference, so any other
        // holder of feedbackList sees the new contents.
        feedbackList.clear();
        feedbackList.addAll(feedbacks);
        // notifyDataSetChanged redraws every visible row; appendFeedbacks does the same rather
        // than notifying only the inserted range.
        notifyDataSetChanged();
        return this;
    }

    public FeedbackAdapter appendFeedbacks(List feedbacks) {
        feedbackList.addAll(feedbacks);
        notifyDataSetChanged();
        return this;
    }

    public void bindItem(FeedbackViewHolder holder, int position) {
        holder.bindFeedback((FeedBackBean) feedbackList.get(position), position);
    }

    public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public FeedbackItemBinding binding;

        public FeedbackViewHolder(FeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindFeedback(final FeedBackBean feedBackBean, final int position) {
            binding.tvProblemCode.setText(feedBackBean.getProblemCode());
            binding.tvProblemTitle.setText(feedBackBean.getProblemTitle());
            binding.tvCreateTime.setText(feedBackBean.getCreateTime());
            // The problem and result lists are read from the entry at position, which is the same
            // object bindItem passed in as feedBackBean.
            List<String> problemList = ((FeedBackBean) feedbackList.get(position)).getProblemList();
            if (NetUtil.isListNotEmpty(problemList)) {
                binding.rvProblemImages.setVisibility(View.VISIBLE);
                // Three-column grid; scrolling is switched off on its layout manager before the
                // layout manager is attached.
                MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 3);
                binding.rvProblemImages.setItemAnimator(new DefaultItemAnimator());
                layoutManager.setScrollEnabled(false);
                binding.rvProblemImages.setLayoutManager(layoutManager);
                problemAdapter = new ImageGridAdapter(context, problemList);
                binding.rvProblemImages.setAdapter(problemAdapter);
            } else {
                // GONE rather than INVISIBLE, so an entry without images takes no space; holders
                // are reused, so each branch has to set visibility explicitly.
                binding.rvProblemImages.setVisibility(View.GONE);
            }


            String resultTitle = ((FeedBackBean) feedbackList.get(position)).getResultTitle();
            if (!TextUtils.isEmpty(resultTitle)) {
                binding.layoutResultTitle.setVisibility(View.VISIBLE);
                binding.tvResultTitle.setText(resultTitle);
            } else {
                binding.layoutResultTitle.setVisibility(View.GONE);
            }
            List<String> resultList = ((FeedBackBean) feedbackList.get(position)).getResultList();
            if (NetUtil.isListNotEmpty(resultList)) {
                binding.rvResultImages.setVisibility(View.VISIBLE);
                MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 3);
                binding.rvResultImages.setItemAnimator(new DefaultItemAnimator());
                layoutManager.setScrollEnabled(false);
                binding.rvResultImages.setLayoutManager(layoutManager);
                resultAdapter = new ImageGridAdapter(context, resultList);
                binding.rvResultImages.setAdapter(resultAdapter);
            } else {
                binding.rvResultImages.setVisibility(View.GONE);
            }

            // Status 1 shows the reply section at bind time; any other status starts it collapsed,
            // with only the show link visible.
            if (feedBackBean.getStatus() == 1) {
                binding.layoutReply.setVisibility(View.VISIBLE);
                binding.tvShowReply.setVisibility(View.GONE);
                binding.tvHideReply.setVisibility(View.VISIBLE);
            } else {
                binding.layoutReply.setVisibility(View.GONE);
                binding.tvShowReply.setVisibility(View.VISIBLE);
                binding.tvHideReply.setVisibility(View.GONE);
            }
            binding.tvShowReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With status 0 the reply section stays closed and a centered message is shown
                    // instead; any other status expands it, including a status that started
                    // collapsed.
                    if (feedBackBean.getStatus() == 0) {
                        BaseUtil.showCenter("未有回复内容");
                    } else {
                        binding.tvShowReply.setVisibility(View.GONE);
                        binding.tvHideReply.setVisibility(View.VISIBLE);
                        binding.layoutReply.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.tvHideReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding works regardless of status and restores the collapsed state.
                    binding.tvShowReply.setVisibility(View.VISIBLE);
                    binding.tvHideReply.setVisibility(View.GONE);
                    binding.layoutReply.setVisibility(View.GONE);
                }
            });


        }

    }

}
