/*
 * Shows a paged customer list in a pull-to-refresh RecyclerView, plus a filter popup at the bottom
 * of the screen. A presenter built from a model loads pages by offset and calls back into the view
 * methods here. Those methods fill the adapter, switch the status view between loading, error,
 * empty and content, and close the refresh and load-more spinners. The first load, refresh and
 * retry start again at offset 0, and load-more continues from the current list size. The popup
 * dims the host window while it is open and restores it on dismiss, including when the view is
 * destroyed.
 */
package com.android.solove.yuncang.ui.mine.channel.customer;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.customer.CustomerAdapter;
import app.customer.CustomerModelImpl;
import app.customer.CustomerPresenter;
import app.customer.CustomerPresenterImpl;
import app.customer.CustomerView;
import databinding.CustomerBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Deprecated
public class CustomerFragment extends BaseMVPFragment<CustomerBinding, CustomerPresenter> implements CustomerView ,
        View.OnClickListener {
    /**
     * Load-more sets it to the size of customers, and refresh and retry reset it to 0.
     */
    public int offset = 0;
    /**
     * Created in initRecyclerView over the customers list; the view callbacks below use it, so
     * initViews must have run before any of them.
     */
    public CustomerAdapter adapter;
    /**
     * Raw list handed to the adapter when it is built; load-more reads its size as the next
     * offset, so 20 rows held gives offset 20.
     */
    public List customers = new ArrayList();

    /**
     * Holds the latest filter popup so its own buttons and onDestroyView can dismiss it.
     */
    public PopupWindow popupWindow;

    @Override
    public CustomerPresenterImpl createPresenter() {
        return new CustomerPresenterImpl(this, new CustomerModelImpl());
    }

    @Override
    public CustomerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CustomerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onFragmentResume() {

    }

    /**
     * Starts the first load: offset goes back to 0, the loading view shows, and page 0 is
     * requested. It uses both binding and presenter, so both must already exist.
     */
    @Override
    public void initListeners() {
        offset = 0;
        binding.statusView.showLoading();
        presenter.loadPage(offset);
    }

    @Override
    public void initData() {
        binding.filterButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        initRecyclerView();
        bindRetryClick();
    }

    /**
     * Error and empty results both close the refresh and load-more spinners, since either kind of
     * request may have been in flight.
     */
    @Override
    public void showLoadError() {
        binding.statusView.showError();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty("暂无客户");
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Load-more result: clears any earlier no-more flag so further pages can still be requested,
     * then adds the rows after the existing ones.
     */
    @Override
    public void appendCustomers(List customers) {
        binding.refreshLayout.setNoMoreData(false);
        adapter.addItems(customers);
        binding.refreshLayout.finishLoadMore();

        binding.statusView.showContent();
    }

    /**
     * Marks the end of data; load-more stays closed until showCustomers resets the flag.
     */
    @Override
    public void showNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    /**
     * Refresh result replaces every row, and resetNoMoreData reopens load-more after an earlier
     * end of data.
     */
    @Override
    public void showCustomers(List customers) {
        adapter.replaceItems(customers);

        binding.statusView.showContent();

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.filterButton) {
            showFilterPopup();
        }
    }

    public void initRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // Transparent primary color with a grey accent for the refresh header and footer.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new CustomerAdapter(getActivity(), customers);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 0;
                presenter.loadPage(offset);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                offset = customers.size();
                presenter.loadPage(offset);
            }
        });
    }

    private void bindRetryClick() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two no-network views restart loading from offset 0; a click with any
                // other id does nothing.
                switch (v.getId()) {
                    case R.id.show_no_net:
                    case R.id.nonetwork_layout_id:
                        offset = 0;
                        binding.statusView.showLoading();
                        presenter.loadPage(offset);
                        break;
                }
            }
        });
    }

    private void showFilterPopup() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.filter_layout, null, false);
        LinearLayout back = (LinearLayout) popupView.findViewById(R.id.popup_back);
        LinearLayout cancel = (LinearLayout) popupView.findViewById(R.id.dialog_cancel);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Focusable popup spanning the full width and only as tall as its content.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Transparent background drawable, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);

        // Dims the whole activity window to half opacity while the popup shows; the dismiss
        // listener sets it back to 1.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        // Anchored to the decor view at the bottom of the screen with no offset.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reads the window attributes, changes alpha and writes them back; getActivity() is
     * dereferenced, so the fragment must still be attached.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        lp.alpha = alpha;

        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
