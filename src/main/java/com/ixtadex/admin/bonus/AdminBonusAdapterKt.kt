package com.ixtadex.admin.bonus
