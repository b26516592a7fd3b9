/*
 * Binds the web_page layout: a ConstraintLayout root with two text views, an image, a progress bar
 * and a WebView. inflate creates the tree unattached and passes its root to bind. bind finds each
 * child by ID in order and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

public final class WebPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound to the view with ID actionButton, read as a TextView; messageText is bound to
     * text_title.
     */
    public final TextView titleText;
    public final ImageView coverImage;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final WebView webView;

    public WebPageBinding(
        ConstraintLayout root,
        TextView titleText,
        ImageView coverImage,
        ProgressBar progressBar,
        TextView messageText,
        WebView webView
    ) {
        this.rootView = root;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, so the null parent is never dereferenced.
     */
    public static WebPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it after
     * inflation.
     */
    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebPageBinding bind(View view) {
        // id follows the current lookup. For example, with actionButton and coverImage found but
        // progressBar missing, the message names progressBar and the later IDs are skipped.
        int id = R.id.actionButton;
        TextView titleText = ViewBindings.findChildViewById(view, R.id.actionButton);
        if (titleText != null) {
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(view, R.id.coverImage);
            if (coverImage != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.text_title;
                    TextView messageText = ViewBindings.findChildViewById(view, R.id.text_title);
                    if (messageText != null) {
                        id = R.id.web_content;
                        WebView webView = ViewBindings.findChildViewById(view, R.id.web_content);
                        if (webView != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found, so missing children are reported before a wrong root
                            // type.
                            return new WebPageBinding((ConstraintLayout) view, titleText, coverImage, progressBar, messageText, webView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
