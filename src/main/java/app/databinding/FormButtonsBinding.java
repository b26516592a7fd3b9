/*
 * Binds the views of the form_buttons layout: bind finds two buttons, a footer container and seven
 * text views by ID, in a fixed order, and builds a binding only if every one is present. inflate
 * creates the tree detached, optionally adds it to a parent, then calls bind on the new root. The
 * first ID that cannot be found is reported in a NullPointerException, and later IDs are never
 * checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class FormButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button confirmButton;
    public final Button cancelButton;
    /**
     * Same object as rootView; bind casts the root view and passes it for both fields.
     */
    public final LinearLayout formContainer;
    public final LinearLayout footerContainer;
    /**
     * Field names do not match layout IDs one to one, as bind shows. This field is bound to
     * form_title_text, phoneText to form_mobile_value, addressText to form_remark_value, emailText
     * to field_hint and noteText to field_title.
     */
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView emailText;
    public final TextView noteText;
    public final TextView amountText;
    public final TextView totalText;

    public FormButtonsBinding(
        LinearLayout root,
        Button confirmButton,
        Button cancelButton,
        LinearLayout formContainer,
        LinearLayout footerContainer,
        TextView nameText,
        TextView phoneText,
        TextView addressText,
        TextView emailText,
        TextView noteText,
        TextView amountText,
        TextView totalText
    ) {
        this.rootView = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.formContainer = formContainer;
        this.footerContainer = footerContainer;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.totalText = totalText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so that bind always receives the layout's own root. Attaching
     * afterwards with addView requires a non-null parent whenever attachToParent is true.
     */
    public static FormButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormButtonsBinding bind(View view) {
        // id tracks the lookup in progress. Each step overwrites it just before the next
        // findChildViewById call, so the error after the chain names the first missing view.
        int id = R.id.btn_confirm;
        Button confirmButton = ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (confirmButton != null) {
            id = R.id.btn_cancel;
            Button cancelButton = ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (cancelButton != null) {
                // The root is cast only after both buttons are found. A root that is not a
                // LinearLayout and also lacks btn_confirm therefore reports the missing button
                // instead of a ClassCastException.
                LinearLayout formContainer = (LinearLayout) view;
                id = R.id.footer_container;
                LinearLayout footerContainer = ViewBindings.findChildViewById(view, R.id.footer_container);
                if (footerContainer != null) {
                    id = R.id.form_title_text;
                    TextView nameText = ViewBindings.findChildViewById(view, R.id.form_title_text);
                    if (nameText != null) {
                        id = R.id.form_mobile_value;
                        TextView phoneText = ViewBindings.findChildViewById(view, R.id.form_mobile_value);
                        if (phoneText != null) {
                            id = R.id.form_remark_value;
                            TextView addressText = ViewBindings.findChildViewById(view, R.id.form_remark_value);
                            if (addressText != null) {
                                id = R.id.field_hint;
                                TextView emailText = ViewBindings.findChildViewById(view, R.id.field_hint);
                                if (emailText != null) {
                                    id = R.id.field_title;
                                    TextView noteText = ViewBindings.findChildViewById(view, R.id.field_title);
                                    if (noteText != null) {
                                        id = R.id.footer_amount;
                                        TextView amountText = ViewBindings.findChildViewById(view, R.id.footer_amount);
                                        if (amountText != null) {
                                            id = R.id.footer_total;
                                            TextView totalText = ViewBindings.findChildViewById(view, R.id.footer_total);
                                            if (totalText != null) {
                                                return new FormButtonsBinding(
                                                    formContainer,
                                                    confirmButton,
                                                    cancelButton,
                                                    formContainer,
                                                    footerContainer,
                                                    nameText,
                                                    phoneText,
                                                    addressText,
                                                    emailText,
                                                    noteText,
                                                    amountText,
                                                    totalText
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both buttons and footer_container exist but form_title_text does not, id was
        // last set to R.id.form_title_text. The message is then "Missing required view with ID: "
        // followed by that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
