/*
 * Keeps the home screen state in one StateFlow and refreshes it every 45 seconds while the view
 * model lives. Each round fetches the home payload and the match list in parallel. Each result
 * merges only its own fields into the current state, so neither load wipes the other's data. Only
 * the first round's home failure turns the screen into an error; later failures are just logged
 * and the last good screen stays.
 */
package com.valrino.feature.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.designsystem.model.MatchItem
import com.valrino.designsystem.model.MatchRow
import com.valrino.domain.match.usecase.MatchRepositoryUseCase
import com.valrino.navigation.toDisplayTitle
import com.valrino.tv.R
import homedata.HomeDataSource
import logging.Logger
import mapper.MatchGrouper
import result.Failure
import result.Success
import util.errorMessage
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class HomeViewModel(
	application: Application,
	private val homeDataSource: HomeDataSource,
	private val matchRepositoryUseCase: MatchRepositoryUseCase,
) : AndroidViewModel(application) {
	
	/**
	 * Starts as Loading, and loadData sets it back to Loading before starting a poll loop.
	 */
	private val mutableState: MutableStateFlow<State<HomeUiState>> =
		MutableStateFlow(State.Loading())
	val state: StateFlow<State<HomeUiState>> = mutableState.asStateFlow()
	
	init {
		// Polling starts on construction, so the first fetch runs without any call from the
		// screen.
		loadData()
	}
	
	// When isPolling is true, a failed load keeps the current state instead of showing an error.
	private suspend fun loadHome(isPolling: Boolean) {
		// With isPolling true, a failure here only logs and leaves the current state alone.
		when (val result = homeDataSource.fetchHome()) {
			is Success -> {
				val response = result.data
				val app = getApplication<Application>()
				// Groups the home matches the same way loadMatches groups the match list, with the
				// third argument (named isSupportedDrm there) set to true.
				val matches = MatchGrouper.group(response.matches, app, true)
				val sliderTitle = app.getString(R.string.slider_title)
				// A non-null slider, even an empty one, becomes exactly one row titled
				// slider_title; a null slider gives no row. A slide with an empty mobilePic falls
				// back to thumbMobile.
				val sliderRow = response.slider?.map { slide ->
					MatchItem(
						id = slide.id,
						uuid = slide.uuid,
						name = slide.title.toDisplayTitle(),
						thumbUrl = slide.mobilePic.ifEmpty { slide.thumbMobile },
					)
				}?.let { items -> listOf(MatchRow(sliderTitle, false, items.toImmutableList())) }
				// For example, a null slider gives an empty list, and 3 slides give one row
				// holding 3 items.
				val slider = sliderRow.orEmpty().toImmutableList()
				val uiState = HomeUiState(
					matches = matches,
					slider = slider,
				)
				// Starts from the data the state already holds, so a matchList set by loadMatches
				// survives. When there is none (Loading or Error), it starts from a default
				// HomeUiState.
				mutableState.update { current ->
					(current.data ?: HomeUiState()).copy(
						matches = uiState.matches,
						slider = uiState.slider,
						isLoading = false,
					).toSuccess()
				}
				
			}
			
			is Failure -> {
				Logger.e(result.error.errorMessage())
				if (!isPolling) {
					mutableState.value = result.error.toError()
				}
			}
		}
	}
	
	/**
	 * Fills only matchList; a failure here is logged and never changes the state.
	 */
	private suspend fun loadMatches() {
		when (val result = matchRepositoryUseCase.fetchMatches()) {
			is Success -> {
				val loaded = MatchGrouper.group(
					items = result.data,
					context = getApplication(),
					isSupportedDrm = true,
				)
				// An Error from the first home load is kept, so a successful match fetch cannot
				// hide it.
				mutableState.update { current ->
					if (current is State.Error) current else (current.data ?: HomeUiState()).copy(matchList = loaded.toImmutableList()).toSuccess()
				}
			}
			
			is Failure -> Logger.e(result.error.errorMessage())
		}
	}
	
	fun loadData() {
		mutableState.value = State.Loading()
		viewModelScope.launch {
			// The first round may show an error, and every later round is a silent refresh.
			var isPolling = false
			while (true) {
				val jobs = listOf(
					async { loadHome(isPolling) },
					async { loadMatches() }
				)
				// The next round waits for both loads, so the two rounds never overlap.
				jobs.awaitAll()
				isPolling = true
				// The loop ends only when viewModelScope is cancelled, which also interrupts this
				// delay.
				delay(45.seconds)
			}
		}
	}
}
