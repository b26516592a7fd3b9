/*
 * Builds a fixed set of activity-page URLs by appending path segments to the base returned by
 * ShareUtil.getActivityPageUrl(), and exposes them through the companion object
 * ProtocolLinkHolder. All sixteen strings are assigned in one init block when the companion is
 * initialized, so they keep the base as it was then and are never rebuilt from it. Callers read
 * them through properties and getter functions, several of which return the same field.
 */
package app.config2

import com.android.solove.yuncang.utils.feature.ShareUtil

/**
 * Has no members of its own; all state sits in the companion, reached from Kotlin as
 * ActivityUrls.member and from Java through the INSTANCE or protocolLinks fields.
 */
abstract class ActivityUrls {
    companion object ProtocolLinkHolder {
        /**
         * Declared without initializers, which Kotlin accepts only because the init block assigns
         * every one; a new field here needs its assignment there too.
         */
        private var digestUrl: String
        private var shareUrl: String
        private var collectUrl: String
        private var certificationUrl: String
        private var jfRuleSignUrl: String
        private var jfRuleUrl: String
        private var guideUrl: String
        private var freshRuleUrl: String
        private var turnplateUrl: String
        @JvmField
        var attentionUrl: String
        private var areaTeamworkUrl: String
        private var distributionUrl2: String
        var visitAgreementUrl: String
            private set
        private var biologyUrl: String
        private var communityPushUrl: String
        private var crossServiceUrl: String
        /**
         * These computed getters read the backing field on every access instead of storing a copy.
         */
        val distributionUrl: String get() = distributionUrl2
        val ATTENTION_URL: String get() = attentionUrl
        val crossService: String get() = crossServiceUrl

        /** This holder under the names that Java callers read (ActivityUrls.INSTANCE, protocolLinks). */
        @JvmField
        val INSTANCE: ProtocolLinkHolder = this
        @JvmField
        val protocolLinks: ProtocolLinkHolder = this

        /** The URLs as getter functions, the form some callers use. */
        fun getAreaTeamworkUrl(): String = areaTeamworkUrl
        /**
         * Returns the same field as getAreaTeamworkUrl and areaTeamworkUrl2.
         */
        fun getRegionalAgentProtocolUrl(): String = areaTeamworkUrl
        fun getDistributorProtocolUrl(): String = distributionUrl2
        fun getBiologyUrl(): String = biologyUrl
        /**
         * Coexists with the property getJfRuleUrl below because that property's JVM getter is
         * named getGetJfRuleUrl, so their signatures do not clash.
         */
        fun getJfRuleUrl(): String = jfRuleUrl
        val biologyUrl2: String get() = biologyUrl
        val communityPushUrl2: String get() = communityPushUrl
        val crossServiceUrl2: String get() = crossServiceUrl
        val areaTeamworkUrl2: String get() = areaTeamworkUrl
        val getCollectUrl: String
            get() {
                return collectUrl
            }
        val getShareUrl: String
            get() {
                return shareUrl
            }
        val getGuideUrl: String
            get() {
                return guideUrl
            }
        val getFreshRuleUrl: String
            get() {
                return freshRuleUrl
            }
        val getCertificationUrl: String
            get() {
                return certificationUrl
            }
        val getJfRuleUrl: String
            get() {
                return jfRuleUrl
            }
        val getTurnplateUrl: String
            get() {
                return turnplateUrl
            }
        val getDigestUrl: String
            get() {
                return digestUrl
            }
        val getVisitAgreementUrl: String
            get() {
                return visitAgreementUrl
            }

        init {
            // Each value is base plus a fixed path: with base B, digestUrl becomes B +
            // "/nextweb/digest"; the base is read again for every assignment.
            digestUrl = ShareUtil.getActivityPageUrl() + "/nextweb/digest"
            shareUrl = ShareUtil.getActivityPageUrl() + "/nextweb/share"
            collectUrl = ShareUtil.getActivityPageUrl() + "/nextweb/collect"
            certificationUrl = ShareUtil.getActivityPageUrl() + "/nextweb/certification"
            jfRuleSignUrl = ShareUtil.getActivityPageUrl() + "/yc/jf-rule-sign"
            jfRuleUrl = ShareUtil.getActivityPageUrl() + "/yc/jf-rule"
            guideUrl = ShareUtil.getActivityPageUrl() + "/nextweb/guide"
            freshRuleUrl = ShareUtil.getActivityPageUrl() + "/yc/freshRule"
            turnplateUrl = ShareUtil.getActivityPageUrl() + "/nextweb/turnplate"
            attentionUrl = ShareUtil.getActivityPageUrl() + "/nextweb/attention"
            areaTeamworkUrl = ShareUtil.getActivityPageUrl() + "/yc/areaTeamwork"
            distributionUrl2 = ShareUtil.getActivityPageUrl() + "/yc/distribution"
            visitAgreementUrl = ShareUtil.getActivityPageUrl() + "/yc/visitAgreement"
            biologyUrl = ShareUtil.getActivityPageUrl() + "/yc/biology"
            communityPushUrl = ShareUtil.getActivityPageUrl() + "/yc/communityPush"
            crossServiceUrl = ShareUtil.getActivityPageUrl() + "/yc/crossService"
        }
    }
}
