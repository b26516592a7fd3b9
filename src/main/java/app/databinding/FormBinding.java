/*
 * Wraps one inflated form layout and exposes its root plus thirty descendant views as typed,
 * non-null fields. The static inflate methods build the view tree from a fixed layout resource and
 * pass its root to bind. bind looks up each required child by id in a set order and then calls the
 * constructor once with all of them. A missing view stops the lookup and ends in a
 * NullPointerException naming the first absent id, so callers get either a fully populated binding
 * or none. The included toolbar section is wrapped in its own ToolbarBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that holds any binding reach the layout root through getRoot;
 * every field is final, so an instance never changes after construction.
 */
public final class FormBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top element is another
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The nine inputs are fetched in field order, so when several are absent the error names the
   * earliest one.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final EditText fifthInput;

  @NonNull
  public final EditText sixthInput;

  @NonNull
  public final EditText seventhInput;

  @NonNull
  public final EditText eighthInput;

  @NonNull
  public final EditText ninthInput;

  /**
   * A nested binding rather than a raw view: bind finds the included root by id and passes it to
   * ToolbarBinding.bind, and the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView extraText1;

  @NonNull
  public final TextView extraText2;

  @NonNull
  public final TextView extraText3;

  @NonNull
  public final TextView extraText4;

  @NonNull
  public final TextView extraText5;

  /**
   * Only assigns; it does no null checks, so the non-null fields rely on callers, and bind passes
   * only views it has already checked.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput,
      @NonNull EditText fourthInput, @NonNull EditText fifthInput, @NonNull EditText sixthInput,
      @NonNull EditText seventhInput, @NonNull EditText eighthInput, @NonNull EditText ninthInput,
      @NonNull ToolbarBinding includedLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView hintText, @NonNull TextView detailText,
      @NonNull TextView noteText, @NonNull TextView captionText, @NonNull TextView footerText,
      @NonNull TextView extraText1, @NonNull TextView extraText2, @NonNull TextView extraText3,
      @NonNull TextView extraText4, @NonNull TextView extraText5) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.includedLayout = includedLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.extraText3 = extraText3;
    this.extraText4 = extraText4;
    this.extraText5 = extraText5;
  }

  /**
   * Returns the root that was inflated or bound, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout attributes have no container to
   * be resolved against until the caller adds it somewhere.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; with attach true the inflater
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(2131558866, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and returns a binding only if all thirty
   * required children are found.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so at any break it holds the id that was just searched for;
    // the code after the block depends on this.
    missingId: {
      id = 2131361971;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id; a view of another class under that id would fail with ClassCastException at
      // this assignment.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362154;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362180;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // For example, if both the third and the seventh input are missing, the exception names the
      // third's id, because the seventh is never searched.
      id = 2131362293;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131362301;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131362302;
      EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131362303;
      EditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = 2131362306;
      EditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = 2131362308;
      EditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = 2131362314;
      EditText seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = 2131362316;
      EditText eighthInput = ViewBindings.findChildViewById(rootView, id);
      if (eighthInput == null) {
        break missingId;
      }

      id = 2131362333;
      EditText ninthInput = ViewBindings.findChildViewById(rootView, id);
      if (ninthInput == null) {
        break missingId;
      }

      // Fetched as a plain View because only its nested binding is kept; a null here stops binding
      // before ToolbarBinding.bind is reached.
      id = 2131362497;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Nothing here catches a failure inside the nested bind, so any exception from it passes
      // straight out of this method.
      ToolbarBinding binding_includedLayout = ToolbarBinding.bind(includedLayout);

      id = 2131362539;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131362540;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131362758;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363462;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363506;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363508;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363510;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363514;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363522;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363523;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131363585;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363586;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363769;
      TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }

      id = 2131363822;
      TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }

      id = 2131364045;
      TextView extraText3 = ViewBindings.findChildViewById(rootView, id);
      if (extraText3 == null) {
        break missingId;
      }

      id = 2131364110;
      TextView extraText4 = ViewBindings.findChildViewById(rootView, id);
      if (extraText4 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty required views exist.
      id = 2131364252;
      TextView extraText5 = ViewBindings.findChildViewById(rootView, id);
      if (extraText5 == null) {
        break missingId;
      }

      // The root cast is the only type check on rootView, so a root of the wrong type fails here
      // even though every child was found.
      return new FormBinding((ConstraintLayout) rootView, button, contentLayout, headerLayout,
          firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput,
          eighthInput, ninthInput, binding_includedLayout, leftImage, rightImage, linearLayout,
          titleText, subtitleText, labelText, valueText, hintText, detailText, noteText,
          captionText, footerText, extraText1, extraText2, extraText3, extraText4, extraText5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message identifies the missing view and the method never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
