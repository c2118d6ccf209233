/*
 * Maps each notification type name in JSON to an enum constant that carries its matching
 * INotificationType, so network data becomes a domain type by reading domainType. A constant with
 * @Json matches that exact string. The constants comment and mention have no annotation and match
 * their own names.
 */
package com.ixtadex.mobile.network.model.notification

import com.ixtadex.mobile.domain.model.notification.INotificationType
import com.squareup.moshi.Json

/**
 * Adding a JSON type means adding a constant here and pointing it at an existing INotificationType
 * entry.
 */
enum class NotificationType(val domainType: INotificationType) {
    /**
     * The JSON name receives_points maps to the constant recognition, so JSON names and constant
     * names cannot be assumed to match.
     */
    @Json(name = "receives_points")
    recognition(INotificationType.recognition),

    @Json(name = "points_redemption")
    pointRedemption(INotificationType.pointRedemption),

    @Json(name = "behavior_bonus_redemption")
    behaviorBonus(INotificationType.behaviorBonus),

    @Json(name = "adjust_giving_points")
    adjustGivingPoints(INotificationType.adjustGivingPoints),

    @Json(name = "adjust_redemption_points")
    adjustRedemptionPoints(INotificationType.adjustRedemptionPoints),

    @Json(name = "set_points")
    setPoints(INotificationType.setPoints),

    @Json(name = "following_receives")
    followingReceives(INotificationType.followingReceives),

    @Json(name = "following_sends")
    followingSends(INotificationType.followingSends),

    comment(INotificationType.comment),

    mention(INotificationType.mention),
    @Json(name = "high_five")
    highFive(INotificationType.highFive),

    @Json(name = "direct_report_special_event")
    directReportSpecialEvent(INotificationType.directReportSpecialEvent),

    @Json(name = "following_special_event")
    followingSpecialEvent(INotificationType.followingSpecialEvent),

    @Json(name = "automated_import_error_notification")
    automatedImportErrorNotification(INotificationType.automatedImportErrorNotification),
    @Json(name = "flag_content")
    flagContent(INotificationType.flagContent),
    /**
     * The JSON name is spelled fullfillment_billing while the constant is fulfillmentBilling, and
     * matching uses the annotation string exactly as written.
     */
    @Json(name = "fullfillment_billing")
    fulfillmentBilling(INotificationType.fulfillmentBilling),
    @Json(name = "subscription_billing")
    subscriptionBilling(INotificationType.subscriptionBilling),

    @Json(name = "approve_redemption")
    approveRedemption(INotificationType.approveRedemption),

    @Json(name = "auto_award")
    autoAward(INotificationType.autoAward),

    @Json(name = "cancel_redemption")
    cancelRedemption(INotificationType.cancelRedemption),

    /**
     * The JSON name complete_redemption maps to the constant completedRedemption.
     */
    @Json(name = "complete_redemption")
    completedRedemption(INotificationType.completedRedemption),
    @Json(name = "disapprove_redemption")
    disapproveRedemption(INotificationType.disapproveRedemption),
    @Json(name = "following_redeems")
    followingRedeems(INotificationType.followingRedeems),
    /**
     * The bbonus in the JSON name maps to the BehaviorBonus suffix of the constant.
     */
    @Json(name = "following_redeems_bbonus")
    followingRedeemsBehaviorBonus(INotificationType.followingRedeemsBehaviorBonus)
    /**
     * A JSON string that matches no name here makes Moshi's standard enum adapter throw, unless
     * that adapter is configured otherwise.
     */
    ;
}
