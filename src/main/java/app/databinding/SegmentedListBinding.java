/*
 * Binds a large ConstraintLayout-rooted screen: three ConstraintLayout sections, a nested title
 * bar binding, tab LinearLayouts, a MyMultipleStatusView, RecyclerViews, a SegmentTabLayout,
 * fourteen TextViews and more image, list, LinearLayout and ConstraintLayout children. bind runs
 * thirty-seven lookups in a fixed order, each nested in the previous success branch, and throws a
 * NullPointerException naming the first id not found. One lookup yields a plain View that is
 * handed to TitleBarBinding.bind, so the title bar gets its own binding. The earlier lookups use
 * numeric ids and the later ones use R.id constants, but all store the id in the same variable
 * before searching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.flyco.tablayout.SegmentTabLayout;

public final class SegmentedListBinding implements ViewBinding {
    /**
     * The cast root view returned by getRoot; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under 2131362098, the first lookup in bind; if it is absent, nothing else is searched.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * The second lookup, under 2131362099.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * A descendant found under 2131362183, not the root view itself.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * A nested binding rather than a view, built by TitleBarBinding.bind from the view found under
     * 2131362497.
     */
    @NonNull
    public final TitleBarBinding headerBinding;

    /**
     * Found under 2131362562, and only after the title bar binding exists.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * tabOneLayout to tabFourLayout come from four lookups in a row, under ids 2131362760 to
     * 2131362763.
     */
    @NonNull
    public final LinearLayout tabOneLayout;

    @NonNull
    public final LinearLayout tabTwoLayout;

    @NonNull
    public final LinearLayout tabThreeLayout;

    @NonNull
    public final LinearLayout tabFourLayout;

    /**
     * A MyMultipleStatusView found under 2131362985 in the same way as the plain views.
     */
    @NonNull
    public final MyMultipleStatusView statusView;

    /**
     * Searched under 2131363232; secondList follows under 2131363240.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * A SegmentTabLayout found under 2131363380, the last lookup before the text views.
     */
    @NonNull
    public final SegmentTabLayout tabLayout;

    /**
     * infoText1 to infoText14 are fourteen TextViews found in numbered order, with ids rising from
     * 2131363452 to 2131364262; the ids increase but are not contiguous.
     */
    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final TextView infoText5;

    @NonNull
    public final TextView infoText6;

    @NonNull
    public final TextView infoText7;

    @NonNull
    public final TextView infoText8;

    @NonNull
    public final TextView infoText9;

    @NonNull
    public final TextView infoText10;

    @NonNull
    public final TextView infoText11;

    @NonNull
    public final TextView infoText12;

    @NonNull
    public final TextView infoText13;

    @NonNull
    public final TextView infoText14;

    /**
     * ivCover and the fields after it are found through R.id constants instead of numeric
     * literals, with the same lookup and failure handling.
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * rvInfo and rvGoods are two more RecyclerViews, searched right after ivCover and in that
     * order.
     */
    @NonNull
    public final RecyclerView rvInfo;

    @NonNull
    public final RecyclerView rvGoods;

    /**
     * The four llBottom LinearLayouts are looked up one after another after rvGoods, and each must
     * exist for bind to succeed.
     */
    @NonNull
    public final LinearLayout llBottomHadActivated;

    @NonNull
    public final LinearLayout llBottomPresentNotReceive;

    @NonNull
    public final LinearLayout llBottomWaitActivate;

    @NonNull
    public final LinearLayout llBottomFinishPickOrPresentReceived;

    /**
     * The three cl ConstraintLayouts are the last lookups in bind, with clWaitActivateMemo the
     * final one before the binding is built.
     */
    @NonNull
    public final ConstraintLayout clHadActivatedMemo;

    @NonNull
    public final ConstraintLayout clHadPresentMemo;

    @NonNull
    public final ConstraintLayout clWaitActivateMemo;

    /**
     * Stores each argument as given, without checks; bind passes a non-null value for every one.
     */
    public SegmentedListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerLayout,
                                @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
                                @NonNull TitleBarBinding headerBinding, @NonNull ImageView iconView,
                                @NonNull LinearLayout tabOneLayout,
                                @NonNull LinearLayout tabTwoLayout,
                                @NonNull LinearLayout tabThreeLayout,
                                @NonNull LinearLayout tabFourLayout,
                                @NonNull MyMultipleStatusView statusView,
                                @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
                                @NonNull SegmentTabLayout tabLayout, @NonNull TextView infoText1,
                                @NonNull TextView infoText2, @NonNull TextView infoText3,
                                @NonNull TextView infoText4, @NonNull TextView infoText5,
                                @NonNull TextView infoText6, @NonNull TextView infoText7,
                                @NonNull TextView infoText8, @NonNull TextView infoText9,
                                @NonNull TextView infoText10, @NonNull TextView infoText11,
                                @NonNull TextView infoText12, @NonNull TextView infoText13,
                                @NonNull TextView infoText14, @NonNull ImageView ivCover, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvGoods, @NonNull LinearLayout llBottomHadActivated, @NonNull LinearLayout llBottomPresentNotReceive, @NonNull LinearLayout llBottomWaitActivate, @NonNull LinearLayout llBottomFinishPickOrPresentReceived, @NonNull ConstraintLayout clHadActivatedMemo, @NonNull ConstraintLayout clHadPresentMemo, @NonNull ConstraintLayout clWaitActivateMemo) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.tabOneLayout = tabOneLayout;
        this.tabTwoLayout = tabTwoLayout;
        this.tabThreeLayout = tabThreeLayout;
        this.tabFourLayout = tabFourLayout;
        this.statusView = statusView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabLayout = tabLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.ivCover = ivCover;
        this.rvInfo = rvInfo;
        this.rvGoods = rvGoods;
        this.llBottomHadActivated = llBottomHadActivated;
        this.llBottomPresentNotReceive = llBottomPresentNotReceive;
        this.llBottomWaitActivate = llBottomWaitActivate;
        this.llBottomFinishPickOrPresentReceived = llBottomFinishPickOrPresentReceived;
        this.clHadActivatedMemo = clHadActivatedMemo;
        this.clHadPresentMemo = clHadPresentMemo;
        this.clWaitActivateMemo = clWaitActivateMemo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SegmentedListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failure it names the view being searched: if
        // bodyLayout is found but footerLayout is not, id is 2131362183 and the message gives that
        // resource's name.
        int id = 2131362098;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, 2131362098);
        if (headerLayout != null) {
            id = 2131362099;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, 2131362099);
            if (bodyLayout != null) {
                id = 2131362183;
                ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131362183);
                if (footerLayout != null) {
                    id = 2131362497;
                    // Typed only as View because it is not stored directly; the subtree it roots
                    // is handed to TitleBarBinding.bind on the next line.
                    View headerView = ViewBindings.findChildViewById(rootView, 2131362497);
                    if (headerView != null) {
                        // The nested binding is created as soon as its view is found, before
                        // iconView is searched, so any failure from this call comes before the
                        // remaining lookups.
                        TitleBarBinding headerBinding = TitleBarBinding.bind(headerView);
                        id = 2131362562;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, 2131362562);
                        if (iconView != null) {
                            id = 2131362760;
                            // The four tab layouts are searched in sequence; a missing third one
                            // leaves id at 2131362762.
                            LinearLayout tabOneLayout = ViewBindings.findChildViewById(rootView, 2131362760);
                            if (tabOneLayout != null) {
                                id = 2131362761;
                                LinearLayout tabTwoLayout = ViewBindings.findChildViewById(rootView, 2131362761);
                                if (tabTwoLayout != null) {
                                    id = 2131362762;
                                    LinearLayout tabThreeLayout = ViewBindings.findChildViewById(rootView, 2131362762);
                                    if (tabThreeLayout != null) {
                                        id = 2131362763;
                                        LinearLayout tabFourLayout = ViewBindings.findChildViewById(rootView, 2131362763);
                                        if (tabFourLayout != null) {
                                            id = 2131362985;
                                            // The generic result is assigned to a
                                            // MyMultipleStatusView local, which adds a cast, so a
                                            // view of another type under this id fails with
                                            // ClassCastException instead of the missing-view
                                            // message.
                                            MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, 2131362985);
                                            if (statusView != null) {
                                                id = 2131363232;
                                                RecyclerView firstList = ViewBindings.findChildViewById(rootView, 2131363232);
                                                if (firstList != null) {
                                                    id = 2131363240;
                                                    RecyclerView secondList = ViewBindings.findChildViewById(rootView, 2131363240);
                                                    if (secondList != null) {
                                                        id = 2131363380;
                                                        SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131363380);
                                                        if (tabLayout != null) {
                                                            id = 2131363452;
                                                            // Fourteen text lookups follow, each gated by the
                                                            // one before; the chain reaches ivCover only if all
                                                            // fourteen are found.
                                                            TextView infoText1 = ViewBindings.findChildViewById(rootView, 2131363452);
                                                            if (infoText1 != null) {
                                                                id = 2131363525;
                                                                TextView infoText2 = ViewBindings.findChildViewById(rootView, 2131363525);
                                                                if (infoText2 != null) {
                                                                    id = 2131363546;
                                                                    TextView infoText3 = ViewBindings.findChildViewById(rootView, 2131363546);
                                                                    if (infoText3 != null) {
                                                                        id = 2131363553;
                                                                        TextView infoText4 = ViewBindings.findChildViewById(rootView, 2131363553);
                                                                        if (infoText4 != null) {
                                                                            id = 2131363732;
                                                                            TextView infoText5 = ViewBindings.findChildViewById(rootView, 2131363732);
                                                                            if (infoText5 != null) {
                                                                                id = 2131363733;
                                                                                TextView infoText6 = ViewBindings.findChildViewById(rootView, 2131363733);
                                                                                if (infoText6 != null) {
                                                                                    id = 2131363734;
                                                                                    TextView infoText7 = ViewBindings.findChildViewById(rootView, 2131363734);
                                                                                    if (infoText7 != null) {
                                                                                        id = 2131363735;
                                                                                        TextView infoText8 = ViewBindings.findChildViewById(rootView, 2131363735);
                                                                                        if (infoText8 != null) {
                                                                                            id = 2131363924;
                                                                                            TextView infoText9 = ViewBindings.findChildViewById(rootView, 2131363924);
                                                                                            if (infoText9 != null) {
                                                                                                id = 2131363950;
                                                                                                TextView infoText10 = ViewBindings.findChildViewById(rootView, 2131363950);
                                                                                                if (infoText10 != null) {
                                                                                                    id = 2131364080;
                                                                                                    TextView infoText11 = ViewBindings.findChildViewById(rootView, 2131364080);
                                                                                                    if (infoText11 != null) {
                                                                                                        id = 2131364122;
                                                                                                        TextView infoText12 = ViewBindings.findChildViewById(rootView, 2131364122);
                                                                                                        if (infoText12 != null) {
                                                                                                            id = 2131364261;
                                                                                                            TextView infoText13 = ViewBindings.findChildViewById(rootView, 2131364261);
                                                                                                            if (infoText13 != null) {
                                                                                                                id = 2131364262;
                                                                                                                TextView infoText14 = ViewBindings.findChildViewById(rootView, 2131364262);
                                                                                                                if (infoText14 != null) {
                                                                                                                    // From here the id comes from generated R.id fields
                                                                                                                    // and reaches the lookup through the same variable,
                                                                                                                    // so the failure message still names the right view.
                                                                                                                    id = R.id.iv_cover;
                                                                                                                    ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivCover != null) {
                                                                                                                    id = R.id.rv_info;
                                                                                                                    RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rvInfo != null) {
                                                                                                                    id = R.id.rv_goods;
                                                                                                                    RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rvGoods != null) {
                                                                                                                    id = R.id.ll_bottom_had_activated;
                                                                                                                    LinearLayout llBottomHadActivated = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBottomHadActivated != null) {
                                                                                                                    id = R.id.ll_bottom_present_not_receive;
                                                                                                                    LinearLayout llBottomPresentNotReceive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBottomPresentNotReceive != null) {
                                                                                                                    id = R.id.ll_bottom_wait_activate;
                                                                                                                    LinearLayout llBottomWaitActivate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBottomWaitActivate != null) {
                                                                                                                    id = R.id.ll_bottom_finish_pick_or_present_received;
                                                                                                                    LinearLayout llBottomFinishPickOrPresentReceived = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBottomFinishPickOrPresentReceived != null) {
                                                                                                                    id = R.id.cl_had_activated_memo;
                                                                                                                    ConstraintLayout clHadActivatedMemo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (clHadActivatedMemo != null) {
                                                                                                                    id = R.id.cl_had_present_memo;
                                                                                                                    ConstraintLayout clHadPresentMemo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (clHadPresentMemo != null) {
                                                                                                                    id = R.id.cl_wait_activate_memo;
                                                                                                                    ConstraintLayout clWaitActivateMemo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (clWaitActivateMemo != null) {
                                                                                                                    // rootView is cast only now, after all thirty-seven
                                                                                                                    // lookups have succeeded. Many parameters share a
                                                                                                                    // type, so the argument order must match the
                                                                                                                    // constructor exactly: a swapped pair would still
                                                                                                                    // compile.
                                                                                                                    return new SegmentedListBinding((ConstraintLayout) rootView, headerLayout, bodyLayout,
                                                                                                                            footerLayout, headerBinding, iconView, tabOneLayout,
                                                                                                                            tabTwoLayout, tabThreeLayout, tabFourLayout,
                                                                                                                            statusView, firstList, secondList, tabLayout,
                                                                                                                            infoText1, infoText2, infoText3, infoText4,
                                                                                                                            infoText5, infoText6, infoText7, infoText8,
                                                                                                                            infoText9, infoText10, infoText11, infoText12,
                                                                                                                            infoText13, infoText14, ivCover, rvInfo, rvGoods, llBottomHadActivated, llBottomPresentNotReceive, llBottomWaitActivate, llBottomFinishPickOrPresentReceived, clHadActivatedMemo, clHadPresentMemo, clWaitActivateMemo);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested check; id then holds the first id whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SegmentedListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SegmentedListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Attaching is left to the addView below; calling with attachToParent true and a null
        // parent fails there.
        View root = inflater.inflate(2131558870, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
