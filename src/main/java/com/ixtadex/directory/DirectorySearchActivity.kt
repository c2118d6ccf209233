/*
 * Shows the directory search layout once the authenticated base activity lets creation proceed.
 */
package com.ixtadex.directory

import android.os.Bundle
import com.ixtadex.common_ui.common.BaseAuthenticatedActivity

public class DirectorySearchActivity : BaseAuthenticatedActivity() {
    override fun onProceedCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_directory_search)
    }
}
