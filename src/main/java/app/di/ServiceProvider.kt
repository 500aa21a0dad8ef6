package app.di

import androidx.room.Room
import config.AppConfigModule
import chatevents.ChatEventFactory
import com.norbevex.crab.data.local.CrabDatabase
import com.norbevex.toori.data.local.TooriDatabase
import com.valrino.data.chat.local.ChatDatabase
import com.valrino.domain.config.usecase.GetAdIdUseCase
import com.valrino.domain.config.usecase.GetAfcnUseCase
import com.valrino.domain.user.usecase.GetJwtUseCase
import com.google.common.collect.ImmutableMap
import dependency.CachedSource
import dependency.InstanceSource
import handler.ChatHandlers
import mapper.ActionMapper
import mapper.EventMapper
import socket.SocketEventHandler

class ServiceProvider(@JvmField val component: AppComponent, @JvmField val id: Int) :
    InstanceSource<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (id) {
        0 -> ModuleHolder(this)
        1 -> GetJwtUseCase(AppComponent.provideUserRepository(component))
        2 -> GetAfcnUseCase(AppComponent.provideConfigRepository(component))
        3 -> GetAdIdUseCase(AppComponent.provideConfigRepository(component))
        4 -> (component.chatDatabaseProvider.get() as ChatDatabase).chatDao()
        5 -> Room.databaseBuilder(component.appModule.value as MainApplication, ChatDatabase::class.java, "chat").build()
        6 -> (component.crabDatabaseProvider.get() as CrabDatabase).getCrabDao()
        7 -> Room.databaseBuilder(component.appModule.value as MainApplication, CrabDatabase::class.java, "crab").build()
        8 -> (component.tooriDatabaseProvider.get() as TooriDatabase).getTooriDao()
        9 -> Room.databaseBuilder(component.appModule.value as MainApplication, TooriDatabase::class.java, "toori").build()
        10 -> {
            val socketHandlers = component.socketHandlers.get() as Map<String, SocketEventHandler>
            AppConfigModule.provideMoshi()
            val joinRoomMapper = ActionMapper(1)
            AppConfigModule.provideMoshi()
            val messageMapper = EventMapper(2)
            AppConfigModule.provideMoshi()
            val deleteMessageMapper = ActionMapper(0)
            AppConfigModule.provideMoshi()
            val clearHistoryMapper = EventMapper(0)
            AppConfigModule.provideMoshi()
            val eventMappers = ImmutableMap.of<String, Any>(
                "join_room", joinRoomMapper,
                "message", messageMapper,
                "deleteMessage", deleteMessageMapper,
                "clearMessageHistory", clearHistoryMapper,
                "team_select", EventMapper(1),
            )
            AppConfigModule.provideMoshi()
            val joinRoomFactory = ChatEventFactory()
            AppConfigModule.provideMoshi()
            val messageFactory = ChatEventFactory()
            AppConfigModule.provideMoshi()
            val deleteMessageFactory = ChatEventFactory()
            AppConfigModule.provideMoshi()
            val clearHistoryFactory = ChatEventFactory()
            AppConfigModule.provideMoshi()
            val eventFactories = ImmutableMap.of<String, ChatEventFactory>(
                "join_room", joinRoomFactory,
                "message", messageFactory,
                "deleteMessage", deleteMessageFactory,
                "clearMessageHistory", clearHistoryFactory,
                "team_select", ChatEventFactory(),
            )
            ChatHandlers(socketHandlers, eventMappers, eventFactories)
        }
        11 -> {
            val builder = ImmutableMap.builderWithExpectedSize<String, SocketEventHandler>(16)
            AppConfigModule.provideMoshi()
            builder.put("join_room", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("message", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("deleteMsg", SocketEventHandler())
            builder.put("clearHistory", SocketEventHandler())
            builder.put("connect", SocketEventHandler())
            CachedSource.lazy(component.socketHandlers)
            builder.put("customMsg", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("createPoll", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("updatePoll", SocketEventHandler())
            builder.put("deletePoll", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("endPoll", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("statusChat", SocketEventHandler())
            builder.put("disconnect", SocketEventHandler())
            builder.put("connect_error", SocketEventHandler())
            builder.put("reconnect_failed", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("banUser", SocketEventHandler())
            AppConfigModule.provideMoshi()
            builder.put("emoteOnly", SocketEventHandler())
            builder.build()
        }
        else -> throw AssertionError(id)
    }
}
