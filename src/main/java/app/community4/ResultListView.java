/*
 * Declares a presenter contract, extending MvpPresenter, that receives a typed list of
 * CommunityInterest.CategorysDTO results.
 */
package app.community4;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import com.android.solove.yuncang.entity.community.CommunityInterest;

import java.util.List;

public interface ResultListView extends MvpPresenter {
    void showResults(List<CommunityInterest.CategorysDTO> results);
}
