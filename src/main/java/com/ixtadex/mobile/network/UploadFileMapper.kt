package com.ixtadex.mobile.network

import com.ixtadex.networkapi.UploadFileMutation

/**
 * The uploaded file's id, which a claim then names as its proof.
 */
internal object UploadFileMapper : (UploadFileMutation.Data) -> String {
    override fun invoke(data: UploadFileMutation.Data): String = data.uploadFile.fileUpload.fileUpload.id
}
