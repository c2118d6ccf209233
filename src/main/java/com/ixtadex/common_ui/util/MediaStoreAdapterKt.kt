package com.ixtadex.common_ui.util
