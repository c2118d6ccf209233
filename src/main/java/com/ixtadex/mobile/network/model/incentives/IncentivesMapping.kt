/*
 * Converts GraphQL query results for incentives and incentive claims into domain types, and
 * converts domain values back into network types. Page info and edges are mapped separately for
 * each query. Each edge's node goes through asModel, which in both queries ends in
 * IncentivesComponentFragment.asIncentive, so an incentive is built the same way whether it is
 * listed directly or nested in a claim. asBonusEntity turns a domain incentive into a
 * BehaviorBonus, and asInputStatus turns a domain claim status into the network enum.
 */
package com.ixtadex.mobile.network.model.incentives

import com.ixtadex.mobile.domain.model.bonus.ClaimStatus
import com.ixtadex.mobile.domain.model.bonus.IIncentive
import com.ixtadex.mobile.domain.model.bonus.IIncentiveClaim
import com.ixtadex.mobile.domain.model.bonus.IWellnessMetric
import com.ixtadex.mobile.domain.model.bonus.ProofType
import com.ixtadex.mobile.domain.model.common.IPrivacy
import com.ixtadex.mobile.network.model.bonus.BehaviorBonus
import com.ixtadex.mobile.network.model.bonus.WellnessMetric
import com.ixtadex.mobile.network.model.common.ConnectionEdge
import com.ixtadex.mobile.network.model.common.ConnectionPageInfo
import com.ixtadex.mobile.network.model.common.Privacy
import com.ixtadex.mobile.network.util.toDate
import com.ixtadex.networkapi.GetIncentiveClaimsQuery
import com.ixtadex.networkapi.GetIncentivesQuery
import com.ixtadex.networkapi.fragment.IncentivesComponentFragment
import com.ixtadex.networkapi.type.ClaimProofType
import com.ixtadex.networkapi.type.IncentiveClaimStatus
import java.util.Date

/**
 * Mapping functions between network query results and the Domain Layer
 **/

/**
 * Connection Page Info from Query Result
 */
fun GetIncentivesQuery.Incentives.asConnectionPageInfo(): ConnectionPageInfo {
    // Copies the four page-info fields unchanged, so cursors pass through exactly as the server
    // sent them.
    return ConnectionPageInfo(
            hasNextPage = this.pageInfo.hasNextPage,
            hasPreviousPage = this.pageInfo.hasPreviousPage,
            startCursor = this.pageInfo.startCursor,
            endCursor = this.pageInfo.endCursor
    )
}

fun GetIncentiveClaimsQuery.IncentiveClaims.asConnectionPageInfo(): ConnectionPageInfo {
    return ConnectionPageInfo(
            hasNextPage = this.pageInfo.hasNextPage,
            hasPreviousPage = this.pageInfo.hasPreviousPage,
            startCursor = this.pageInfo.startCursor,
            endCursor = this.pageInfo.endCursor
    )
}

/**
 * Edges Data from Query Result
 */
fun GetIncentivesQuery.Incentives.asEdgesData(): List<ConnectionEdge<IIncentive>> {
    // Keeps the query's edge order and pairs each mapped node with its own cursor, so an edge's
    // cursor still belongs to the item beside it.
    return this.edges.map {
        ConnectionEdge(
                item = it.node.asModel(),
                cursor = it.cursor
        )
    }
}

/**
 * This is the same edge mapping for claims; each node becomes an IncentiveClaim through
 * GetIncentiveClaimsQuery.Node.asModel.
 */
fun GetIncentiveClaimsQuery.IncentiveClaims.asEdgesData(): List<ConnectionEdge<IIncentiveClaim>> {
    return this.edges.map {
        ConnectionEdge(
                item = it.node.asModel(),
                cursor = it.cursor
        )
    }
}

/**
 * Node Data into Incentive Data
 */
fun GetIncentivesQuery.Node.asModel(): IIncentive {
    // Delegates to the shared fragment mapping, which is also used for the incentive nested inside
    // a claim.
    return incentivesComponentFragment.asIncentive()
}

