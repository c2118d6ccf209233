package com.ixtadex.mobile.domain.model.admin

/**
 * An Action that can be taken against a Reward
 */
enum class ProcessRewardAction {
  /**
   * name and valueOf use these lowercase spellings, so renaming one changes them.
   */
  approve,
  deny,
  cancel,
  complete
}
