// Stand-in for androidx.tvprovider's PreviewChannelHelper (the TV provider library is not served; the host supplies it).
// The TV provider's tables are kept in memory, one set per application.
package androidx.tvprovider.media.tv

import android.content.Context
import java.util.WeakHashMap

class PreviewChannelHelper(context: Context) {
    private class Tables {
        var nextId = 1L
        val channels = LinkedHashMap<Long, PreviewChannel>()
        val programs = LinkedHashMap<Long, PreviewProgram>()
    }

    private val tables = synchronized(allTables) { allTables.getOrPut(context.applicationContext) { Tables() } }

    fun getAllChannels(): List<PreviewChannel> = synchronized(tables) { tables.channels.values.toList() }

    fun publishChannel(channel: PreviewChannel): Long = synchronized(tables) {
        val id = tables.nextId++
        tables.channels[id] = channel.withId(id)
        id
    }

    fun updatePreviewChannel(channelId: Long, update: PreviewChannel) {
        synchronized(tables) { if (channelId in tables.channels) tables.channels[channelId] = update.withId(channelId) }
    }

    fun publishPreviewProgram(program: PreviewProgram): Long = synchronized(tables) {
        val id = tables.nextId++
        tables.programs[id] = program.withId(id)
        id
    }

    fun deletePreviewProgram(programId: Long) {
        synchronized(tables) { tables.programs.remove(programId) }
    }

    /** Stands for the provider query `TvContractCompat.buildPreviewProgramsUriForChannel(channelId)`. */
    fun getPreviewPrograms(channelId: Long): List<PreviewProgram> =
        synchronized(tables) { tables.programs.values.filter { it.channelId == channelId } }

    private companion object {
        val allTables = WeakHashMap<Context, Tables>()
    }
}
