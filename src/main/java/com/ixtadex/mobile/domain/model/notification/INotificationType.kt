/*
 * Enumerates the kinds an INotification can carry; the names are lowercase camel case, so a lookup
 * by name must match that exact spelling.
 */
package com.ixtadex.mobile.domain.model.notification

enum class INotificationType {
	recognition,
	pointRedemption,
	behaviorBonus,
	adjustGivingPoints,
	adjustRedemptionPoints,
	setPoints,
	followingReceives,
	followingSends,
	comment,
	mention,
	highFive,
	directReportSpecialEvent,
	followingSpecialEvent,
	automatedImportErrorNotification,
	flagContent,
	fulfillmentBilling,
	subscriptionBilling,
	approveRedemption,
	autoAward,
	cancelRedemption,
	completedRedemption,
	disapproveRedemption,
	followingRedeems,
	followingRedeemsBehaviorBonus,
}
