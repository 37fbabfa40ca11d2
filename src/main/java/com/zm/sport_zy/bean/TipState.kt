package com.zm.sport_zy.bean

/**
 * One check-in or tip entry, stored in the shared preferences as JSON by Gson.
 */
data class TipState(var checked: Boolean)
