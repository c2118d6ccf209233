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

fun ViewerQuery.Data.toModel(): MyProfile {
    val data = directory_me ?: throw IllegalStateException("Missing Directory Data!")
    val yeiData = yeiApi_viewer ?: throw IllegalStateException("Missing YEI Data!")
    return MyProfile(
        kazooId = data.ids.kazooId ?: "",
        id = data.ids.rrId ?: "",
        pmId = data.ids.pmMemberId,
        rrId = data.ids.rrId,
        name = yeiData.name ?: "",
        firstName = yeiData.firstName ?: "",
        lastName = yeiData.lastName ?: "",
        initials = yeiData.initials ?: "",
        jobTitle = yeiData.jobTitle,
        avatar = data.avatar,
        image30 = yeiData.image30,
        image50 = yeiData.image50,
        image70 = yeiData.image70,
        image160 = yeiData.image160,
        roles = yeiData.roles.toSet(),
        primaryGroup = yeiData.primaryGroup,
        tokenTotal = yeiData.givingBalance?.toLong(),
        redemptionTotal = yeiData.redemptionBalance?.toLong(),
        shippingAddress = yeiData.shippingAddress?.addressFragment?.toModel(),
        lockedFields = yeiData.lockedFields?.toSet(),
        isManager = yeiData.isManager ?: false,
        startDate = yeiData.startDate,
        birthDay = yeiData.birthDay,
        birthMonth = yeiData.birthMonth,
        imageUpdatedAt = yeiData.imageUpdatedAt,
        tokenBalances = emptyList(),
        manager = null,
        department = data.departmentInfo.let { it.id?.let { id -> Department(id, it.name) } },
        isPlayMakerOnly = data.groupFeatureFlags?.recognition?.contains("pm_only_yei_auth") ?: false
    )
}

fun UserFragment.toModel(): GQLUser {
    return GQLUser(
        id = id,
        pmId = null,
        rrId = null,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        name = name ?: "",
        initials = initials ?: "",
        jobTitle = jobTitle,
        avatar = null,
        image30 = image30,
        image50 = image50,
        image70 = image70,
        image160 = image160,
        primaryGroup = primaryGroup,
        startDate = startDate,
        birthDay = birthDay,
        birthMonth = birthMonth,
        profilePictureUrl = null,
        imageUpdatedAt = imageUpdatedAt
    )
}

fun PmUserByIdQuery.Data.toModel(): User {
    return profile_user?.let { profile ->
        val (firstName, lastName) = profile.name.split(' ')
        val initials = "${firstName.getOrNull(0) ?: ""}${lastName.getOrNull(0) ?: ""}"
        User(
            id = profile.ids?.rrId ?: "",
            pmId = profile.ids?.pmMemberId ?: "",
            firstName = firstName,
            lastName = lastName,
            title = profile.title,
            initials = initials,
            avatar = profile.avatar,
            image30 = profile.avatar,
            image50 = profile.avatar,
            image70 = profile.avatar,
            image160 = profile.avatar,
            departments = null,
            startDate = profile.startDate?.let { DateUtil.lenientParse(it) },
            birthDay = profile.birthday?.day,
            birthMonth = profile.birthday?.month,
            profilePictureUrl = null,
            imageUpdatedAt = null
        )
    } ?: throw IllegalStateException("Item was null!")
}

fun AddressFragment.toModel(): Address {
    return Address(
        company = name,
        address1 = street1,
        address2 = street2,
        city = city,
        state = state ?: "",
        zip = zip,
        country = country,
        phone = phone
    )
}

fun GetPersonByIdQuery.Data.toModel(): IUser {
    return person?.person?.toPerson() ?: throw IllegalStateException("Item was null!")
}

fun LegacyPeopleSearchQuery.Data.toModel(): IUserList {
    return UserList(
        items = directory_people.nodes.map { it.toUser() },
        totalCount = directory_people.totalCount
    )
}

fun PeopleSearchQuery.Data.toModel(): PersonSearchResults {
    return PersonSearchResults(
        items = people.edges.map { it.node.person.toPerson() },
        paginationData = PaginationData(1, null, null)
    )
}

fun Person.toPerson(): IUser {
    val (firstName, lastName) = name.split(' ')
    val initials = "${firstName.first()}${lastName.first()}"
    return User(
        id = id,
        pmId = null,
        firstName = firstName,
        lastName = lastName,
        title = title,
        initials = initials,
        avatar = avatarUrl,
        image30 = avatarUrl,
        image50 = avatarUrl,
        image70 = avatarUrl,
        image160 = avatarUrl,
        departments = department?.name?.let { listOf(it)},
        startDate = null,
        birthDay = null,
        birthMonth = null,
        profilePictureUrl = null,
        imageUpdatedAt = null
    )
}

fun LegacyPeopleSearchQuery.Node.toUser(): User {
    val names = name?.split(' ')
    val firstName = names?.get(0)
    val lastName = names?.get(1)
    return User(
        id = id,
        pmId = null,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        initials = initials ?: "",
        title = jobTitle,
        avatar = avatar,
        image30 = avatar,
        image50 = avatar,
        image70 = avatar,
        image160 = avatar,
        departments = group?.let { listOf(it) },
        startDate = null,
        birthDay = null,
        birthMonth = null,
        profilePictureUrl = null,
        imageUpdatedAt = null
    )
}

fun UpdateProfileInput.asInput(kazooId: String, imagePath: String? = null): UpdateUserProfileInput {
    val dob = displayDob == true
    val startDate = displayStartDate == true
    val input = UpdateUserProfileInput(
        person = PersonIdentityInput(
            PersonIdentityProvider.KAZOO_ID,
            kazooId
        ),
        about = about.asApolloInput(),
        profileSettings = ProfileSettingsInput(
            displayBirthday = dob.asApolloInput(),
            displayStartDate = startDate.asApolloInput()
        ).asApolloInput()
    )

    return if (imagePath != null) {
        input.copy(
            image = ImageInput(
                type = ImageInputType.URL.asApolloInput(),
                source = imagePath
            ).asApolloInput()
        )
    } else {
        return input
    }
}

fun UserStats.toAboutUserData(user: AboutUserQuery.Profile_user?, userId: String, viewerId: String): AboutUserData {
    return AboutUserData(
        about = user?.about,
        startDate = user?.startDate?.asDate(),
        birthMonth = user?.birthday?.month?.let { it -1 },
        birthDay = user?.birthday?.day,
        birthDateFlag = hasStartDateRestricted,
        startDateFlag = hasDobRestricted,
        topSkills = topSkills?.map { it.toModel() },
        topTags = topTags?.map { it.toModel() },
        manager = user?.manager?.let { ManagerInfo(it.id, it.name) },
        title = user?.title,
        isFollowing = this.followerIds.contains(viewerId),
        selfProfile = userId == viewerId
    )
}

fun String.asDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}
