package com.bririlor.user.ui.modify

// The choices of the profile pickers; the chosen text is stored as is through api/user/store.

val constellation = listOf(
    "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
    "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
)

val heightString = (140..200).map { "${it}cm" }

val weightString = (35..100).map { "${it}kg" }

val acceptAppointment = listOf("接受", "不接受", "看情况")

val emotionState = listOf("单身", "恋爱中", "已婚", "离异", "保密")
