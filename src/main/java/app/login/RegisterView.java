/*
 * Extends MvpPresenter and declares two actions: register with the full field set, and sendSmsCode
 * taking one message string.
 */
package app.login;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface RegisterView extends MvpPresenter
{
    void register(String phone,
                  String userPwd,
                  String affCode,
                  int findWay,
                  String mobile,
                  String userName,
                  String mall,
                  String appId);
    
    void sendSmsCode(String msg);
}
