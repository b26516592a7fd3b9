package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.entity.community.CommunityFeedComplex;
import com.android.solove.yuncang.entity.community.CommunityFeedDetail;
import com.android.solove.yuncang.network.api.CommunityApi;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing, liking and following through the app's CommunityApi. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRoutesTest {

    @Test
    public void aPublishedPostIsLikedAndItsAuthorFollowed() {
        Client.login("13800000002", "123456");
        CommunityApi community = api(CommunityApi.class);
        long id = ((Number) call(community.publishByNew(body("title", "今日咖啡", "content", "新到的咖啡很香",
                "resourceContent", "[]", "resourceType", 1, "topicIds", "[1]", "productIds", "[101]"))).getData()).longValue();

        Client.login("13800000001", "123456");
        call(community.postLike(body("mediumType", "USER_PUBLISH", "objectId", id)));
        call(community.followOrNot(body("followAgentId", 10002, "operateType", 1)));
        List<CommunityFeedComplex> followed = call(community.getRecommendList(body("contentFormat", "", "startIndex", 0,
                "size", 10, "searchType", "FOLLOW", "topicId", 1, "sortContentType", "", "sortType", ""))).getData();
        assertEquals(1, followed.size());
        assertTrue(followed.get(0).isLikeFlag());

        CommunityFeedDetail detail = call(community.getRecommendDetail(body("publishId", id))).getData();
        assertEquals(1, detail.getLikeCount());
        assertEquals("咖啡时光", detail.getTopicList().get(0).getName());
    }
}
