package com.ixtadex.recognition

import com.ixtadex.mobile.domain.model.company.ICoreValue
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.recognition.models.SendRecognitionData
import kotlin.math.max

/**
 * Fills the page state with the initial recipients, feature flags and view model callbacks.
 */
internal class InitializePageUpdate(
    private val initialUsers: List<IUser>,
    private val defaultPointsValue: Int,
    private val viewModel: RecognitionViewModel,
    private val coreValueOptions: Set<ICoreValue>,
) : (SendRecognitionData) -> (SendRecognitionData) {
    /**
     * Negative defaults are clamped, so -5 becomes 0 while 10 stays 10. Duplicate users in
     * initialUsers collapse into one recipient through toSet. isFormSubmitted always starts false,
     * and every action is a handler holding this viewModel, so later state changes route back
     * into it.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(
        recipientsSelected = initialUsers.toSet(),
        canAddSkills = viewModel.featureManager.hasFeatureSkillTags,
        canAttachGifs = viewModel.featureManager.allowMediaAttachment,
        pointsSelected = max(0, defaultPointsValue),
        canGivePoints = viewModel.featureManager.hasPointsEnabled,
        coreValueRequired = viewModel.featureManager.hasCoreValueRequirement,
        coreValueOptions = coreValueOptions,
        isFormSubmitted = false,
        recipientsAction = RecipientsClickHandler(viewModel),
        skillsAction = SkillsClickHandler(viewModel),
        gifButtonAction = GifButtonClickHandler(viewModel),
        messageInputAction = MessageTextChangeHandler(viewModel),
        valueAction = CoreValueClickHandler(viewModel),
        removeImageAction = ImageRemoveClickHandler(viewModel),
        primaryButtonAction = PrimaryClickHandler(viewModel),
        secondaryButtonAction = CancelClickHandler(viewModel),
        pointsInputAction = PointsValueChangeHandler(viewModel),
        privacyChangeAction = PrivacyFlagChangeHandler(viewModel),
        zeroPointsAllowed = viewModel.featureManager.allowZeroPointRecognition
    )

}
