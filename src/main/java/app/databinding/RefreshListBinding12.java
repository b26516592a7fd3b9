/*
 * Inflates refresh_list12 and binds seven views under a LinearLayout root. The first of them is an
 * included toolbar, held as its own binding. bind checks the ids in the order toolbar, content,
 * text1, text2, status, refresh, list and stops at the first one absent. The status, refresh and
 * list fields are typed as MultipleStatusView, SmartRefreshLayout and RecyclerView, so the views
 * under those ids must be of those classes, or the typed assignment throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBackTitleBinding;
import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a logistics detail page: title bar, the summary (content, text1, text2) and the status
 * view around a refreshable list. bind fills every field or throws.
 */
public final class RefreshListBinding12 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding made from the included toolbar view rather than the view itself; its inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final MultipleStatusView status;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding12(@NonNull LinearLayout rootView, @NonNull ToolbarBackTitleBinding toolbar, @NonNull LinearLayout content, @NonNull TextView text1, @NonNull TextView text2, @NonNull MultipleStatusView status, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
    this.text1 = text1;
    this.text2 = text2;
    this.status = status;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding12 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_list12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding12 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its null check, so its binding exists before content,
      // text1 and text2 are looked up.
      ToolbarBackTitleBinding binding_toolbar = ToolbarBackTitleBinding.bind(toolbar);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // text1 and text2 are separate required ids, looked up in that order after the content
      // layout.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.status;
      // The view under R.id.status must be a MultipleStatusView; a view of another class throws
      // ClassCastException from bind rather than the missing-view error.
      MultipleStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order; the cast needs a
      // LinearLayout root.
      return new RefreshListBinding12((LinearLayout) rootView, binding_toolbar, content, text1, text2, status, refresh, list);
    }
    // Example: with toolbar and content present but text1 absent, id is R.id.text1 here, so the
    // message names text1 even if text2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
