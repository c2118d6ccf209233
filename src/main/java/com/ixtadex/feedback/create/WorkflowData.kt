/*
 * Treats a workflow row as having an icon whenever its icon resource is non-null.
 */
package com.ixtadex.feedback.create

val WorkflowItemData.hasIcon: Boolean
    get() = icon != null
