/*
 * Holds the filter criteria for a people search as one immutable value, shaped as a GraphQL input
 * type for the Apollo Kotlin client. Every property is wrapped in Apollo's Optional and defaults
 * to Optional.Absent, so a caller sets only the filters it needs and leaves the rest out.
 */
package com.ixtadex.networkapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Each property has three states: Absent, which Apollo leaves out of the sent input;
 * Optional.Present(null), an explicit null; and Optional.Present(value). For example,
 * QueryPeopleInput(hasDirectReports = Optional.Present(true)) carries one filter, and every other
 * property stays Absent. List filters such as role take a whole list in one Present.
 */
data class QueryPeopleInput(
  val nameOrTitle: Optional<StringSearch?> = Optional.Absent,
  val aboutMe: Optional<StringSearch?> = Optional.Absent,
  val locale: Optional<StringSearch?> = Optional.Absent,
  val country: Optional<StringSearch?> = Optional.Absent,
  val avatarUrl: Optional<StringSearch?> = Optional.Absent,
  val title: Optional<StringSearch?> = Optional.Absent,
  val legacyFirstName: Optional<StringSearch?> = Optional.Absent,
  val legacyLastName: Optional<StringSearch?> = Optional.Absent,
  val preferredName: Optional<StringSearch?> = Optional.Absent,
  val email: Optional<StringSearch?> = Optional.Absent,
  val employeeId: Optional<StringSearch?> = Optional.Absent,
  val shortName: Optional<StringSearch?> = Optional.Absent,
  val fullName: Optional<StringSearch?> = Optional.Absent,
  val status: Optional<List<PersonStatus>?> = Optional.Absent,
  val pointRule: Optional<List<String>?> = Optional.Absent,
  val role: Optional<List<Role>?> = Optional.Absent,
  val inRole: Optional<List<Role>?> = Optional.Absent,
  val notInRole: Optional<List<Role>?> = Optional.Absent,
  val hasDirectReports: Optional<Boolean?> = Optional.Absent,
  val location: Optional<List<HierarchicalEntityFilter>?> = Optional.Absent,
  val department: Optional<List<HierarchicalEntityFilter>?> = Optional.Absent,
  val group: Optional<List<HierarchicalEntityFilter>?> = Optional.Absent,
  val employmentStartDate: Optional<List<DateFilter>?> = Optional.Absent,
  val workAnniversary: Optional<List<MonthDayFilter>?> = Optional.Absent,
  val birthday: Optional<List<MonthDayFilter>?> = Optional.Absent,
  val reportsTo: Optional<List<SearchPersonHierarchyInput>?> = Optional.Absent,
  val reportsToSecondaryManager: Optional<List<SearchPersonSecondaryManagerInput>?> =
      Optional.Absent,
  val manages: Optional<List<SearchPersonHierarchyInput>?> = Optional.Absent,
  val secondaryManages: Optional<List<QuerySecondaryManagersOfInput>?> = Optional.Absent,
  val forEdit: Optional<Boolean?> = Optional.Absent,
  val peopleInSet: Optional<List<String>?> = Optional.Absent,
  val module: Optional<PeopleSegmentModule?> = Optional.Absent,
  val segmentId: Optional<String?> = Optional.Absent,
  val personIdentity: Optional<List<PersonIdentityInput>?> = Optional.Absent,
)
