/*
 * View contract that receives the code once SMS verification succeeds.
 */
package sms;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface SmsView extends MvpView {

    void onVerifySuccess(String code);
}
