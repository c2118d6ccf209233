/*
 * Common supertype for the survey item classes, adding no members beyond Identifiable.
 */
package com.ixtadex.survey

import com.ixtadex.mobile.domain.interfaces.Identifiable

interface SurveyAdapterItem : Identifiable
