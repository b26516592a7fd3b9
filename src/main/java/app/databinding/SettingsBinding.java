package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;

/**
 * Binds a form layout with a LinearLayout root and 29 child views, one of them wrapped as a nested
 * ToolbarBinding. bind fills every field or throws, so none is null.
 */
public final class SettingsBinding implements g1.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ToolbarBinding formHeader;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelNotes;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull Button resetButton, @NonNull EditText nameInput,
      @NonNull EditText emailInput, @NonNull EditText phoneInput, @NonNull EditText addressInput,
      @NonNull ToolbarBinding formHeader, @NonNull ImageView avatarImage,
      @NonNull ImageView cameraIcon, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout actionBar, @NonNull MultipleStatusView statusView,
      @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowTwo,
      @NonNull RelativeLayout rowThree, @NonNull RelativeLayout rowFour,
      @NonNull SwitchCompat notifySwitch, @NonNull TextView labelName,
      @NonNull TextView labelEmail, @NonNull TextView labelPhone, @NonNull TextView labelAddress,
      @NonNull TextView labelBirthday, @NonNull TextView labelGender,
      @NonNull TextView labelNotes, @NonNull TextView headerText, @NonNull TextView noteText,
      @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.formHeader = formHeader;
    this.avatarImage = avatarImage;
    this.cameraIcon = cameraIcon;
    this.deleteIcon = deleteIcon;
    this.actionBar = actionBar;
    this.statusView = statusView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.notifySwitch = notifySwitch;
    this.labelName = labelName;
    this.labelEmail = labelEmail;
    this.labelPhone = labelPhone;
    this.labelAddress = labelAddress;
    this.labelBirthday = labelBirthday;
    this.labelGender = labelGender;
    this.labelNotes = labelNotes;
    this.headerText = headerText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the flag below.
    View root = inflater.inflate(2131558777, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Lookups run in field order, and the first missing view ends the search. A layout missing
      // several views therefore shows only one per run.
      Button cancelButton = (Button) g1.b_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = (Button) g1.b_2.a(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = (Button) g1.b_2.a(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) g1.b_2.a(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = (EditText) g1.b_2.a(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = (EditText) g1.b_2.a(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressInput;
      EditText addressInput = (EditText) g1.b_2.a(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      // formHeader is looked up under listHeader, the id HomeBinding wraps as ListHeaderBinding.
      // Here that view is handed to ToolbarBinding.bind instead.
      id = R.id.listHeader;
      View formHeader = g1.b_2.a(rootView, id);
      if (formHeader == null) {
        break missingId;
      }
      // The header is bound before the later lookups, so a failure inside it is reported ahead of
      // any view missing below.
      ToolbarBinding binding_formHeader = ToolbarBinding.bind(formHeader);

      // avatarImage is found under avatarIcon, not an id matching the field name.
      id = R.id.avatarIcon;
      ImageView avatarImage = (ImageView) g1.b_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = (ImageView) g1.b_2.a(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = (ImageView) g1.b_2.a(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayout actionBar = (LinearLayout) g1.b_2.a(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // statusView is found under multipleStatusView. It must be the imported library's
      // MultipleStatusView, not the app's MyMultipleStatusView, or the cast throws
      // ClassCastException.
      id = R.id.multipleStatusView;
      MultipleStatusView statusView = (MultipleStatusView) g1.b_2.a(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.rowOne;
      RelativeLayout rowOne = (RelativeLayout) g1.b_2.a(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      RelativeLayout rowTwo = (RelativeLayout) g1.b_2.a(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      RelativeLayout rowThree = (RelativeLayout) g1.b_2.a(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      RelativeLayout rowFour = (RelativeLayout) g1.b_2.a(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.notifySwitch;
      SwitchCompat notifySwitch = (SwitchCompat) g1.b_2.a(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = (TextView) g1.b_2.a(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = (TextView) g1.b_2.a(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      TextView labelPhone = (TextView) g1.b_2.a(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      TextView labelAddress = (TextView) g1.b_2.a(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelBirthday;
      TextView labelBirthday = (TextView) g1.b_2.a(rootView, id);
      if (labelBirthday == null) {
        break missingId;
      }

      id = R.id.labelGender;
      TextView labelGender = (TextView) g1.b_2.a(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.labelNotes;
      TextView labelNotes = (TextView) g1.b_2.a(rootView, id);
      if (labelNotes == null) {
        break missingId;
      }

      // headerText and noteText are found under the shorter ids header and note.
      id = R.id.header;
      TextView headerText = (TextView) g1.b_2.a(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.note;
      TextView noteText = (TextView) g1.b_2.a(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) g1.b_2.a(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's. The layout must carry that
      // exact id for the lookup to succeed.
      id = R.id.tv_title;
      TextView titleText = (TextView) g1.b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingsBinding((LinearLayout) rootView, cancelButton, saveButton, resetButton,
          nameInput, emailInput, phoneInput, addressInput, binding_formHeader, avatarImage,
          cameraIcon, deleteIcon, actionBar, statusView, rowOne, rowTwo, rowThree, rowFour,
          notifySwitch, labelName, labelEmail, labelPhone, labelAddress, labelBirthday,
          labelGender, labelNotes, headerText, noteText, hintText, titleText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
