/*
 * Inflates or wraps the item_present_rule layout and keeps direct references to its title text,
 * its count text and a nested RecyclerView, so a row can be filled without repeated id lookups.
 * inflate builds the view tree and hands its root to bind. bind resolves the three child ids in a
 * fixed order and returns a filled binding. If an id is absent, it throws and names the first id
 * it could not find.
 */
package databinding;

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

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_present_rule layout that IxleZoAdapter fills. bind fills every field
 * or throws.
 */
public final class ItemPresentRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView rvGifts;

  public ItemPresentRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull
      TextView tvCount, @NonNull RecyclerView rvGifts) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.rvGifts = rvGifts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent without attaching it, and makes inflate return the row root that bind needs rather
    // than the parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_present_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The lookups run in field order. For example, if tv_title exists but tv_count is missing, id
    // still holds R.id.tv_count when the block is left, and rv_gifts is never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs the layout's root to be a
      // LinearLayout, and any other root type fails here with a ClassCastException.
      return new ItemPresentRuleBinding((LinearLayout) rootView, tvTitle, tvCount, rvGifts);
    }
    // getResourceName is called only on failure and gives the package:type/entry form, so a
    // missing count view yields a message ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
