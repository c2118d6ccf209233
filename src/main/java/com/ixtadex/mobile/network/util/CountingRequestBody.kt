/*
 * Counts upload progress by placing a forwarding sink between the wrapped body and OkHttp's sink:
 * each write that passes through adds to a running total and calls the listener.
 */
package com.ixtadex.mobile.network.util

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps a request body and reports to the listener how many of its bytes have been written, as the
 * upload goes.
 */
class CountingRequestBody(
    private val delegate: RequestBody,
    private val listener: Listener
) : RequestBody() {

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    /**
     * OkHttp uses -1 for an unknown length, and that -1 is what the listener then receives as
     * contentLength.
     */
    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        var bytesWritten = 0L
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                listener.onRequestProgress(bytesWritten, contentLength)
            }
        }.buffer()
        delegate.writeTo(countingSink)
        // Without this flush, bytes still held in the buffer would neither reach sink nor be
        // counted.
        countingSink.flush()
    }
}
