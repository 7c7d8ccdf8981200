package com.bririlor.service.model

data class UserPageVideoBean(
    val video: String?
)
