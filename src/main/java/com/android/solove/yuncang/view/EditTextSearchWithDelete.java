/*
 * Wraps an inflated edit field and delete icon into a search box that reports typing, search-key
 * presses and clears to one OnSearchListener, and focus gains and losses to an OnFocusListener.
 * The search listener is stored only by setOnEditor, so until it is called the text watcher and
 * delete icon update the view but notify no one. Every text change, including ones made by
 * setEditText or the delete icon, passes through afterTextChanged, which reports the trimmed text
 * and toggles the icon.
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.solove.yuncang.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

public class EditTextSearchWithDelete extends RelativeLayout {
    private EditText etContent;
    private ImageView ivDelete;
    private ConstraintLayout clRoot;
    private OnFocusListener onFocusListener;
    public OnSearchListener onSearchListener;


    public interface OnSearchListener {
        void setContent(String word); //设置搜索关键字，每输入一次都会回调一次
        void doSearch(String word); //手动执行了搜索动作
        void doClear(); //手动清理搜索内容
    }
    public interface OnFocusListener {
        void onHasFocus(); //获得焦点
        void onClearFocus(); //失去焦点
    }

    public EditTextSearchWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.edittext_search_with_delete_layout,this);
        etContent = findViewById(R.id.et_content);
        ivDelete = findViewById(R.id.iv_delete);
        clRoot = findViewById(R.id.cl_root);

        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged first, so the listener gets
                // setContent("") and the icon is hidden before doClear runs.
                etContent.setText("");
                if (onSearchListener != null)
                    onSearchListener.doClear();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                // The length check uses the raw text, so input of only spaces shows the delete
                // icon yet reports an empty string, e.g. "  " gives setContent("").
                if (charSequence.length() >= 1) {
                    String content = charSequence.toString().trim();

                    if (onSearchListener != null)
                        onSearchListener.setContent(content);
                    ivDelete.setVisibility(VISIBLE);
                } else {
                    if (onSearchListener != null)
                        onSearchListener.setContent("");
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift as text appears and disappears.
                    ivDelete.setVisibility(INVISIBLE);
                }
            }
        });
        // Requested before the focus listener is attached, and onFocusListener is still null here
        // anyway, so this initial focus triggers no callback.
        etContent.requestFocus();
        etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (onFocusListener == null)
                    return;
                if (focus) {
                    onFocusListener.onHasFocus();
                } else {
                    onFocusListener.onClearFocus();
                }
            }
        });
    }

    /**
     * Parks focus on the root layout; it is made focusable first because requestFocus has no
     * effect on a view that cannot take focus.
     */
    public void doClearFocus() {
        etContent.clearFocus();
        clRoot.setFocusable(true);
        clRoot.setFocusableInTouchMode(true);
        clRoot.requestFocus();
    }

    public void doRequestFocus() {
        clRoot.clearFocus();
        etContent.requestFocus();
    }
    public String getEditText() {
        return etContent.getText().toString().trim();
    }

    public void setCursorVisible(boolean cursorVisible) {
        etContent.setCursorVisible(cursorVisible);
    }

    public void setEditHintText(String text){
        etContent.setHint(text);
    }

    public void setEditText(String text) {
            // A null value is ignored and leaves the current text unchanged.
            if (text == null) {
                return;
            }

            etContent.setText(text);
            // Puts the cursor after the last character, e.g. index 3 for "abc".
            etContent.setSelection(text.length());
    }

    public void setEditTextByNumber() {
        etContent.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setInputType(int inputTypeVar) {
        etContent.setInputType(inputTypeVar);
    }

    /**
     * Registers the listener used by the watcher and delete icon as well as by the keyboard's
     * search action.
     */
    public void setOnEditor( OnSearchListener listener){
        onSearchListener = listener;
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                LogUtils.a("actionId = "+actionId + ", event -->"+ event);
                // Only the search action is consumed and hides the keyboard; other actions return
                // false so default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(etContent);
                    String keyWord = etContent.getText().toString().trim();
                    listener.doSearch(keyWord);
                    return true;
                }
                return false;

            }
        });
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

}
