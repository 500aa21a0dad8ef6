/*
 * Holds a schedule entry's date and title, both kept as plain strings.
 */
package com.valrino.core.model

data class ScheduleItem(
    val date: String,
    val title: String,
)
