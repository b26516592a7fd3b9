package communityinfo;

import app.community.info.CommunityInfoView;

/**
 * The info list of one sub-category.
 */
public interface CommunityInfoListView extends CommunityInfoView {
}
