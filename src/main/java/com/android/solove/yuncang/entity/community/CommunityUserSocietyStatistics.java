package com.android.solove.yuncang.entity.community;

/**
 * The counts of a member's society (follows and followers) that CommunityApi.getUserSocietyStatistics
 * answers with. No screen reads a count of it yet, so it declares none.
 */
public class CommunityUserSocietyStatistics {
}
