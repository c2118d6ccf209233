package com.ixtadex.survey
