/*
 * Error hook for the survey paging stream: IllegalStateException is rethrown wrapped with context
 * about SurveysViewModel; any other error is only logged through Timber.
 */
package com.ixtadex.survey

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object PagingErrorConsumer : Consumer<Throwable> {
   override fun accept(error: Throwable) {
      // The original exception is kept as the cause, so its stack trace survives the rethrow.
      if (error is IllegalStateException) {
         throw IllegalStateException("Error while observing data from paging source at SurveysViewModel, error message: ${error.message}", error)
      }

      Timber.e(error)

   }
}
