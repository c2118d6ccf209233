package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * The different types of Events which applications can subscribe to.
 */
enum class DirectoryEventType(
  rawValue: String,
) {
  /**
   * A new Company was created.
   */
  COMPANY_CREATED("COMPANY_CREATED"),

  /**
   * The default country of a Company was changed.
   */
  COMPANY_DEFAULT_COUNTRY_CHANGED("COMPANY_DEFAULT_COUNTRY_CHANGED"),

  /**
   * The default Identity Provider for a Company was changed.
   */
  COMPANY_DEFAULT_IDENTITY_PROVIDER_CHANGED("COMPANY_DEFAULT_IDENTITY_PROVIDER_CHANGED"),

  /**
   * Legacy system data for a Company was changed.
   */
  COMPANY_LEGACY_PM_ID_CHANGED("COMPANY_LEGACY_PM_ID_CHANGED"),

  /**
   * Legacy system data for a Company was changed.
   */
  COMPANY_LEGACY_RR_ID_CHANGED("COMPANY_LEGACY_RR_ID_CHANGED"),

  /**
   * The name of a Company was changed.
   */
  COMPANY_NAME_CHANGED("COMPANY_NAME_CHANGED"),

  /**
   * The setting of if a Company profile can change its own avatar was changed.
   */
  COMPANY_PROFILE_CAN_CHANGE_AVATAR_CHANGED("COMPANY_PROFILE_CAN_CHANGE_AVATAR_CHANGED"),

  /**
   * The setting of if a Company profile can change its own email address was changed.
   */
  COMPANY_PROFILE_CAN_CHANGE_EMAIL_CHANGED("COMPANY_PROFILE_CAN_CHANGE_EMAIL_CHANGED"),

  /**
   * The setting of if a Company profile can change its own preferred name was changed.
   */
  COMPANY_PROFILE_CAN_CHANGE_PREFERRED_NAME_CHANGED("COMPANY_PROFILE_CAN_CHANGE_PREFERRED_NAME_CHANGED"),

  /**
   * The setting of if a Company profile might share anniversary data was changed.
   */
  COMPANY_PROFILE_CAN_SHARE_ANNIVERSARY_CHANGED("COMPANY_PROFILE_CAN_SHARE_ANNIVERSARY_CHANGED"),

  /**
   * The setting of if a Company profile might share bio data was changed.
   */
  COMPANY_PROFILE_CAN_SHARE_BIO_CHANGED("COMPANY_PROFILE_CAN_SHARE_BIO_CHANGED"),

  /**
   * The setting of if a Company profile might share birthday data was changed.
   */
  COMPANY_PROFILE_CAN_SHARE_BIRTHDAY_CHANGED("COMPANY_PROFILE_CAN_SHARE_BIRTHDAY_CHANGED"),

  /**
   * Legacy system data for a Company was changed.
   */
  COMPANY_PULSE_COMPANY_ID_CHANGED("COMPANY_PULSE_COMPANY_ID_CHANGED"),

  /**
   * Sent when the company is purged from the data.
   */
  COMPANY_PURGED("COMPANY_PURGED"),

  /**
   * The default timezone of a Company was changed.
   */
  COMPANY_TIMEZONE_CHANGED("COMPANY_TIMEZONE_CHANGED"),

  /**
   * Whether to use the full date of birth in the Company was changed.
   */
  COMPANY_USE_FULL_DATE_OF_BIRTH_CHANGED("COMPANY_USE_FULL_DATE_OF_BIRTH_CHANGED"),

  /**
   * The associated directory Workspace for a Company was changed.
   */
  COMPANY_WORKSPACE_CHANGED("COMPANY_WORKSPACE_CHANGED"),

  /**
   * The archived property of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_ARCHIVED_CHANGED("CUSTOM_ATTRIBUTE_ARCHIVED_CHANGED"),

  /**
   * A new Custom Attribute was created.
   */
  CUSTOM_ATTRIBUTE_CREATED("CUSTOM_ATTRIBUTE_CREATED"),

  /**
   * The data type of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_DATA_TYPE_CHANGED("CUSTOM_ATTRIBUTE_DATA_TYPE_CHANGED"),

  /**
   * A Custom Attribute was deleted.
   */
  CUSTOM_ATTRIBUTE_DELETED("CUSTOM_ATTRIBUTE_DELETED"),

  /**
   * The display name of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_DISPLAY_NAME_CHANGED("CUSTOM_ATTRIBUTE_DISPLAY_NAME_CHANGED"),

  /**
   * The name of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_NAME_CHANGED("CUSTOM_ATTRIBUTE_NAME_CHANGED"),

  /**
   * The primary property of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_PRIMARY_CHANGED("CUSTOM_ATTRIBUTE_PRIMARY_CHANGED"),

  /**
   * The private property of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_PRIVATE_CHANGED("CUSTOM_ATTRIBUTE_PRIVATE_CHANGED"),

  /**
   * Legacy system data for a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_PULSE_ID_CHANGED("CUSTOM_ATTRIBUTE_PULSE_ID_CHANGED"),

  /**
   * The required property of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_REQUIRED_CHANGED("CUSTOM_ATTRIBUTE_REQUIRED_CHANGED"),

  /**
   * A new translation was added to a Custom Attribute
   */
  CUSTOM_ATTRIBUTE_TRANSLATION_ADDED("CUSTOM_ATTRIBUTE_TRANSLATION_ADDED"),

  /**
   * A Custom Attribute translation was archived
   */
  CUSTOM_ATTRIBUTE_TRANSLATION_ARCHIVED("CUSTOM_ATTRIBUTE_TRANSLATION_ARCHIVED"),

  /**
   * An existing translation for a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_TRANSLATION_CHANGED("CUSTOM_ATTRIBUTE_TRANSLATION_CHANGED"),

  /**
   * An existing translation for a Custom Attribute was removed.
   */
  CUSTOM_ATTRIBUTE_TRANSLATION_REMOVED("CUSTOM_ATTRIBUTE_TRANSLATION_REMOVED"),

  /**
   * The unique property of a Custom Attribute was changed.
   */
  CUSTOM_ATTRIBUTE_UNIQUE_CHANGED("CUSTOM_ATTRIBUTE_UNIQUE_CHANGED"),

  /**
   * The Department was activated and is now working again.
   */
  DEPARTMENT_ACTIVATED("DEPARTMENT_ACTIVATED"),

  /**
   * A Department administrator was added to the Department.
   */
  DEPARTMENT_ADMINISTRATOR_ADDED("DEPARTMENT_ADMINISTRATOR_ADDED"),

  /**
   * A Department administrator was removed from the Department.
   */
  DEPARTMENT_ADMINISTRATOR_REMOVED("DEPARTMENT_ADMINISTRATOR_REMOVED"),

  /**
   * The department was archived, but is able to be restored.
   */
  DEPARTMENT_ARCHIVED("DEPARTMENT_ARCHIVED"),

  /**
   * A new Department was created.
   */
  DEPARTMENT_CREATED("DEPARTMENT_CREATED"),

  /**
   * The department was permanently deleted.
   */
  DEPARTMENT_DELETED("DEPARTMENT_DELETED"),

  /**
   * The Department key/token was changed.
   */
  DEPARTMENT_KEY_CHANGED("DEPARTMENT_KEY_CHANGED"),

  /**
   * Legacy system data for a Department was changed.
   */
  DEPARTMENT_LEGACY_PM_ID_CHANGED("DEPARTMENT_LEGACY_PM_ID_CHANGED"),

  /**
   * Legacy system data for a Department was changed.
   */
  DEPARTMENT_LEGACY_RR_ID_CHANGED("DEPARTMENT_LEGACY_RR_ID_CHANGED"),

  /**
   * The name of the Department was changed.
   */
  DEPARTMENT_NAME_CHANGED("DEPARTMENT_NAME_CHANGED"),

  /**
   * An owner was added to the Department.
   */
  DEPARTMENT_OWNER_ADDED("DEPARTMENT_OWNER_ADDED"),

  /**
   * An owner was removed from the Department.
   */
  DEPARTMENT_OWNER_REMOVED("DEPARTMENT_OWNER_REMOVED"),

  /**
   * The parent of the Department was added.
   */
  DEPARTMENT_PARENT_ADDED("DEPARTMENT_PARENT_ADDED"),

  /**
   * The parent of the Department was changed.
   */
  DEPARTMENT_PARENT_CHANGED("DEPARTMENT_PARENT_CHANGED"),

  /**
   * The parent of the Department was removed.
   */
  DEPARTMENT_PARENT_REMOVED("DEPARTMENT_PARENT_REMOVED"),

  /**
   * The Group was activated and is now working again.
   */
  GROUP_ACTIVATED("GROUP_ACTIVATED"),

  /**
   * A Group administrator was added to the Group.
   */
  GROUP_ADMINISTRATOR_ADDED("GROUP_ADMINISTRATOR_ADDED"),

  /**
   * A Group administrator was removed from the Group.
   */
  GROUP_ADMINISTRATOR_REMOVED("GROUP_ADMINISTRATOR_REMOVED"),

  /**
   * The group was archived, but is able to be restored.
   */
  GROUP_ARCHIVED("GROUP_ARCHIVED"),

  /**
   * A new Group was created.
   */
  GROUP_CREATED("GROUP_CREATED"),

  /**
   * The group was permanently deleted.
   */
  GROUP_DELETED("GROUP_DELETED"),

  /**
   * The Group key/token was changed.
   */
  GROUP_KEY_CHANGED("GROUP_KEY_CHANGED"),

  /**
   * Legacy system data for a Group was changed.
   */
  GROUP_LEGACY_PM_ID_CHANGED("GROUP_LEGACY_PM_ID_CHANGED"),

  /**
   * Legacy system data for a Group was changed.
   */
  GROUP_LEGACY_RR_GROUP_TYPE_ID_CHANGED("GROUP_LEGACY_RR_GROUP_TYPE_ID_CHANGED"),

  /**
   * Legacy system data for a Group was changed.
   */
  GROUP_LEGACY_RR_ID_CHANGED("GROUP_LEGACY_RR_ID_CHANGED"),

  /**
   * The name of the Group was changed.
   */
  GROUP_NAME_CHANGED("GROUP_NAME_CHANGED"),

  /**
   * An owner was added to the Group.
   */
  GROUP_OWNER_ADDED("GROUP_OWNER_ADDED"),

  /**
   * An owner was removed from the Group.
   */
  GROUP_OWNER_REMOVED("GROUP_OWNER_REMOVED"),

  /**
   * The parent of the Group was added.
   */
  GROUP_PARENT_ADDED("GROUP_PARENT_ADDED"),

  /**
   * The parent of the Group was changed.
   */
  GROUP_PARENT_CHANGED("GROUP_PARENT_CHANGED"),

  /**
   * The parent of the Group was removed.
   */
  GROUP_PARENT_REMOVED("GROUP_PARENT_REMOVED"),

  /**
   * The type of the Group was changed.
   */
  GROUP_TYPE_CHANGED("GROUP_TYPE_CHANGED"),

  /**
   * The Location was activated and is now working again.
   */
  LOCATION_ACTIVATED("LOCATION_ACTIVATED"),

  /**
   * A Location administrator was added to the Location.
   */
  LOCATION_ADMINISTRATOR_ADDED("LOCATION_ADMINISTRATOR_ADDED"),

  /**
   * A Location administrator was removed from the Location.
   */
  LOCATION_ADMINISTRATOR_REMOVED("LOCATION_ADMINISTRATOR_REMOVED"),

  /**
   * The location was archived, but is able to be restored.
   */
  LOCATION_ARCHIVED("LOCATION_ARCHIVED"),

  /**
   * A new Location was created.
   */
  LOCATION_CREATED("LOCATION_CREATED"),

  /**
   * The location was permanently deleted.
   */
  LOCATION_DELETED("LOCATION_DELETED"),

  /**
   * The Location key/token was changed.
   */
  LOCATION_KEY_CHANGED("LOCATION_KEY_CHANGED"),

  /**
   * Legacy system data for a Location was changed.
   */
  LOCATION_LEGACY_PM_ID_CHANGED("LOCATION_LEGACY_PM_ID_CHANGED"),

  /**
   * Legacy system data for a Location was changed.
   */
  LOCATION_LEGACY_RR_ID_CHANGED("LOCATION_LEGACY_RR_ID_CHANGED"),

  /**
   * The name of the Location was changed.
   */
  LOCATION_NAME_CHANGED("LOCATION_NAME_CHANGED"),

  /**
   * An owner was added to the Location.
   */
  LOCATION_OWNER_ADDED("LOCATION_OWNER_ADDED"),

  /**
   * An owner was removed from the Location.
   */
  LOCATION_OWNER_REMOVED("LOCATION_OWNER_REMOVED"),

  /**
   * The parent of the Location was added.
   */
  LOCATION_PARENT_ADDED("LOCATION_PARENT_ADDED"),

  /**
   * The parent of the Location was changed.
   */
  LOCATION_PARENT_CHANGED("LOCATION_PARENT_CHANGED"),

  /**
   * The parent of the Location was removed.
   */
  LOCATION_PARENT_REMOVED("LOCATION_PARENT_REMOVED"),

  /**
   * The people segment was archived, but is reversible.
   */
  PEOPLE_SEGMENT_ARCHIVED("PEOPLE_SEGMENT_ARCHIVED"),

  /**
   * The people segment configuration was changed.
   */
  PEOPLE_SEGMENT_CHANGED("PEOPLE_SEGMENT_CHANGED"),

  /**
   * A new people segment was created.
   */
  PEOPLE_SEGMENT_CREATED("PEOPLE_SEGMENT_CREATED"),

  /**
   * People segment refresh has been triggered.
   */
  PEOPLE_SEGMENT_REFRESHED("PEOPLE_SEGMENT_REFRESHED"),

  /**
   * The About Me property of a Person was changed.
   */
  PERSON_ABOUT_ME_CHANGED("PERSON_ABOUT_ME_CHANGED"),

  /**
   * The Person was activated, which means they aren't `PAUSED` or `ARCHIVED`.
   */
  PERSON_ACTIVATED("PERSON_ACTIVATED"),

  /**
   * The Person had a message sent to them asking them to activate their account and create an identity. This is fired each time anyone requests the person to be created, even if they were created before.
   */
  PERSON_ACTIVATION_REQUESTED("PERSON_ACTIVATION_REQUESTED"),

  /**
   * The anniversary property of a Person was changed.
   */
  PERSON_ANNIVERSARY_CHANGED("PERSON_ANNIVERSARY_CHANGED"),

  /**
   * The person was archived by an administrator or by the system, it will no longer be able to sign in until they're marked as employed again.
   */
  PERSON_ARCHIVED("PERSON_ARCHIVED"),

  /**
   * The person was auto-archived by the system after being paused for too long.
   */
  PERSON_AUTO_ARCHIVED("PERSON_AUTO_ARCHIVED"),

  /**
   * The person uploaded a new avatar.
   */
  PERSON_AVATAR_CREATED("PERSON_AVATAR_CREATED"),

  /**
   * The person removed their avatar.
   */
  PERSON_AVATAR_REMOVED("PERSON_AVATAR_REMOVED"),

  /**
   * The birthday property of a Person was changed.
   */
  PERSON_BIRTHDAY_CHANGED("PERSON_BIRTHDAY_CHANGED"),

  /**
   * The country property of a Person was changed.
   */
  PERSON_COUNTRY_CHANGED("PERSON_COUNTRY_CHANGED"),

  /**
   * A new Person was created.
   */
  PERSON_CREATED("PERSON_CREATED"),

  /**
   * A Custom Attribute value was changed for a Person.
   */
  PERSON_CUSTOM_ATTRIBUTE_CHANGED("PERSON_CUSTOM_ATTRIBUTE_CHANGED"),

  /**
   * A new Custom Attribute was created for a Person.
   */
  PERSON_CUSTOM_ATTRIBUTE_CREATED("PERSON_CUSTOM_ATTRIBUTE_CREATED"),

  /**
   * A Custom Attribute was removed from a Person.
   */
  PERSON_CUSTOM_ATTRIBUTE_REMOVED("PERSON_CUSTOM_ATTRIBUTE_REMOVED"),

  /**
   * The date of birth of a Person was changed.
   */
  PERSON_DATE_OF_BIRTH_CHANGED("PERSON_DATE_OF_BIRTH_CHANGED"),

  /**
   * A Person was added to a Department.
   */
  PERSON_DEPARTMENT_ADDED("PERSON_DEPARTMENT_ADDED"),

  /**
   * A Person's Department relationship was changed.
   */
  PERSON_DEPARTMENT_CHANGED("PERSON_DEPARTMENT_CHANGED"),

  /**
   * A Person was removed from a Department.
   */
  PERSON_DEPARTMENT_REMOVED("PERSON_DEPARTMENT_REMOVED"),

  /**
   * The email address of a Person was changed.
   */
  PERSON_EMAIL_CHANGED("PERSON_EMAIL_CHANGED"),

  /**
   * The employment start date of a Person was changed.
   */
  PERSON_EMPLOYMENT_START_DATE_CHANGED("PERSON_EMPLOYMENT_START_DATE_CHANGED"),

  /**
   * Archival of a field mapping was changed.
   */
  PERSON_FIELD_MAPPING_ARCHIVED_CHANGED("PERSON_FIELD_MAPPING_ARCHIVED_CHANGED"),

  /**
   * Attribute mapping was changed.
   */
  PERSON_FIELD_MAPPING_KAZOO_FIELD_CHANGED("PERSON_FIELD_MAPPING_KAZOO_FIELD_CHANGED"),

  /**
   * Legacy system data for a field mapping was changed.
   */
  PERSON_FIELD_MAPPING_PULSE_ID_CHANGED("PERSON_FIELD_MAPPING_PULSE_ID_CHANGED"),

  /**
   * The full name (includes first, last, and alternative names) of a Person was changed.
   */
  PERSON_FULL_NAME_CHANGED("PERSON_FULL_NAME_CHANGED"),

  /**
   * A Person was added to a Group.
   */
  PERSON_GROUP_ADDED("PERSON_GROUP_ADDED"),

  /**
   * A Person was removed from a Group.
   */
  PERSON_GROUP_REMOVED("PERSON_GROUP_REMOVED"),

  /**
   * An identity was created for the person.  This is fired each time one is created, including identities later removed.
   */
  PERSON_IDENTITY_CREATED("PERSON_IDENTITY_CREATED"),

  /**
   * An identity was removed from the person.  This is fired each time one is removed, not all identities.
   */
  PERSON_IDENTITY_REMOVED("PERSON_IDENTITY_REMOVED"),

  /**
   * Legacy system data for a Person was changed.
   */
  PERSON_LEGACY_FIRST_NAME_CHANGED("PERSON_LEGACY_FIRST_NAME_CHANGED"),

  /**
   * Legacy system data for a Person was changed.
   */
  PERSON_LEGACY_LAST_NAME_CHANGED("PERSON_LEGACY_LAST_NAME_CHANGED"),

  /**
   * The locale property of a Person was changed.
   */
  PERSON_LOCALE_CHANGED("PERSON_LOCALE_CHANGED"),

  /**
   * A new Location relationship was added to a Person.
   */
  PERSON_LOCATION_ADDED("PERSON_LOCATION_ADDED"),

  /**
   * A Person's Location relationship was changed.
   */
  PERSON_LOCATION_CHANGED("PERSON_LOCATION_CHANGED"),

  /**
   * A Person's Location relationship was removed.
   */
  PERSON_LOCATION_REMOVED("PERSON_LOCATION_REMOVED"),

  /**
   * A new Person relationship was added to another Person.
   */
  PERSON_MANAGER_ADDED("PERSON_MANAGER_ADDED"),

  /**
   * A Person's primary Manager (managerId relationship) was changed.
   */
  PERSON_MANAGER_CHANGED("PERSON_MANAGER_CHANGED"),

  /**
   * A Person relationship was removed from another Person.
   */
  PERSON_MANAGER_REMOVED("PERSON_MANAGER_REMOVED"),

  /**
   * The person is now paused, which means they aren't `ACTIVE` or `ARCHIVED`.
   */
  PERSON_PAUSED("PERSON_PAUSED"),

  /**
   * The preferred name property of a Person was changed.
   */
  PERSON_PREFERRED_NAME_CHANGED("PERSON_PREFERRED_NAME_CHANGED"),

  /**
   * The person and all related data was permanently removed
   */
  PERSON_PURGED("PERSON_PURGED"),

  /**
   * The person is now active again, which means they weren't `PAUSED` or `ARCHIVED`.
   */
  PERSON_REACTIVATED("PERSON_REACTIVATED"),

  /**
   * A Person with hasRole relationship was added to another Person.
   */
  PERSON_ROLE_ADDED("PERSON_ROLE_ADDED"),

  /**
   * A Person relationship was removed from another Person with hasRole relationship.
   */
  PERSON_ROLE_REMOVED("PERSON_ROLE_REMOVED"),

  /**
   * A Person's secondary Manager (holdsRole -> managerId relationship) was changed.
   */
  PERSON_SECONDARY_MANAGER_CHANGED("PERSON_SECONDARY_MANAGER_CHANGED"),

  /**
   * The short name property of a Person was changed.
   */
  PERSON_SHORT_NAME_CHANGED("PERSON_SHORT_NAME_CHANGED"),

  /**
   * The show anniversary property of a Person was changed.
   */
  PERSON_SHOW_ANNIVERSARY_CHANGED("PERSON_SHOW_ANNIVERSARY_CHANGED"),

  /**
   * The show birthday property of a Person was changed.
   */
  PERSON_SHOW_BIRTHDAY_CHANGED("PERSON_SHOW_BIRTHDAY_CHANGED"),

  /**
   * The title property of a Person was changed.
   */
  PERSON_TITLE_CHANGED("PERSON_TITLE_CHANGED"),

  /**
   * An unknown DirectoryEventType value.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * This semicolon ends the list of entries. Kotlin needs it because members follow the entries.
   */
  ;

  /**
   * This is the exact string each entry stands for, and it is what safeValueOf compares against.
   * Every entry here uses its own constant name as its raw value, but nothing enforces that. A new
   * entry whose rawValue differs from its name still works with safeValueOf; only the string in
   * the type list below has to match rawValue.
   */
  val rawValue: String

  /**
   * The constructor parameter is a plain parameter, not a val, so this assignment is what stores
   * it. Inside init, the bare name rawValue means the parameter, and this.rawValue means the
   * property. Removing the assignment would leave the property with no value, which Kotlin rejects
   * at compile time.
   */
  init {
    this.rawValue = rawValue
  }

  /**
   * These helpers are needed because the built-in valueOf throws on an unrecognised name and
   * values() includes the UNKNOWN__ fallback. safeValueOf and knownValues handle each of those
   * cases.
   */
  companion object {
    /**
     * Looks up an entry by its raw value and never throws: any string that matches no rawValue
     * returns UNKNOWN__. That includes the empty string and case variants, since the comparison is
     * exact and case-sensitive. So safeValueOf("GROUP_CREATED") gives GROUP_CREATED, while
     * safeValueOf("group_created") and safeValueOf("") both give UNKNOWN__. Passing "UNKNOWN__"
     * also gives UNKNOWN__, so the result alone cannot tell a failed lookup from that literal. The
     * match is against rawValue, not the Kotlin constant name, so a constant could be renamed
     * without changing what it matches as long as its rawValue stays the same. Each call copies
     * values() and scans it in declaration order; find returns the first match, so raw values must
     * stay unique for a lookup to reach a specific entry. An unmatched string is compared against
     * every entry before falling back.
     */
    fun safeValueOf(rawValue: String): DirectoryEventType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns every entry except UNKNOWN__, in declaration order, so knownValues().size is always
     * values().size - 1. A new array is built on each call, so callers may change the result
     * without affecting the enum or later calls. Use this rather than values() when listing real
     * event types, for example to offer them as choices, so the fallback entry never appears as an
     * option.
     */
    fun knownValues(): Array<DirectoryEventType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * The list holds the raw value of every entry except UNKNOWN__, in declaration order. It is
     * written out separately rather than built from the entries, so adding, removing or renaming
     * an entry means editing this list as well, or the two will disagree. UNKNOWN__ is left out
     * because it is never a real value of DirectoryEventType.
     */
    val type: EnumType = EnumType(
      name = "DirectoryEventType",
      values = listOf("COMPANY_CREATED","COMPANY_DEFAULT_COUNTRY_CHANGED","COMPANY_DEFAULT_IDENTITY_PROVIDER_CHANGED","COMPANY_LEGACY_PM_ID_CHANGED","COMPANY_LEGACY_RR_ID_CHANGED","COMPANY_NAME_CHANGED","COMPANY_PROFILE_CAN_CHANGE_AVATAR_CHANGED","COMPANY_PROFILE_CAN_CHANGE_EMAIL_CHANGED","COMPANY_PROFILE_CAN_CHANGE_PREFERRED_NAME_CHANGED","COMPANY_PROFILE_CAN_SHARE_ANNIVERSARY_CHANGED","COMPANY_PROFILE_CAN_SHARE_BIO_CHANGED","COMPANY_PROFILE_CAN_SHARE_BIRTHDAY_CHANGED","COMPANY_PULSE_COMPANY_ID_CHANGED","COMPANY_PURGED","COMPANY_TIMEZONE_CHANGED","COMPANY_USE_FULL_DATE_OF_BIRTH_CHANGED","COMPANY_WORKSPACE_CHANGED","CUSTOM_ATTRIBUTE_ARCHIVED_CHANGED","CUSTOM_ATTRIBUTE_CREATED","CUSTOM_ATTRIBUTE_DATA_TYPE_CHANGED","CUSTOM_ATTRIBUTE_DELETED","CUSTOM_ATTRIBUTE_DISPLAY_NAME_CHANGED","CUSTOM_ATTRIBUTE_NAME_CHANGED","CUSTOM_ATTRIBUTE_PRIMARY_CHANGED","CUSTOM_ATTRIBUTE_PRIVATE_CHANGED","CUSTOM_ATTRIBUTE_PULSE_ID_CHANGED","CUSTOM_ATTRIBUTE_REQUIRED_CHANGED","CUSTOM_ATTRIBUTE_TRANSLATION_ADDED","CUSTOM_ATTRIBUTE_TRANSLATION_ARCHIVED","CUSTOM_ATTRIBUTE_TRANSLATION_CHANGED","CUSTOM_ATTRIBUTE_TRANSLATION_REMOVED","CUSTOM_ATTRIBUTE_UNIQUE_CHANGED","DEPARTMENT_ACTIVATED","DEPARTMENT_ADMINISTRATOR_ADDED","DEPARTMENT_ADMINISTRATOR_REMOVED","DEPARTMENT_ARCHIVED","DEPARTMENT_CREATED","DEPARTMENT_DELETED","DEPARTMENT_KEY_CHANGED","DEPARTMENT_LEGACY_PM_ID_CHANGED","DEPARTMENT_LEGACY_RR_ID_CHANGED","DEPARTMENT_NAME_CHANGED","DEPARTMENT_OWNER_ADDED","DEPARTMENT_OWNER_REMOVED","DEPARTMENT_PARENT_ADDED","DEPARTMENT_PARENT_CHANGED","DEPARTMENT_PARENT_REMOVED","GROUP_ACTIVATED","GROUP_ADMINISTRATOR_ADDED","GROUP_ADMINISTRATOR_REMOVED","GROUP_ARCHIVED","GROUP_CREATED","GROUP_DELETED","GROUP_KEY_CHANGED","GROUP_LEGACY_PM_ID_CHANGED","GROUP_LEGACY_RR_GROUP_TYPE_ID_CHANGED","GROUP_LEGACY_RR_ID_CHANGED","GROUP_NAME_CHANGED","GROUP_OWNER_ADDED","GROUP_OWNER_REMOVED","GROUP_PARENT_ADDED","GROUP_PARENT_CHANGED","GROUP_PARENT_REMOVED","GROUP_TYPE_CHANGED","LOCATION_ACTIVATED","LOCATION_ADMINISTRATOR_ADDED","LOCATION_ADMINISTRATOR_REMOVED","LOCATION_ARCHIVED","LOCATION_CREATED","LOCATION_DELETED","LOCATION_KEY_CHANGED","LOCATION_LEGACY_PM_ID_CHANGED","LOCATION_LEGACY_RR_ID_CHANGED","LOCATION_NAME_CHANGED","LOCATION_OWNER_ADDED","LOCATION_OWNER_REMOVED","LOCATION_PARENT_ADDED","LOCATION_PARENT_CHANGED","LOCATION_PARENT_REMOVED","PEOPLE_SEGMENT_ARCHIVED","PEOPLE_SEGMENT_CHANGED","PEOPLE_SEGMENT_CREATED","PEOPLE_SEGMENT_REFRESHED","PERSON_ABOUT_ME_CHANGED","PERSON_ACTIVATED","PERSON_ACTIVATION_REQUESTED","PERSON_ANNIVERSARY_CHANGED","PERSON_ARCHIVED","PERSON_AUTO_ARCHIVED","PERSON_AVATAR_CREATED","PERSON_AVATAR_REMOVED","PERSON_BIRTHDAY_CHANGED","PERSON_COUNTRY_CHANGED","PERSON_CREATED","PERSON_CUSTOM_ATTRIBUTE_CHANGED","PERSON_CUSTOM_ATTRIBUTE_CREATED","PERSON_CUSTOM_ATTRIBUTE_REMOVED","PERSON_DATE_OF_BIRTH_CHANGED","PERSON_DEPARTMENT_ADDED","PERSON_DEPARTMENT_CHANGED","PERSON_DEPARTMENT_REMOVED","PERSON_EMAIL_CHANGED","PERSON_EMPLOYMENT_START_DATE_CHANGED","PERSON_FIELD_MAPPING_ARCHIVED_CHANGED","PERSON_FIELD_MAPPING_KAZOO_FIELD_CHANGED","PERSON_FIELD_MAPPING_PULSE_ID_CHANGED","PERSON_FULL_NAME_CHANGED","PERSON_GROUP_ADDED","PERSON_GROUP_REMOVED","PERSON_IDENTITY_CREATED","PERSON_IDENTITY_REMOVED","PERSON_LEGACY_FIRST_NAME_CHANGED","PERSON_LEGACY_LAST_NAME_CHANGED","PERSON_LOCALE_CHANGED","PERSON_LOCATION_ADDED","PERSON_LOCATION_CHANGED","PERSON_LOCATION_REMOVED","PERSON_MANAGER_ADDED","PERSON_MANAGER_CHANGED","PERSON_MANAGER_REMOVED","PERSON_PAUSED","PERSON_PREFERRED_NAME_CHANGED","PERSON_PURGED","PERSON_REACTIVATED","PERSON_ROLE_ADDED","PERSON_ROLE_REMOVED","PERSON_SECONDARY_MANAGER_CHANGED","PERSON_SHORT_NAME_CHANGED","PERSON_SHOW_ANNIVERSARY_CHANGED","PERSON_SHOW_BIRTHDAY_CHANGED","PERSON_TITLE_CHANGED")
    )
  }
}
