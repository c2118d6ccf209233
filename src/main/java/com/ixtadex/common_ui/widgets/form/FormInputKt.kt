package com.ixtadex.common_ui.widgets.form
