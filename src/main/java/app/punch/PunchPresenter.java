/*
 * Declares the punch screen's actions, which find records by numeric id, and submitting a record
 * with an address, a photo string and a list of base64 images.
 */
package app.punch;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import java.util.List;

public interface PunchPresenter extends MvpPresenter {

    void showPunchList(List punchList);

    void loadPunchRecord(long punchRecordId);

    void submitPunchRecord(String address,String punchRecordPhotos,List bases64List);

    void loadPunchDetail(long punchInfoId);

    void deletePunch(long punchInfoId);


    void hideProgress();
}
