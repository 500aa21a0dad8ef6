/*
 * Implements RecommendationSyncTask over androidx.tvprovider's PreviewChannelHelper. Channels are
 * found by their internal provider id, published and updated, and programs are published and
 * deleted per channel. Channels and programs both carry the domain id as their internal provider
 * id, which is what findChannelId matches on. insertChannel also saves the new channel id to the
 * recommendations repository.
 */
package com.norbevex.recommendation.service

import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.PreviewChannel
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.PreviewProgram
import com.norbevex.recommendation.model.ChannelData
import com.norbevex.recommendation.model.ProgramData
import kotlinx.coroutines.runBlocking
import repository.SportRecommendationsRepository

/** The app's channel and programs in the TV provider; a new channel's id is kept in the recommendations store. */
class RecommendationRepositoryImpl(
    private val context: Context,
    private val repository: SportRecommendationsRepository,
) : RecommendationSyncTask {
    /**
     * One helper, built from the context, serves every provider call below.
     */
    private val helper = PreviewChannelHelper(context)

    /**
     * Scans every channel of this app and returns null when none carries this internal id.
     */
    override fun findChannelId(id: String): Long? =
        helper.getAllChannels().firstOrNull { it.internalProviderId == id }?.id

    override fun removeChannelPrograms(channelId: Long) = deleteProgramsForChannel(channelId)

    override fun insertChannel(channel: ChannelData): Long? {
        val id = helper.publishChannel(channel.toPreviewChannel())
        // runBlocking blocks the calling thread until the suspend save finishes, so the id is
        // stored before it is returned.
        runBlocking { repository.saveChannelId(id) }
        return id
    }

    override fun updateChannel(channelId: Long, channel: ChannelData) =
        helper.updatePreviewChannel(channelId, channel.toPreviewChannel())

    /**
     * Programs are deleted one by one, each by its own provider id.
     */
    override fun deleteProgramsForChannel(channelId: Long) =
        helper.getPreviewPrograms(channelId).forEach { helper.deletePreviewProgram(it.id) }

    override fun insertProgram(channelId: Long, program: ProgramData) {
        // The provider id of the published program is written back into program.pId.
        program.pId = helper.publishPreviewProgram(
            PreviewProgram.Builder()
                .setChannelId(channelId)
                .setTitle(program.title)
                .setDescription(program.description)
                .setPosterArtUri(Uri.parse(program.posterUrl))
                .setIntentUri(Uri.parse(program.linkIntent))
                .setInternalProviderId(program.id)
                .setLive(program.isLive)
                .build()
        )
    }

    /**
     * The logo is an android.resource URI built from this package's name and the channel's
     * iconRes.
     */
    private fun ChannelData.toPreviewChannel() = PreviewChannel.Builder()
        .setDisplayName(title)
        .setAppLinkIntentUri(Uri.parse(appLinkIntent))
        .setInternalProviderId(id)
        .setLogo(Uri.parse("android.resource://${context.packageName}/$iconRes"))
        .build()
}
