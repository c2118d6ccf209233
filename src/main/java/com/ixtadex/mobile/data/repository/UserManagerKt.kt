/*
 * Declares a private constant of 20 for the size of a user page.
 */
package com.ixtadex.mobile.data.repository

private const val DEFAULT_USER_PAGE_SIZE = 20
