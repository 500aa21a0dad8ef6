/*
 * Runs the crab and toori ViewModels on real Room databases under Robolectric. Rows are written on
 * a worker thread as a DAO would write them, and each check polls the ViewModel state until Room's
 * observers have pushed the new data.
 */
package com.norbevex

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.EntityInsertAdapter
import com.norbevex.common.model.State
import com.norbevex.crab.data.local.CrabDatabase
import com.norbevex.crab.data.model.CrabDTO
import com.norbevex.crab.domain.model.Crab
import com.norbevex.crab.presentation.viewmodel.CrabViewModel
import com.norbevex.toori.data.local.TooriDatabase
import com.norbevex.toori.data.model.TooriDTO
import com.norbevex.toori.domain.model.Toori
import com.norbevex.toori.presentation.viewModel.TooriDetailViewModel
import com.norbevex.toori.presentation.viewModel.TooriListViewModel
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomViewModelsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A row inserted as a Room DAO does it: off the main thread, in a transaction that tells the observers. */
    private fun insert(db: RoomDatabase, kind: Int, row: Any) = thread { db.runInTransaction { EntityInsertAdapter(db, kind).insert(row) } }.join()

    /** Runs the main looper until [read] gives what [done] wants (Room answers from its own threads). */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // Up to 300 tries 10 ms apart, about 3 s. Idling the main looper lets work posted to the
        // main thread run before each read.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        // When done is never met, the last value read is returned, so the assertion fails with the
        // actual state.
        return read()
    }

    @Test
    fun crabListFollowsTheCrabTable() {
        val db = Room.databaseBuilder(app, CrabDatabase::class.java, "crab").build()
        insert(db, 0, CrabDTO(sandbox = "s1", product = "p1", isActive = true))
        val vm = CrabViewModel(db.getCrabDao())
        // The first row gets the generated id 1, and a list that is still null means the state is
        // still loading.
        assertEquals(listOf(Crab(1, "s1", "p1", true)), await({ vm.state.value.data?.crabs }) { it != null })

        insert(db, 0, CrabDTO(sandbox = "s2", product = "p2", isActive = false))
        // The second insert must reach the existing ViewModel through observation, with ids 1 and
        // 2 in insertion order.
        assertEquals(listOf(1, 2), await({ vm.state.value.data!!.crabs.map { it.id } }) { it.size == 2 })
        db.close()
    }

    @Test
    fun tooriListIsNewestFirstAndDetailShowsOneToori() {
        val db = Room.databaseBuilder(app, TooriDatabase::class.java, "toori").build()
        insert(db, 1, TooriDTO(message = "old", header = "h", trace = null, date = 1))
        insert(db, 1, TooriDTO(message = "new", header = "h", trace = "at x", date = 2))

        val list = TooriListViewModel(db.getTooriDao())
        // The row with date 2 comes before the one with date 1, so the list is ordered newest
        // first.
        assertEquals(listOf("new", "old"), await({ list.uiState.value.data?.items?.map { it.message } }) { it != null })

        val detail = TooriDetailViewModel(db.getTooriDao(), SavedStateHandle(mapOf("id" to 1L)))
        // Id 1 is the first insert, the "old" row; its null trace comes back as an empty string in
        // Toori.
        assertEquals(Toori(1, "old", "h", "", 1), await({ detail.state.value }) { it !is State.Loading }.data!!.toori)
        db.close()
    }
}
