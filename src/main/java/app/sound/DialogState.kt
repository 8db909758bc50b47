package app.sound

import android.media.MediaPlayer
import android.support.v4.media.session.SessionHolder
import app.chapter.LanguageTag
import app.core2.AppCompatUtils
import app.data.DatabaseProvider
import app.pinyin.DictionaryDatabase
import app.pinyin.SoundColumn
import app.settings.AppUtilsKt
import java.io.File
import text.TextKit

/**
 * Sound player of one screen. Plays recordings one after another: the bundled recording of the
 * dictionary entry idx in column col, else the downloaded recording of the reading (a pinyin or a
 * word); a reading with neither is requested for download, and the screen speaks it again when the
 * download notification arrives. A reading is keyed without its whitespace ("yì tiān" as "yìtiān"),
 * as SessionHolder.nonEmptyPinyins keys it.
 */
class DialogState {
    private val queue = ArrayDeque<Triple<Int, String, SoundColumn>>()
    private var player: MediaPlayer? = null

    /**
     * Plays the reading [text] of the entry at [idx] (0: no bundled entry), read from column
     * [col]; a new request replaces whatever is playing or queued.
     */
    fun playSound(idx: Int, text: String?, col: SoundColumn) {
        val key = text?.let { TextKit.removeWhitespace(it) } ?: return
        if (key.isEmpty()) return
        queue.clear()
        stop()
        queue.addLast(Triple(idx, key, col))
        playNext()
    }

    /** playSound under the name the result screens call. */
    fun show(idx: Int, text: String?, col: SoundColumn) = playSound(idx, text, col)

    /** Queues the reading [pinyin] after the current sound, [times] times (at least once). */
    fun playSoundRepeat(times: Int, pinyin: String) {
        val key = TextKit.removeWhitespace(pinyin)
        repeat(maxOf(times, 1)) { queue.addLast(Triple(0, key, SoundColumn.Pinyin1)) }
        if (player == null) playNext()
    }

    private fun playNext() {
        val (idx, key, col) = queue.removeFirstOrNull() ?: return
        // The bundled sound database is unzipped in the background on first use; until it is
        // there, the downloaded recordings are used.
        val sounds = (DictionaryDatabase.cache as Lazy<*>).value as DictionaryDatabase
        val bundled = if (idx > 0 && File(sounds.databasePath).exists()) {
            sounds.findSound(idx, col)?.pronData
        } else null
        val data = bundled ?: DatabaseProvider.getInstance().querySound(LanguageTag.zh_cn.value, key)
            ?.let { AppUtilsKt.copyFields(it).data }
        if (data == null || data.isEmpty()) {
            SessionHolder.processDictionaryWord(key, true, false)
            playNext()
            return
        }
        val file = File(AppCompatUtils.getAppContext().cacheDir, "play_sound.mp3")
        file.writeBytes(data)
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(file.absolutePath)
            mediaPlayer.setOnCompletionListener {
                stop()
                playNext()
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            stop()
            playNext()
        }
    }

    private fun stop() {
        player?.release()
        player = null
    }

    /** Queues the reading [text] of the entry at [idx], read from column [col], after the sounds already queued. */
    fun enqueue(idx: Int, text: String?, col: SoundColumn) {
        val key = text?.let { TextKit.removeWhitespace(it) } ?: return
        if (key.isEmpty()) return
        queue.addLast(Triple(idx, key, col))
        if (player == null) playNext()
    }

    /** The same as [enqueue]. */
    fun enqueueSound(idx: Int, text: String?, col: SoundColumn) = enqueue(idx, text, col)

    /** Drops the queued sounds and stops the one playing. */
    fun clear() {
        queue.clear()
        stop()
    }

    companion object {
        /** Queues the reading [text] (a pinyin or a word) on [state], from the Pinyin1 column. */
        @JvmStatic
        fun enqueueDefault(state: DialogState, idx: Int, text: String?) = state.enqueue(idx, text, SoundColumn.Pinyin1)
    }
}
