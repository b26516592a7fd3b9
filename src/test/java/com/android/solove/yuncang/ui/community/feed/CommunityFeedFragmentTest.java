/*
 * Drives the community tab through the seeded device for the on-screen flows, and tests the two
 * feed adapters directly for paging notices, like updates, avatar taps and picture rows. The
 * device tests tap by label or view name and read the screen dump. The adapter tests build a
 * holder under a themed context, bind rows and inspect the views. The public helper notices is
 * also used by the recommend detail test.
 */
package com.android.solove.yuncang.ui.community.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.community.CommunityAuthor;
import com.android.solove.yuncang.entity.community.CommunityFeedComplex;
import com.android.solove.yuncang.ui.community.feed.goods.CommunityFeedCatalogGoodsActivity;
import com.android.solove.yuncang.ui.community.infos.list.CommunityInfoListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import community.feed.CommunityFeedComplexAdapter;
import community.feed.CommunityRecommendFeedAdapter;
import device.Device;
import device.SeedUser;

/**
 * 米友秀: 动态 lists the materials under its search bar and catalog button, 资讯 and 推荐 their own
 * lists; a pull and a swipe at the list's end refresh and load more; the catalog pop-up opens a
 * catalog's goods; 赞 on a material counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedFragmentTest {

    @Test
    public void eachTabShowsItsListAndTheFeedLoadsOpensItsCatalogAndCountsALike() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"分类\"") && screen.contains("咖啡主图"));
        assertFillsTheScreensWidth(device, "recycler_view");

        // likes reads the count before the tap, so the check holds whatever number the seed starts
        // with. An empty label counts as 0, so a first like goes from 0 to 1.
        int likes = likes(device);
        device.tap("like_button");
        assertEquals(likes + 1, likes(device));

        // The listener is attached after the like, so only the refresh and load-more finishes that
        // follow are recorded.
        List<String> finished = new ArrayList<>();
        ((SmartRefreshLayout) device.find("refresh_layout")).setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                finished.add("refresh");
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
                finished.add("load more");
            }
        });
        device.scroll(false, null); // a pull at the list's top
        device.scroll(true, null); // a swipe at its end
        // The order is fixed: the pull's header finish must come before the swipe's footer finish,
        // and each must happen exactly once.
        assertEquals(List.of("refresh", "load more"), finished);

        device.tap("分类");
        device.tap("商品素材");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityFeedCatalogGoodsActivity && screen.contains("云南小粒咖啡"));
        device.back();

        device.tap("资讯");
        screen = device.screen();
        // 资讯 must replace the 动态 list, so the material's 咖啡主图 must no longer be on the screen.
        assertTrue(screen, screen.contains("小粒咖啡的产地故事") && !screen.contains("咖啡主图"));
        assertFillsTheScreensWidth(device, "list_3");
        Banner<?, ?> carousel = (Banner<?, ?>) device.find("banner"); // its second page: 公司资讯, whose 产品知识 has its entry
        // stop() halts autoplay and returns the banner, so the page set here stays put. The target
        // is the second page counted from getStartPosition(), set without animation.
        carousel.stop().setCurrentItem(carousel.getStartPosition() + 1, false);
        // A short wait lets the page switch settle before its image is tapped.
        device.waitMs(200);
        device.tap("image#1");
        device.tap("产品知识");
        screen = device.screen();
        assertTrue(screen, device.top() instanceof CommunityInfoListActivity && screen.contains("\"小粒咖啡的冲泡方法\""));
        device.back();
        device.tap("推荐");
        screen = device.screen();
        assertTrue(screen, screen.contains("开店第一个月") && screen.contains("#开店日记"));
        assertFalse(screen, screen.contains("小粒咖啡的产地故事"));
        assertFillsTheScreensWidth(device, "list_3");
        // the post's card: its topic over its title, the author's name under both
        View title = device.find("开店第一个月");
        // The title's parent is taken as the card, so the topic and the author label are looked up
        // inside that same card rather than anywhere on the screen.
        View card = (View) title.getParent();
        // Each check compares one view's bottom edge with the other's top edge, so overlapping
        // views fail.
        assertStandsAbove(card.findViewById(R.id.tv_first_topic), title);
        assertStandsAbove(title, card.findViewById(R.id.profileLabel7));
    }

    @Test
    @Config(application = Application.class)
    public void aLaterPageOfPostsIsInsertedAfterTheShownOnes() {
        // Both adapters report into one list, with the feed acting first, so the first entry is
        // the feed's and the second the recommend adapter's.
        List<String> notices = new ArrayList<>();
        CommunityFeedComplexAdapter feed = new CommunityFeedComplexAdapter(new ArrayList<>(), idle(CommunityFeedComplexAdapter.FeedActionListener.class));
        CommunityRecommendFeedAdapter recommend = new CommunityRecommendFeedAdapter(new ArrayList<>(), idle(CommunityRecommendFeedAdapter.FeedListener.class));
        feed.registerAdapterDataObserver(notices(notices));
        recommend.registerAdapterDataObserver(notices(notices));
        // replaceItems must report no changed or inserted range, since the observer records only
        // those kinds and the expected list holds only the appends. Appending two rows after one
        // gives start 1, count 2.
        feed.replaceItems(List.of(new CommunityFeedComplex()));
        feed.appendItems(List.of(new CommunityFeedComplex(), new CommunityFeedComplex()));
        recommend.replaceItems(List.of(new CommunityFeedComplex()));
        recommend.appendItems(List.of(new CommunityFeedComplex(), new CommunityFeedComplex()));
        assertEquals(List.of("inserted 1+2", "inserted 1+2"), notices);
    }

    @Test
    @Config(application = Application.class)
    public void aLikeOnOnePostLeavesTheNextBoundPostWhole() {
        CommunityFeedComplexAdapter feed = new CommunityFeedComplexAdapter(new ArrayList<>(), idle(CommunityFeedComplexAdapter.FeedActionListener.class));
        CommunityFeedComplex liked = new CommunityFeedComplex();
        liked.setId(1);
        CommunityFeedComplex other = new CommunityFeedComplex();
        other.setContent("开店第一个月");
        feed.replaceItems(List.of(liked, other));
        // The like targets id 1, which sits at position 0. The row bound at position 1 must keep
        // its own content rather than pick up the liked post's data.
        feed.updateLikeStatus(1, true); // the liked post is not on the screen
        // The holder is created and bound through the public createViewHolder and bindViewHolder,
        // with a FrameLayout of the themed context as its parent, the way a RecyclerView would do
        // it.
        RecyclerView.ViewHolder holder = feed.createViewHolder(new FrameLayout(themed()), 0);
        feed.bindViewHolder(holder, 1);
        assertEquals("开店第一个月", ((TextView) holder.itemView.findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    @Config(application = Application.class)
    public void theAvatarOfAPostWhoseFollowIsNotYetKnownOpensItsAuthor() {
        List<Object> follows = new ArrayList<>();
        // The proxy answers every listener method by adding its third argument. A call with fewer
        // than three arguments would throw, and the expected list proves exactly one call,
        // carrying false.
        CommunityRecommendFeedAdapter recommend = new CommunityRecommendFeedAdapter(new ArrayList<>(), (CommunityRecommendFeedAdapter.FeedListener) Proxy.newProxyInstance(
                CommunityFeedFragmentTest.class.getClassLoader(), new Class<?>[] {CommunityRecommendFeedAdapter.FeedListener.class}, (proxy, method, args) -> follows.add(args[2])));
        CommunityFeedComplex post = new CommunityFeedComplex();
        post.setId(1);
        // The author is a bare CommunityAuthor, so nothing says whether the user follows them. The
        // avatar tap must still be reported, with false.
        post.setAuthorInfo(new CommunityAuthor());
        recommend.replaceItems(List.of(post));
        // The view type is set to the same 3 that createViewHolder receives below.
        recommend.setViewType(3);
        RecyclerView.ViewHolder holder = recommend.createViewHolder(new FrameLayout(themed()), 3);
        recommend.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.avatar_image).performClick();
        assertEquals(List.of(false), follows);
    }

    @Test
    @Config(application = Application.class)
    public void aRowThatShowedPicturesShowsNoneForAPostWithout() {
        CommunityFeedComplex pictured = new CommunityFeedComplex();
        pictured.setId(1);
        pictured.setResourceList(new ArrayList<>(List.of("a.jpg")));
        CommunityFeedComplex plain = new CommunityFeedComplex();
        plain.setId(2);
        CommunityFeedComplexAdapter feed = new CommunityFeedComplexAdapter(new ArrayList<>(), idle(CommunityFeedComplexAdapter.FeedActionListener.class));
        CommunityRecommendFeedAdapter recommend = new CommunityRecommendFeedAdapter(new ArrayList<>(), idle(CommunityRecommendFeedAdapter.FeedListener.class));
        feed.replaceItems(List.of(pictured, plain));
        recommend.replaceItems(List.of(pictured, plain));
        recommend.setViewType(3);
        // Both adapters are handled through the shared RecyclerView.Adapter type, and each is
        // given a type-3 holder.
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : List.of(feed, recommend)) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(themed()), 3);
            adapter.bindViewHolder(holder, 0);
            // The same holder is bound first to the pictured post and then to the plain one, as in
            // a recycled row. The media list must end GONE rather than keep the picture from the
            // first bind.
            adapter.bindViewHolder(holder, 1);
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.media_recycler).getVisibility());
        }
    }

    /**
     * The card layouts are inflated under AppTheme through this wrapper, since these tests run
     * with a plain Application.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** Notes each range of rows that an adapter reports as changed or inserted. */
    public static RecyclerView.AdapterDataObserver notices(List<String> notices) {
        // Each entry reads like "inserted 1+2": the kind of notice, the first position and the row
        // count.
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notices.add("changed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notices.add("inserted " + positionStart + "+" + itemCount);
            }
        };
    }

    /** A listener that does nothing. */
    public static <T> T idle(Class<T> listener) {
        // Every method of the proxy returns null. This serves void callbacks; a method with a
        // primitive return type would throw on that null.
        return listener.cast(Proxy.newProxyInstance(listener.getClassLoader(), new Class<?>[] {listener}, (proxy, method, args) -> null));
    }

    /** Two views of one card: the first stands above the second. */
    private static void assertStandsAbove(View upper, View lower) {
        assertTrue(upper.getBottom() + " over " + lower.getTop(), upper.getBottom() <= lower.getTop());
    }

    /** The tab's list, under the tab bar, is as wide as the screen. */
    private static void assertFillsTheScreensWidth(Device device, String list) {
        // The list's width is compared with the decor view's width, which is the full window, so
        // any side margin or narrower parent fails the check.
        assertEquals(device.top().getWindow().getDecorView().getWidth(), device.find(list).getWidth());
    }

    /** The count on the material's like button: nothing where there is none. */
    private static int likes(Device device) {
        CharSequence count = ((TextView) device.find("like_button")).getText();
        // An empty label stands for no likes: "" gives 0 and "7" gives 7. Any other text that is
        // not a number throws.
        return count.length() == 0 ? 0 : Integer.parseInt(count.toString());
    }
}
