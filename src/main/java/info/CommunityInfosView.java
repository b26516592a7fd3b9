package info;

import app.community.info.CommunityInfoView;

/**
 * The infos tab of the community screen: the info list under its group sections.
 */
public interface CommunityInfosView extends CommunityInfoView {
}
