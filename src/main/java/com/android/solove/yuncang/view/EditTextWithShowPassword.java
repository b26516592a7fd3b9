/*
 * Combines an inflated text field with an icon that switches the field between masked and plain
 * display. inputVisible holds the current mode. Each tap flips it, mirrors it into the icon's
 * selected state, swaps the transformation method and puts the cursor back at the end. A text
 * watcher hides the icon whenever the field is empty.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.solove.yuncang.R;

public class EditTextWithShowPassword extends RelativeLayout {
    private EditText etContent;
    private ImageView ivDelete;

    /**
     * Starts false, so the first tap shows the text plainly.
     */
    private boolean inputVisible = false;

    public EditTextWithShowPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_edit_text_password_show_password, this);
        etContent = (EditText) findViewById(R.id.et_content);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputVisible = !inputVisible;
                ivDelete.setSelected(inputVisible);

                if (inputVisible) {
                    etContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Switching the transformation method rebuilds the displayed text, and moving the
                // selection to the text length keeps the cursor after the last character.
                etContent.setSelection(etContent.getText().length());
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
                if (s.length() >= 1) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's space. The mode flag is left as it was, so the
                    // next tap continues from the current mode.
                    ivDelete.setVisibility(INVISIBLE);
                }
            }

        });
    }

    public String getEditText() {
        // Only the returned copy is trimmed; the field keeps its leading and trailing spaces.
        return etContent.getText().toString().trim();
    }

    public void setEditHintText(String hint) {
        etContent.setHint(hint);
    }

    public void setEditText(String content) {
        etContent.setText(content);
        // content must not be null here, since its length is read. setText has already run the
        // watcher, so the icon matches the new content.
        etContent.setSelection(content.length());
    }
}
