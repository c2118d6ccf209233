package com.ixtadex.goals.create

const val DAYS_TO_ADD = 90
