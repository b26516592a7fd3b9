/*
 * Presenter contract: verifies a name and ID number with a certificate type.
 */
package user.identity;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface IdentityPresenter extends MvpPresenter {
    void verifyIdentity(String name, String idCard, int certificateType);
}
