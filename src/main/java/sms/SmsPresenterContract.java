/*
 * Presenter contract for sending an SMS and verifying its code.
 */
package sms;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface SmsPresenterContract extends MvpPresenter {

    void sendSms(String phoneNumber);

    void verifySms(String code);
}
