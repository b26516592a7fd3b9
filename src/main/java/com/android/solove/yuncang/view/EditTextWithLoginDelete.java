/*
 * Wraps an inflated text field and a clear icon into one compound view. A text watcher shows the
 * icon whenever the field holds text and reports a boolean to an optional listener after every
 * change. Tapping the icon empties the field, which runs the same watcher. Setters let the host
 * change the hint, content and input type, and getEditText returns the content trimmed.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.solove.yuncang.R;

public class EditTextWithLoginDelete extends RelativeLayout {
    private EditText etContent;
    private ImageView ivDelete;

    private OnItemsClickListener listener;

    public EditTextWithLoginDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this layout must happen before the findViewById calls, since both
        // children come from the inflated resource.
        LayoutInflater.from(context).inflate(R.layout.layout_edit_text_and_delete_login, this);
        etContent = (EditText) findViewById(R.id.et_content);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through setText, so afterTextChanged fires, hides the icon and
                // reports true.
                etContent.setText("");
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lengths count untrimmed characters: ten digits report false and eleven report
                // true. Eleven characters that include a space also report true, even though
                // getEditText would then return ten.
                if (s.length() >= 1) {
                    ivDelete.setVisibility(View.VISIBLE);
                    if (s.length() == 11) {
                        fireListener(true);
                    } else {
                        fireListener(false);
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift when it empties.
                    ivDelete.setVisibility(INVISIBLE);
                    // An empty field reports true, the same as exactly eleven characters.
                    fireListener(true);
                }
            }

        });
    }


    /**
     * Only one listener is held. Without one, changes still update the icon but nothing is
     * reported.
     */
    private void fireListener(boolean isSuccess) {
        if (listener != null) {
            listener.setSuccess(isSuccess);
        }
    }

    public String getEditText() {
        return etContent.getText().toString().trim();
    }

    public void setEditHintText(String hint) {
        etContent.setHint(hint);
    }

    public void setEditText(String content) {
        etContent.setText(content);
    }

    public void setEditTextByNumber() {
        etContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setEditTextByPhone() {
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        etContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setEditTextByCode() {
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setEditTextByPassword() {
        etContent.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        // Ends with text-class password input, so typed characters are masked.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Replaces any earlier listener, and passing null stops reports. Text already in the field is
     * not reported until it changes.
     */
    public void setListener(OnItemsClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemsClickListener {
        void setSuccess(boolean isSuccess);
    }
}
