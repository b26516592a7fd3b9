/*
 * Bottom dialog that lists user records; tapping one dismisses the dialog and hands the record to
 * the listener. Calls go build first, then setData and setListener, then show: build creates the
 * binding and the Dialog, so setData needs it, and show or dismissDialog do nothing while dialog
 * is still null. Any dismissal, whether by the close button or a selection, reaches
 * listener.onDismiss when a listener is set.
 */
package com.android.solove.yuncang.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import databinding.AgentApplyDialogBinding;

public class AgentApplyDialog implements View.OnClickListener{

    public Context context;
    public Dialog dialog;
    public AgentApplyDialogBinding binding;

    public interface AgentApplyListener{
        void onDismiss();

        void onUserSelected(UserBio userBio);
    }

    /**
     * Read only when an event fires, so setListener may be called before or after build.
     */
    public AgentApplyListener listener;

    public AgentApplyDialog(Context context) {
        this.context = context;
    }

    public AgentApplyDialog build(){
        binding = AgentApplyDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context,R.style.mydialog);
        dialog.setContentView(binding.getRoot());
        // Window size and position are set only while the context is a live activity; otherwise
        // the dialog keeps whatever size its style gives.
        if(ActivityUtils.isActivityAlive(context)){
            if(dialog.getWindow()!=null){
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Full width, with a height worked out from 430 dp by BaseUtil, pinned to the
                // bottom of the screen.
                lp.height = BaseUtil.getDialogHeightFromDp(430);
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);

            }
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(listener != null){
                    listener.onDismiss();
                }
            }
        });
        binding.closeButton.setOnClickListener(this);
        return this;
    }

    public void dismissDialog(){
        // Skips dismissal when build never ran or the activity is no longer alive.
        if(this.dialog!=null && ActivityUtils.isActivityAlive(this.context)){
            this.dialog.dismiss();
        }
    }

    public AgentApplyDialog setData(List<UserBio> users){
        UserBioAdapter adapter = new UserBioAdapter(users, new UserBioAdapter.OnUserBioSelectedListener() {
            @Override
            public void onUserSelected(UserBio userBio) {
                // Dismisses first, then reports the chosen user if a listener is set.
                dismissDialog();
                if(listener != null){
                    listener.onUserSelected(userBio);
                }
            }
        });
        // A new adapter and layout manager on each call replace any earlier list.
        binding.userList.setLayoutManager(new LinearLayoutManager(context));
        binding.userList.setAdapter(adapter);

        return this;
    }

    public AgentApplyDialog setListener(AgentApplyListener listener){
        this.listener=listener;
        return this;
    }

    public void show(){
        // Same guard as dismissDialog: no dialog or a finished activity means nothing is shown.
        if(this.dialog!=null && ActivityUtils.isActivityAlive(this.context)){
            this.dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        if(view == binding.closeButton){
            dismissDialog();
        }
    }
}
