/*
 * Sizes and fills a tab badge MsgView by count. Zero or less gives a small dot, one digit a fixed
 * circle, and larger counts a padded wrap-content pill whose text is capped at "99+". Sizes are in
 * dp, multiplied by the display density.
 */
package tabs;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public abstract class BadgeUtils {

    /**
     * 设置文本，最高展示为99+
     *
     * @param view  目标视图
     * @param count 设置的数值
     */
    public static void setBadgeCount(MsgView view, int count) {
        if (view == null) {
            return;
        }

        // The cast expects the badge's parent to be a RelativeLayout; any other layout params type
        // throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        view.setVisibility(View.VISIBLE);
        view.setTextSize(9f);
        if (count <= 0) {
            view.setStrokeWidth(0);
            view.setText("");
            // The dot is 5dp, so at density 2.0 it is 10px square.
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            view.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {
                // A single digit gets an 18dp square, e.g. 36px at density 2.0.
                lp.width = (int) (18 * dm.density);
                view.setText(count + "");
            } else if (count > 9 && count < 100) {
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                // Two digits such as 42 let the width wrap the text, with 6dp of side padding.
                view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                view.setText(count + "");
            } else {//>=100
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                // Counts of 100 and above all show the same text.
                view.setText("99+");
            }
            view.setLayoutParams(lp);
        }
    }
}
