/*
 * Gives any implementing type a read-only String id property.
 */
package com.ixtadex.mobile.domain.interfaces

interface Identifiable { val id: String }
