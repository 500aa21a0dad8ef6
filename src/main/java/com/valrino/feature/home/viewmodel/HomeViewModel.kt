/*
 * Drives the home screen through one State<HomeUiState> flow that starts as Loading and is filled
 * by two loads run one after the other: the home sections from LoadHomeUseCase, then the match
 * list from MatchListUseCase. Construction first builds eight schedule tabs from the device
 * calendar, then calls reload. Every update that leaves the state as Success goes through
 * withDefaultDate, which supplies fresh data when the state has none. A second init block, placed
 * after the rating flow properties, collects rating eligibility for as long as viewModelScope
 * lives.
 */
package com.valrino.feature.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.AppConfig
import com.valrino.core.model.ScheduleItem
import com.valrino.domain.home.usecase.LoadHomeUseCase
import com.valrino.domain.match.usecase.MatchListUseCase
import com.valrino.feature.home.R
import com.valrino.feature.home.model.HomeUiState
import extensions.getString
import extensions.toMessage
import logging.Logger
import logging.e
import rating.RatingMapper
import result.Result

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    application: Application,
    internal val config: AppConfig,
    private val homeUseCase: LoadHomeUseCase,
    private val matchUseCase: MatchListUseCase,
    private val dataStore: RatingMapper
) : AndroidViewModel(application) {
    /**
     * Internal, so code in the same module can write it; the UI reads the read-only view below.
     */
    internal val _homeState: MutableStateFlow<State<HomeUiState>> = MutableStateFlow(State.Loading())
    val homeState: StateFlow<State<HomeUiState>> = _homeState.asStateFlow()

    private val _scheduleItems: ArrayList<ScheduleItem>

    /**
     * Returns the existing data, or when the state has none (Loading or Error) a new state dated
     * with the Today tab's date and listing all eight tabs; needs at least two schedule items.
     */
    internal fun withDefaultDate(data: HomeUiState?): HomeUiState {
        return data ?: HomeUiState(
            date = _scheduleItems[1].date,
            schedules = _scheduleItems.toImmutableList()
        )
    }

    init {
        // Build schedule items
        val calendar = Calendar.getInstance()
        val list: ArrayList<ScheduleItem> = ArrayList<ScheduleItem>()
        // Index 0 and 1 share today's date, and each later index i is today plus i minus 1 days,
        // because the calendar only advances after index 1.
        for (i in 0..7) {
            var displayName: String
            val calYear = calendar.get(Calendar.YEAR)
            val calMonth = calendar.get(Calendar.MONTH)
            val mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, hence the plus one; Locale.US keeps the digits ASCII,
            // so month index 2, day 5 gives "-03-05".
            val dateStr = String.format(
                Locale.US,
                "%04d-%02d-%02d",
                calYear,
                calMonth + 1,
                mDayOfMonth
            )

            if (i == 0) {
                displayName = getString(R.string.common_all_matches)
            } else if (i == 1) {
                displayName = getString(R.string.common_today)
            } else {
                // Gregorian to Solar Hijri conversion; only the day of month and month index are needed
                val gregorianMonthDays = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
                val solarMonthDays = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)
                var dayNumber = (calYear - 1597) / 4 + (calYear - 1600) * 365 - (calYear - 1501) / 100 +
                    (calYear - 1201) / 400
                for (month in 0 until calMonth) {
                    dayNumber += gregorianMonthDays[month]
                }
                // calMonth above 1 means March or later; adds the Gregorian leap day (divisible by
                // 4 but not 100, or by 400).
                if (calMonth > 1 && (calYear % 4 == 0 && calYear % 100 != 0 || calYear % 400 == 0)) {
                    dayNumber++
                }
                var solarDay = (dayNumber + (mDayOfMonth - 1) - 79) % 12053 % 1461
                if (solarDay >= 366) {
                    solarDay = (solarDay - 1) % 365
                }
                var solarMonth = 0
                // Subtracts whole month lengths until the rest fits, stopping at index 11 so the
                // last month takes any remainder; solarDay 40 leaves 9 in month index 1, shown as
                // day 10.
                while (solarMonth < 11) {
                    val monthDays = solarMonthDays[solarMonth]
                    if (solarDay < monthDays) {
                        break
                    }
                    solarDay -= monthDays
                    solarMonth++
                }

                // DAY_OF_WEEK runs from 1 for Sunday, so minus 1 indexes week_days_array from
                // zero.
                displayName = String.format(
                    Locale.US, "%s %d %s",
                    getApplication<Application>().resources.getStringArray(R.array.week_days_array)
                        .get(calendar.get(Calendar.DAY_OF_WEEK) - 1),
                    solarDay + 1,
                    getApplication<Application>().resources.getStringArray(R.array.month_array)
                        .get(solarMonth)
                )
            }

            list.add(ScheduleItem(date = dateStr, title = displayName))
            if (i > 0) calendar.add(Calendar.DAY_OF_MONTH, 1) // "All matches" and "Today" are both today
        }
        this._scheduleItems = list

        // Must follow the assignment above, since every later state update may call
        // withDefaultDate.
        reload()
    }

    private val ratingEligibility = dataStore.observeRatingEligibility().filterNotNull()
    /**
     * An empty catch ends the flow quietly on an upstream exception instead of failing the
     * collector started in the second init block.
     */
    private val caughtRatingEligibility = ratingEligibility.catch { }

    /**
     * A foreground failure (false) turns the screen into an error; a background one keeps the
     * content and only clears liveRefreshing.
     */
    suspend fun fetchHome(isBackgroundRefresh: Boolean) {
        val result = homeUseCase.loadHome(
            getString(R.string.common_error),
            getString(R.string.home_sport_title),
            getString(R.string.common_go_to_sport_page)
        )

        val newState = when (result) {
            is Result.Success ->
                result.data.run {
                    HomeUiState(topTeams = topTeams,
                    topGames = topGames,
                    home = matches,
                    slider = slider
                    )
                }
            is Result.Failure -> {
                val error = result.error
                Logger.e(error.toMessage())
                if (!isBackgroundRefresh) {
                    _homeState.value = error.toError()
                } else {
                    _homeState.update { s ->
                        withDefaultDate(
                            s.data
                        ).copy(liveRefreshing = false).toSuccess()
                    }
                }
                // Returns early so the success merge below never runs.
                return
            }
        }

        // Merges only the four loaded sections, so date, schedules and matchList carry over.
        _homeState.update { s ->
            val current = withDefaultDate(s.data)
            current.copy(
                home = newState.home,
                slider = newState.slider,
                topGames = newState.topGames,
                topTeams = newState.topTeams,
                liveRefreshing = false,
                listRefreshing = false
            ).toSuccess()
        }
    }

    suspend fun fetchMatches() {
        // Only mobile configurations send the selected date; others, or a state without data,
        // request with null.
        val date = if (config.isMobile()) homeState.value.data?.date else null
        val result = matchUseCase.getMatchList(date)
        when (result) {
            is Result.Success -> {
                val newState = result.data
                _homeState.update { s ->
                    withDefaultDate(
                        s.data
                    ).copy(listRefreshing = false, matchList = newState).toSuccess()
                }
            }

            is Result.Failure -> {
                val error = result.error
                Logger.e(error.toMessage())
                // Keeps the previous matchList and just clears listRefreshing.
                _homeState.update { s ->
                    withDefaultDate(
                        s.data
                    ).copy(listRefreshing = false).toSuccess()
                }
            }
        }
    }

    fun reload() {
        _homeState.value = State.Loading()
        viewModelScope.launch {
            fetchHome(false)
            // Runs in the same coroutine after fetchHome, and is skipped when a foreground failure
            // left the state as Error.
            if (_homeState.value !is State.Error) fetchMatches()
        }
    }

    fun onRefreshLiveClicked() {
        // Sets the state to Success with liveRefreshing on, using default data if it was Loading
        // or Error.
        _homeState.update { withDefaultDate(it.data).copy(liveRefreshing = true).toSuccess() }
        viewModelScope.launch(block = ForceLiveRefreshScope())
    }

    init {
        // Must come after the rating flow properties, since properties and init blocks run in
        // source order; each non-null value goes to RatingStatusUpdateLambda.
        caughtRatingEligibility.onEach(RatingStatusUpdateLambda()).launchIn(viewModelScope)
    }
}
