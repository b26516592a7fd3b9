/*
 * Turns the form_detail layout into typed, ready-to-use view references. inflate creates the view
 * tree and hands its root to bind, which finds each required child by id in a fixed order, wraps
 * the header in a ToolbarBinding, and passes everything to the constructor. getRoot returns the
 * LinearLayout root to place on screen, and the public final fields stay tied to that one tree for
 * the life of the binding. A fresh tree needs a fresh inflate or bind call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the thirty-two views of R.layout.form_detail. Every one is required, so a layout without any
 * of them makes bind throw.
 */
public final class FormDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final EditText inputThird;

  @NonNull
  public final EditText inputFourth;

  @NonNull
  public final EditText inputFifth;

  /**
   * A nested binding rather than a View: it wraps the child found under R.id.header, not under a
   * searchBar id.
   */
  @NonNull
  public final ToolbarBinding searchBar;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final RelativeLayout rowFirst;

  @NonNull
  public final RelativeLayout rowSecond;

  @NonNull
  public final RelativeLayout rowThird;

  @NonNull
  public final RelativeLayout rowFourth;

  /**
   * Found under R.id.formRecyclerView, so the field name and the layout id differ; a change to the
   * id in the layout must be matched in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView idTypeText;

  @NonNull
  public final LinearLayout protocolLayout;

  public FormDetailBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull CheckBox agreeCheckBox, @NonNull EditText inputFirst, @NonNull EditText inputSecond,
      @NonNull EditText inputThird, @NonNull EditText inputFourth, @NonNull EditText inputFifth,
      @NonNull ToolbarBinding searchBar, @NonNull LinearLayout layoutA,
      @NonNull LinearLayout layoutB, @NonNull RelativeLayout rowFirst,
      @NonNull RelativeLayout rowSecond, @NonNull RelativeLayout rowThird,
      @NonNull RelativeLayout rowFourth, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView countText, @NonNull TextView totalText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView noteText, @NonNull TextView unitText,
      @NonNull TextView codeText, @NonNull TextView amountText, @NonNull TextView taxText,
      @NonNull TextView discountText, @NonNull TextView remarkText, @NonNull TextView footerText,
      @NonNull TextView idTypeText, @NonNull LinearLayout protocolLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.searchBar = searchBar;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.totalText = totalText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.unitText = unitText;
    this.codeText = codeText;
    this.amountText = amountText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.remarkText = remarkText;
    this.footerText = footerText;
    this.idTypeText = idTypeText;
    this.protocolLayout = protocolLayout;
  }

  /**
   * Covariant return: callers get the LinearLayout type directly, with no cast needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into LayoutParams, and
   * the view is returned detached for the caller to place.
   */
  @NonNull
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return parent instead of
    // the new root, and bind needs the root. Passing parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.form_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is added before bind runs, so it stays in parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates anything; it only searches below rootView, so it also works on a form_detail
   * tree that was inflated elsewhere.
   */
  @NonNull
  public static FormDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // After each lookup, id holds the id just searched for, so a break carries the failing id out
    // of the block. Example: if inputThird is absent, four lookups pass, id is R.id.inputThird at
    // the break, and the message names that entry. Views already found are discarded.
    missingId: {
      id = R.id.submitButton;
      // The lookup searches rootView's descendants, not rootView itself. If a view with this id
      // exists but is not a Button, the generic assignment throws ClassCastException instead of
      // taking the missing-view path.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.inputFirst;
      EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.inputSecond;
      EditText inputSecond = ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = R.id.inputThird;
      EditText inputThird = ViewBindings.findChildViewById(rootView, id);
      if (inputThird == null) {
        break missingId;
      }

      id = R.id.inputFourth;
      EditText inputFourth = ViewBindings.findChildViewById(rootView, id);
      if (inputFourth == null) {
        break missingId;
      }

      id = R.id.inputFifth;
      EditText inputFifth = ViewBindings.findChildViewById(rootView, id);
      if (inputFifth == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View and wrapped by ToolbarBinding.bind at once, so that
      // nested binding is built before layoutA is searched for.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      ToolbarBinding binding_searchBar = ToolbarBinding.bind(searchBar);

      id = R.id.layoutA;
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layoutB;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.rowFirst;
      RelativeLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.rowSecond;
      RelativeLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.rowThird;
      RelativeLayout rowThird = ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = R.id.rowFourth;
      RelativeLayout rowFourth = ViewBindings.findChildViewById(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      // This lookup uses the formRecyclerView id, not recyclerView.
      id = R.id.formRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.taxText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.idTypeText;
      TextView idTypeText = ViewBindings.findChildViewById(rootView, id);
      if (idTypeText == null) {
        break missingId;
      }

      id = R.id.protocolLayout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all thirty-two lookups succeed.
      return new FormDetailBinding((LinearLayout) rootView, submitButton, agreeCheckBox, inputFirst,
          inputSecond, inputThird, inputFourth, inputFifth, binding_searchBar, layoutA, layoutB,
          rowFirst, rowSecond, rowThird, rowFourth, recyclerView, titleText, subtitleText,
          priceText, countText, totalText, dateText, statusText, noteText, unitText, codeText,
          amountText, taxText, discountText, remarkText, footerText, idTypeText, protocolLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, while a root of the wrong type surfaces as
    // ClassCastException from the cast, so a layout mismatch can produce either exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
