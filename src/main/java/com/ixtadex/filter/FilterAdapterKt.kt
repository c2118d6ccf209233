package com.ixtadex.filter
