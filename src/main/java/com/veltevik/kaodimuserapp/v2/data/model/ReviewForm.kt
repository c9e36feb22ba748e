package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.models.BusinessProfile
import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff

/** What a service match offers to review: its vendor, its staff, and the tags for each rating. */
data class ReviewForm(
    val rating_types: List<RatingType> = emptyList(),
    val banners: List<Banner>? = null,
    val staffs: List<Staff>? = null,
    val service_request_id: Int = 0,
    val service_match_id: Int = 0,
    val business_profile: BusinessProfile? = null,
    val service_type_name: String? = null
)

/** The tags and texts shown for the star ratings in `rating`. */
data class RatingType(
    val rating: List<Int> = emptyList(),
    val available_tags: List<Tag> = emptyList(),
    val review_title: String? = null,
    val review_desc: String? = null,
    val add_comment_title: String? = null,
    val add_comment_desc: String? = null
)

/** A compliment has an icon; an improvement has a blank one. */
data class Tag(val name: String = "", val active_icon_url: String = "")

data class Banner(
    val rating: List<Int>? = null,
    val title: String? = null,
    val description: String? = null,
    val icon_url: String? = null
)

data class ReviewBody(var comment: String? = null, var rating: Int = 0, var tags: List<String> = emptyList())
