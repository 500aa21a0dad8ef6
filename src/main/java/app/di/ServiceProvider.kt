/*
 * Resolves one dependency per numeric id for AppComponent and builds a fresh object on every
 * get(). Any caching comes only from the SingleCheck or DoubleCheck wrapper the component puts
 * around it.
 */
package app.di

import androidx.room.Room
import javax.inject.Provider
import com.norbevex.crab.data.local.CrabDatabase
import com.norbevex.toori.data.local.TooriDatabase
import com.valrino.domain.config.usecase.GetAdIdUseCase
import com.valrino.domain.config.usecase.GetAfcnUseCase
import com.valrino.domain.user.usecase.GetJwtUseCase

class ServiceProvider(@JvmField val component: AppComponent, @JvmField val id: Int) :
    Provider<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (id) {
        0 -> ModuleHolder(this)
        1 -> GetJwtUseCase(AppComponent.provideUserRepository(component))
        2 -> GetAfcnUseCase(AppComponent.provideConfigRepository(component))
        3 -> GetAdIdUseCase(AppComponent.provideConfigRepository(component))
        6 -> (component.crabDatabaseProvider.get() as CrabDatabase).getCrabDao()
        // The name is the database file name, so changing it opens a new, empty database.
        7 -> Room.databaseBuilder(component.context, CrabDatabase::class.java, "crab").build()
        8 -> (component.tooriDatabaseProvider.get() as TooriDatabase).getTooriDao()
        9 -> Room.databaseBuilder(component.context, TooriDatabase::class.java, "toori").build()
        else -> throw AssertionError(id)
    }
}
