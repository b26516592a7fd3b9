/*
 * Switches RecyclerView item animation off and on and supplies vertical divider decorations.
 * Animation is toggled by zeroing or restoring the durations of the current animator.
 * removeChangeAnimation drops the animator entirely, after which both toggles return without doing
 * anything.
 */
package com.android.solove.yuncang.utils.feature;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;

public class RecyclerViewUtil {
    public static void closeDefaultAnimator(RecyclerView mRecyclerView) {
        if (mRecyclerView.getItemAnimator() == null) {
            return;
        }
        mRecyclerView.clearAnimation();
        // Zero durations make item changes apply at once; the cast at the end assumes the animator
        // is a SimpleItemAnimator.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public static RecyclerView.ItemDecoration getItemDecoration(Context context) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        // The divider's drawable sets the gap between items; the 12 and 8 variants differ only in
        // that drawable.
        itemDecoration.setDrawable(BaseUtil.getDrawable(R.mipmap.transparent_divide_line));
        return itemDecoration;
    }

    public static RecyclerView.ItemDecoration getItemDecoration12(Context context) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(BaseUtil.getDrawable(R.mipmap.transparent_divide_line_12));
        return itemDecoration;
    }

    public static RecyclerView.ItemDecoration getItemDecoration8(Context context) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(BaseUtil.getDrawable(R.mipmap.transparent_divide_line_8));
        return itemDecoration;
    }

    public static void openDefaultAnimator(RecyclerView mRecyclerView) {
        if (mRecyclerView.getItemAnimator() == null) {
            return;
        }
        // These are RecyclerView.ItemAnimator's default durations: 120 ms for add and remove, and
        // 250 ms for change and move.
        mRecyclerView.getItemAnimator().setAddDuration(120);
        mRecyclerView.getItemAnimator().setChangeDuration(250);
        mRecyclerView.getItemAnimator().setMoveDuration(250);
        mRecyclerView.getItemAnimator().setRemoveDuration(120);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
    }

    public static void removeChangeAnimation(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // With no animator, notify calls update items without any animation.
        recyclerView.setItemAnimator(null);
    }
}
