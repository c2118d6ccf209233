package com.ixtadex.mobile.network

import com.ixtadex.mobile.network.util.CountingRequestBody
import io.reactivex.rxjava3.subjects.Subject

/**
 * A listener which will receive callbacks of the progress being done by a [CountingRequestBody]
 *
 * @param progressSubject the subject where the progress, as a percentage, will be published to
 * when any callback is received
 */
class CountingBodyListener(private val progressSubject: Subject<Double>?) : CountingRequestBody.Listener {
    /**
     * Progress runs from 0 to 100. For example, 512 of 2048 bytes gives 25.0. A contentLength of 0
     * makes the division produce NaN or Infinity, not throw.
     */
    override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
        val progress = bytesWritten.toDouble() / contentLength * 100
        progressSubject?.onNext(progress)
    }
}
