/*
 * Bottom-sheet picker for an identity document type, wrapping a platform Dialog around an inflated
 * binding. build must be called before show or onClick: it creates the binding and dialog, sizes
 * the window to full width with a height derived from 500dp at the bottom, and makes this object
 * the click handler for every option. Each option tap dismisses the dialog and then reports a
 * numeric code and display name to the listener; cancel and close only dismiss. show and dismiss
 * do nothing while the dialog is unbuilt or the context's activity is no longer alive.
 */
package com.android.solove.yuncang.ui.login.applyagent;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import databinding.IdTypeDialogBinding;

public class IdTypeDialog implements View.OnClickListener {
    public Context context;
    public IdTypeDialogBinding binding;
    public Dialog dialog;
    public OnTypeSelectedListener listener;
    /**
     * The alive checks in build, show and dismiss are all made against this context.
     */
    public IdTypeDialog(Context context){
        this.context = context;
    }

    /***
     * 创建dialog
     * @return 当前对象
     */
    public IdTypeDialog build(){
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = IdTypeDialogBinding.inflate(inflater);
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());
        // Sizing, gravity and outside-touch cancel are applied only when the activity is alive and
        // the window exists; otherwise the dialog keeps its default layout.
        if(ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null){
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = BaseUtil.getDialogHeightFromDp(500.0F);
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // 触摸关闭
            dialog.setCanceledOnTouchOutside(true);
        }
        // Listeners are set outside that check, so the rows respond even when sizing was skipped.
        binding.tvCancel.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvIdCard.setOnClickListener(this);
        binding.tvHongKong.setOnClickListener(this);
        binding.tvMacau.setOnClickListener(this);
        binding.tvTaiwan.setOnClickListener(this);
        binding.tvForeignPassport.setOnClickListener(this);
        return this;
    }

    public void dismiss(){
        if((null != dialog) && ActivityUtils.isActivityAlive(context)){
            dialog.dismiss();
        }
    }

    /**
     * Returns this so the call can be chained after build, as IdentityActivity does.
     */
    public IdTypeDialog setOnTypeSelectedListener(OnTypeSelectedListener callbackListener){
        this.listener = callbackListener;
        return this;
    }

    public void show(){
        if((null != dialog) && ActivityUtils.isActivityAlive(context)){
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if(v == binding.tvCancel){
            dismiss();
        }else if(v == binding.ivClose){
            dismiss();
        }else if(v == binding.tvIdCard){
            // Dismiss runs before the callback, so the listener fires with the dialog already
            // closing.
            dismiss();
            // Codes are not consecutive (1, 4, 5, 6, 19), and the caller stores the number exactly
            // as given.
            listener.onTypeSelected(1, "身份证");
        }else if(v == binding.tvHongKong){
            dismiss();
            listener.onTypeSelected(4, "香港居民通行证");
        }else if(v == binding.tvMacau){
            dismiss();
            listener.onTypeSelected(5, "澳门居民通行证");
        }else if(v == binding.tvTaiwan){
            dismiss();
            listener.onTypeSelected(6, "台湾居民通行证");
        }else if(v == binding.tvForeignPassport){
            dismiss();
            listener.onTypeSelected(19, "外国护照");
        }
    }

    public interface OnTypeSelectedListener{
        /***
         * 证件类型选择回调
         * @param code 证件类型编号
         * @param name 证件类型名称
         */
        void onTypeSelected(int code, String name);
    }
}
