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
     * initialUsers collapse into one recipient through toSet. isSubmitting always starts false,
     * and every callback is a bound reference to this viewModel, so later state changes route back
     * into it.
     */
    override fun invoke(it: SendRecognitionData) = it.copy(
        recipients = initialUsers.toSet(),
        skillsEnabled = viewModel.featureManager.hasFeatureSkillTags,
        imageUploadAllowed = viewModel.featureManager.allowMediaAttachment,
        pointsValue = max(0, defaultPointsValue),
        pointsEnabled = viewModel.featureManager.hasPointsEnabled,
        coreValues = viewModel.featureManager.hasCoreValueRequirement,
        coreValueOptions = coreValueOptions,
        isSubmitting = false,
        recipientsDialogState = viewModel::openRecipientsDialog,
        skillsDialogState = viewModel::openSkillsDialog,
        gifDialogState = viewModel::openGifDialog,
        mentionsUpdate = viewModel::updateMentions,
        mediaUploadMenuUpdate = viewModel::openMediaUploadMenu,
        progressDialogState = viewModel::closeAllDialogs,
        coreValueChangeUpdate = viewModel::onCoreValueChange,
        gifRemoveUpdate = viewModel::removeGif,
        submitUpdate = viewModel::submit,
        pointsValueChangeUpdate = viewModel::onPointsValueChange,
        allowNegativePoints = viewModel.featureManager.allowZeroPointRecognition
    )

}
