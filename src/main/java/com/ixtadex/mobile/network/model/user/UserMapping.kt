/*
 * Converts GraphQL query results and fragments from two generated API packages into the app's
 * user, address, search and about-user models, and turns a profile edit into a mutation input.
 * Single-item lookups throw IllegalStateException when their expected payload is null, while
 * search mappers map every returned node. Several mappers split a display name into first and last
 * parts, build initials from them, and, where only one avatar URL exists, use it for every image
 * size. Fields that a source does not supply are set to null, empty strings or empty lists.
 */
package com.ixtadex.mobile.network.model.user

import com.ixtadex.mobile.domain.model.user.AboutUserData
import com.ixtadex.mobile.domain.model.user.Department
import com.ixtadex.mobile.domain.model.user.IUser
import com.ixtadex.mobile.domain.model.user.IUserList
import com.ixtadex.mobile.domain.model.user.ManagerInfo
import com.ixtadex.mobile.domain.model.user.PersonSearchResults
import com.ixtadex.mobile.domain.model.user.UpdateProfileInput
import com.ixtadex.mobile.domain.paging.PaginationData
import com.ixtadex.mobile.network.model.common.Address
import com.ixtadex.mobile.network.util.DateUtil
import com.ixtadex.mobile.network.util.asApolloInput
import com.ixtadex.network.AboutUserQuery
import com.ixtadex.network.LegacyPeopleSearchQuery
import com.ixtadex.network.PmUserByIdQuery
import com.ixtadex.network.ViewerQuery
import com.ixtadex.network.fragment.AddressFragment
import com.ixtadex.network.fragment.UserFragment
import com.ixtadex.networkapi.GetPersonByIdQuery
import com.ixtadex.networkapi.PeopleSearchQuery
import com.ixtadex.networkapi.fragment.Person
import com.ixtadex.networkapi.type.ImageInput
import com.ixtadex.networkapi.type.ImageInputType
import com.ixtadex.networkapi.type.PersonIdentityInput
import com.ixtadex.networkapi.type.PersonIdentityProvider
import com.ixtadex.networkapi.type.ProfileSettingsInput
import com.ixtadex.networkapi.type.UpdateUserProfileInput
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Both the directory and the YEI payloads are required. Ids, avatar, department and feature flags
 * come from the directory part; names, images, balances, address and dates come from the YEI part.
 * The id field reuses rrId and falls back to "". Token balances start empty and the refresh date
 * starts null.
 */
fun ViewerQuery.Data.toModel(): MyProfile {
    val data = directory_me ?: throw IllegalStateException("Missing Directory Data!")
    val yeiData = yeiApi_viewer ?: throw IllegalStateException("Missing YEI Data!")
    return MyProfile(
        kazooId = data.ids.kazooId ?: "",
        id = data.ids.rrId ?: "",
        pmMemberId = data.ids.pmMemberId,
        rrId = data.ids.rrId,
        name = yeiData.name ?: "",
        firstName = yeiData.firstName ?: "",
        lastName = yeiData.lastName ?: "",
        initials = yeiData.initials ?: "",
        jobTitle = yeiData.jobTitle,
        avatar = data.avatar,
        image30Path = yeiData.image30,
        image50Path = yeiData.image50,
        image70Path = yeiData.image70,
        image160Path = yeiData.image160,
        roles = yeiData.roles.toSet(),
        primaryGroupName = yeiData.primaryGroup,
        givingBalance = yeiData.givingBalance?.toLong(),
        redemptionBalance = yeiData.redemptionBalance?.toLong(),
        shippingAddress = yeiData.shippingAddress?.addressFragment?.toModel(),
        lockedFields = yeiData.lockedFields?.toSet(),
        isManager = yeiData.isManager ?: false,
        startDate = yeiData.startDate,
        birthDay = yeiData.birthDay,
        birthMonth = yeiData.birthMonth,
        imageUpdatedAt = yeiData.imageUpdatedAt,
        tokenBalances = emptyList(),
        nextRefreshDate = null,
        department = data.departmentInfo.let { it.id?.let { id -> Department(id, it.name) } },
        isPmOnlyProfile = data.groupFeatureFlags?.recognition?.contains("pm_only_yei_auth") ?: false
    )
}

/**
 * The pm member id, rr id, avatar and roles are set to null rather than read from the fragment.
 * Missing name parts become empty strings.
 */
fun UserFragment.toModel(): GQLUser {
    return GQLUser(
        id = id,
        pmMemberId = null,
        rrId = null,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        name = name ?: "",
        initials = initials ?: "",
        jobTitle = jobTitle,
        avatar = null,
        image30Path = image30,
        image50Path = image50,
        image70Path = image70,
        image160Path = image160,
        primaryGroupName = primaryGroup,
        startDate = startDate,
        birthDay = birthDay,
        birthMonth = birthMonth,
        roles = null,
        imageUpdatedAt = imageUpdatedAt
    )
}

/**
 * Throws when profile_user is null. Missing ids become "", the single avatar fills every image
 * size, and the start date goes through DateUtil.lenientParse.
 */
fun PmUserByIdQuery.Data.toModel(): User {
    return profile_user?.let { profile ->
        // A one-word name has no last name; the added empty part stands in for it.
        val (firstName, lastName) = profile.name.split(' ') + ""
        // getOrNull tolerates empty parts, such as the one a leading space produces. "Ada
        // Lovelace" gives "AL" and "Cher" gives "C".
        val initials = "${firstName.getOrNull(0) ?: ""}${lastName.getOrNull(0) ?: ""}"
        User(
            id = profile.ids?.rrId ?: "",
            pmMemberId = profile.ids?.pmMemberId ?: "",
            firstName = firstName,
            lastName = lastName,
            jobTitle = profile.title,
            initials = initials,
            avatar = profile.avatar,
            image30Path = profile.avatar,
            image50Path = profile.avatar,
            image70Path = profile.avatar,
            image160Path = profile.avatar,
            groups = null,
            startDate = profile.startDate?.let { DateUtil.lenientParse(it) },
            birthDay = profile.birthday?.day,
            birthMonth = profile.birthday?.month,
            roles = null,
            imageUpdatedAt = null
        )
    } ?: throw IllegalStateException("Item was null!")
}