fun IIncentive.asBonusEntity(): BehaviorBonus {
    // Fields the domain incentive lacks are filled with fixed values: categoryIds is null, a null
    // description becomes an empty string, and imageUpdatedAt reuses createdAt.
    return BehaviorBonus(
            id = this.id,
            createdAt = this.createdAt,
            name = this.name,
            imageLargeUrl = this.imageLargeUrl,
            imageMediumUrl = this.imageMediumUrl,
            imageSmallUrl = this.imageSmallUrl,
            imageTinyUrl = this.imageTinyUrl,
            description = this.description.orEmpty(),
            points = this.points,
            canBeRedeemed = this.canBeRedeemed,
            documentationRequired = this.documentationRequired,
            categoryIds = null,
            defaultPrivacyFromApi = when (this.defaultPrivacy) {
                // This when has no else branch, so it compiles only while it names every IPrivacy
                // case; adding a privacy level requires a new branch here.
                IPrivacy.PRIVATE -> Privacy.PRIVATE
                IPrivacy.PUBLIC -> Privacy.PUBLIC
                IPrivacy.RESTRICTED -> Privacy.RESTRICTED
            },
            autoApprove = this.autoApprove,
            wellnessMetricFromApi = when (this.wellnessMetric) {
                // Only these three metrics carry over; any other wellness metric, or none, leaves
                // wellnessMetricFromApi null.
                IWellnessMetric.STEPS -> WellnessMetric.STEPS
                IWellnessMetric.MINUTES_OF_EXERCISE -> WellnessMetric.MINUTES_OF_EXERCISE
                IWellnessMetric.MINUTES_OF_MINDFULNESS -> WellnessMetric.MINUTES_OF_MINDFULNESS
                else -> null
            },
            wellnessGoal = this.wellnessGoal,
            requiredProof = this.requiredProof,
            imageUpdatedAt = this.createdAt
    )
}

fun ClaimStatus.asInputStatus(): IncentiveClaimStatus {
    // This is the inverse of IncentiveClaim.status for the three domain states. Unlike that
    // getter, it has no fallback, so each ClaimStatus value needs its own branch.
    return when (this) {
        ClaimStatus.APPROVED -> IncentiveClaimStatus.APPROVED
        ClaimStatus.DENIED -> IncentiveClaimStatus.DENIED
        ClaimStatus.PENDING_APPROVAL -> IncentiveClaimStatus.PENDING_APPROVAL
    }
}
fun GetIncentiveClaimsQuery.Node.asModel(): IIncentiveClaim {
    // run makes the claim fragment the receiver, so id, status, createdAt, incentive and claimant
    // below are read from it.
    return this.incentiveClaimFields.run {
        IncentiveClaim(
                id = id,
                claimStatus = status,
                createdDate = createdAt.toDate(),
                item = incentive.incentivesComponentFragment.asIncentive(),
                claimantId = claimant.id,
                proofAttached = this.proofs.mapNotNull {
                    // Each proof is tried as text, then as a file, then as a URL, and the first
                    // payload giving a non-null value wins. A proof whose payloads all give null
                    // is dropped by mapNotNull. For example, a file proof with url u becomes
                    // Pair(IMAGE_PROOF, u). Text html is turned into a string with toString.
                    it.onTextProofPayload?.claimantResponse?.html?.run { Pair(ProofType.TEXT_COMMENT, this.toString()) }
                            ?: (it.onFileProofPayload?.fileUpload?.url?.run { Pair(ProofType.IMAGE_PROOF, this) })
                            ?: (it.onUrlProofPayload?.value?.run { Pair(ProofType.URL_LINK, this) })
                }

        )
    }
}

fun IncentivesComponentFragment.asIncentive(): IIncentive {
    // Stays null when the fragment has no proof types. Unrecognised ClaimProofType values are
    // dropped, so [TEXT, some other value] becomes [TEXT_COMMENT].
    val proofTypes = this.proofTypes?.mapNotNull {
        when (it) {
            ClaimProofType.TEXT -> ProofType.TEXT_COMMENT
            ClaimProofType.FILE -> ProofType.IMAGE_PROOF
            ClaimProofType.URL -> ProofType.URL_LINK
            else -> null
        }
    }
    // startsAt defaults to the current time when absent, while endsAt stays null. isProofRequired
    // is true only if at least one recognised proof type remains: [FILE] gives true. Null, or only
    // unrecognised values, gives false, with empty proofTypes and proofTypesRequires.
    return Incentive(
            id = this.id,
            name = this.name,
            description = this.description,
            pointValue = this.pointValue,
            image = this.image,
            startsAt = startsAt?.toDate()?:Date(),
            endsAt = endsAt?.toDate(),
            status = this.status.name,
            promotion = this@asIncentive.promotion.name,
            isBookmarked = this.isBookmarked,
            proofTypes = proofTypes?.map { it.name }?: emptyList(),
            claimType = claimType.map { it.rawValue },
            autoClaimAction = autoClaimAction?.rawValue,
            autoClaimCriteriaType = autoClaimCriteriaType?.rawValue,
            autoClaimCriteriaNumericThreshold = autoClaimCriteriaNumericThreshold,
            claimRestrictions = this.claimRestrictions.map { it.name },
            maxClaimFrequency = maxClaimFrequency,
            isProofRequired = (proofTypes != null) && proofTypes.isNotEmpty(),
            proofTypesRequires = proofTypes?.toSet() ?: emptySet()
    )
}
