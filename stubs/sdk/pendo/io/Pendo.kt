// Stand-in for the Pendo in-app analytics SDK (sdk.pendo.io is not served). Analytics are not
// rebuilt: set-up and sessions are accepted and nothing is recorded or sent.
package sdk.pendo.io

import android.app.Application

object Pendo {

    class PendoOptions

    @JvmStatic
    fun setup(app: Application, appKey: String, options: PendoOptions?, callback: Any?) {
    }

    @JvmStatic
    fun startSession(
        visitorId: String?,
        accountId: String?,
        visitorData: Map<String, Any?>?,
        accountData: Map<String, Any?>?
    ) {
    }

    @JvmStatic
    fun endSession() {
    }
}
