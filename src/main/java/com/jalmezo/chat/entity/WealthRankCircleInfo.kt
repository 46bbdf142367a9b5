package com.jalmezo.chat.entity

/*
{toolId:主键
toolPic:头像框，
toolSvg，//SVGA

validHours:有效期，单位：小时}*/
data class WealthRankCircleInfo(
    val toolId:Int,
    val toolPic:String,
    val toolSvg:String,
    val validHours:Int
)
