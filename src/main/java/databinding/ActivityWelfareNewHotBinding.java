/*
 * Turns the activity_welfare_new_hot layout into one object with typed fields: inflate builds the
 * view tree and hands its root to bind, which looks up four child views by id and passes them with
 * the root to the constructor. Callers show getRoot and reach the back icon, status view, refresh
 * layout and list through the fields, which stay fixed to that one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the welfare new-and-hot list. bind fills every field or throws.
 */
public final class ActivityWelfareNewHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleStatusView statusLayout;

  @NonNull
  public final SmartRefreshLayout srlGoods;

  @NonNull
  public final RecyclerView rvGoods;

  public ActivityWelfareNewHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull MultipleStatusView statusLayout, @NonNull SmartRefreshLayout srlGoods, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusLayout = statusLayout;
    this.srlGoods = srlGoods;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareNewHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareNewHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here and the root is added by hand below, so bind receives the layout's own
    // root; parent only supplies layout params. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_welfare_new_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareNewHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // id always holds the last id tried, so a break reports that one: with iv_back found and
      // status_layout absent, the error names status_layout and the later ids are never searched.
      // findChildViewById searches the children of rootView, not rootView itself.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_layout;
      MultipleStatusView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.srl_goods;
      SmartRefreshLayout srlGoods = ViewBindings.findChildViewById(rootView, id);
      if (srlGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException unless the given view is a
      // LinearLayout.
      return new ActivityWelfareNewHotBinding((LinearLayout) rootView, ivBack, statusLayout, srlGoods, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