/**
 * Only a null state is replaced, by ""; every other field is passed through as it is.
 */
fun AddressFragment.toModel(): Address {
    return Address(
        name = name,
        street1 = street1,
        street2 = street2,
        city = city,
        state = state ?: "",
        zip = zip,
        country = country,
        phone = phone
    )
}

/**
 * Throws when either the outer person or its inner person fragment is null.
 */
fun GetPersonByIdQuery.Data.toModel(): IUser {
    return person?.person?.toPerson() ?: throw IllegalStateException("Item was null!")
}

/**
 * Maps each node to a User and passes the server's total count through unchanged.
 */
fun LegacyPeopleSearchQuery.Data.toModel(): IUserList {
    return UserList(
        users = directory_people.nodes.map { it.toUser() },
        totalCount = directory_people.totalCount
    )
}

fun PeopleSearchQuery.Data.toModel(): PersonSearchResults {
    return PersonSearchResults(
        items = people.edges.map { it.node.person.toPerson() },
        paginationData = PaginationData(1, null, null)
    )
}

/**
 * The department name, when present, becomes a one-item groups list. The avatar URL fills every
 * image size, and the dates, roles and pm member id are null.
 */
fun Person.toPerson(): IUser {
    // Spaces around or between the words make no empty parts. A one-word name has no last name;
    // the added empty part stands in for it.
    val (firstName, lastName) = name.trim().split(Regex(" +")) + ""
    // The last name may be empty, hence firstOrNull. "  Ada   Lovelace " gives "Ada", "Lovelace"
    // and "AL"; "Cher" gives "C".
    val initials = "${firstName.first()}${lastName.firstOrNull() ?: ""}"
    return User(
        id = id,
        pmMemberId = null,
        firstName = firstName,
        lastName = lastName,
        jobTitle = title,
        initials = initials,
        avatar = avatarUrl,
        image30Path = avatarUrl,
        image50Path = avatarUrl,
        image70Path = avatarUrl,
        image160Path = avatarUrl,
        groups = department?.name?.let { listOf(it)},
        startDate = null,
        birthDay = null,
        birthMonth = null,
        roles = null,
        imageUpdatedAt = null
    )
}

/**
 * Initials come from the node itself rather than from the split name, and a null group gives null
 * groups.
 */
fun LegacyPeopleSearchQuery.Node.toUser(): User {
    // Splits on single spaces, so only the first two parts are used. "Mary Ann Smith" gives "Mary"
    // and "Ann", and a null name leaves both names as "".
    val names = name?.split(' ')
    val firstName = names?.get(0)
    val lastName = names?.getOrNull(1)
    return User(
        id = id,
        pmMemberId = null,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        initials = initials ?: "",
        jobTitle = jobTitle,
        avatar = avatar,
        image30Path = avatar,
        image50Path = avatar,
        image70Path = avatar,
        image160Path = avatar,
        groups = group?.let { listOf(it) },
        startDate = null,
        birthDay = null,
        birthMonth = null,
        roles = null,
        imageUpdatedAt = null
    )
}

/**
 * Builds a profile mutation that identifies the person by KAZOO_ID and sends the about text and
 * both display settings. An avatar is added only when imagePath is given.
 */
fun UpdateProfileInput.asInput(kazooId: String, imagePath: String? = null): UpdateUserProfileInput {
    // A null flag counts as false, so both settings are always sent as explicit booleans.
    val dob = displayDob == true
    val startDate = displayStartDate == true
    val input = UpdateUserProfileInput(
        identifier = PersonIdentityInput(
            PersonIdentityProvider.KAZOO_ID,
            kazooId
        ),
        aboutMe = about.asApolloInput(),
        settings = ProfileSettingsInput(
            showBirthday = dob.asApolloInput(),
            showAnniversary = startDate.asApolloInput()
        ).asApolloInput()
    )

    // copy keeps the identifier, about text and settings and only adds the avatar as a URL-type
    // image input.
    return if (imagePath != null) {
        input.copy(
            avatar = ImageInput(
                type = ImageInputType.URL.asApolloInput(),
                payload = imagePath
            ).asApolloInput()
        )
    } else {
        return input
    }
}

/**
 * Merges stats with an optional profile. The restriction flags, top skills and tags, and follow
 * state come from the stats even when the profile is null. The primary group is filled from the
 * profile's title.
 */
fun UserStats.toAboutUserData(user: AboutUserQuery.Profile_user?, userId: String, viewerId: String): AboutUserData {
    return AboutUserData(
        about = user?.about,
        startDate = user?.startDate?.asDate(),
        dobMonth = user?.birthday?.month?.let { it -1 },
        dobDay = user?.birthday?.day,
        isStartDateRestricted = hasStartDateRestricted,
        isDobRestricted = hasDobRestricted,
        topSkills = topSkills?.map { it.toModel() },
        topTags = topTags?.map { it.toModel() },
        managerInfo = user?.manager?.let { ManagerInfo(it.id, it.name) },
        primaryGroup = user?.title,
        isViewerFollowing = this.followerIds.contains(viewerId),
        isViewer = userId == viewerId
    )
}

/**
 * Uses a new SimpleDateFormat on each call, so "2020-01-15" parses to that date at local midnight.
 * Unparseable text throws ParseException.
 */
fun String.asDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}
