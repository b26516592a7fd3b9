/*
 * Presenter contract that loads the brand list starting at a given index.
 */
package app.brand2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CartQuantityView extends MvpPresenter {

    void loadBrandList(int startIndex);
}
