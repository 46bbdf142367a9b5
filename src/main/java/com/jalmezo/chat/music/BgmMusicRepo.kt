package com.jalmezo.chat.music

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.widget.CircularProgressView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The rooms' background music: the device's songs, and per source (1 the solo live, 2 the party
 * room) the chosen song and whether it plays, kept in preferences.
 */
class BgmMusicRepo {

    companion object {
        private val songs = ArrayList<BgmMusicBean>()
        private val client by lazy { OkHttpClient() }

        /** Reads the device's songs again. */
        @JvmStatic
        fun initialize() {
            val found = CommonTools.getMusicData(Utils.getApp()).songList
            synchronized(songs) {
                songs.clear()
                found.forEach { songs.add(BgmMusicBean(it.songName, it.path, it.duration.toLong())) }
            }
        }
    }

    private val store = SPUtils.getInstance("bgm_music")
    private val calls = ArrayList<Call>()

    fun getSongList(source: Int): ArrayList<BgmMusicBean> {
        if (songs.isEmpty()) initialize()
        synchronized(songs) { return ArrayList(songs) }
    }

    fun saveSelectedSong(source: Int, song: BgmMusicBean) {
        store.put("song_$source", GsonUtils.toJson(song))
    }

    /** The chosen song of the source, playing as its saved status says; null when none was chosen. */
    fun loadSavedSong(source: Int): BgmMusicBean? {
        val json = store.getString("song_$source", "")
        if (json.isEmpty()) return null
        val song = GsonUtils.fromJson(json, BgmMusicBean::class.java) ?: return null
        song.isPlaying = getSavedMusicStatus(source)
        return song
    }

    fun saveMusicStatus(source: Int, playing: Boolean) {
        store.put("status_$source", playing)
    }

    fun getSavedMusicStatus(source: Int): Boolean = store.getBoolean("status_$source", false)

    /** Downloads the song's address into the app's files, showing the share done; then it plays from there. */
    fun downloadMusic(song: BgmMusicBean, progress: CircularProgressView, onDone: () -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val call = client.newCall(Request.Builder().url(song.path).build())
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                synchronized(calls) { calls.remove(call) }
                if (!call.isCanceled()) main.post {
                    progress.progress = 0
                    ToastUtils.showShort("Download failed")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        onFailure(call, IOException("HTTP ${it.code}"))
                        return
                    }
                    val body = it.body ?: return
                    val dir = File(Utils.getApp().filesDir, "bgm").apply { mkdirs() }
                    val file = File(dir, song.songName ?: song.path.hashCode().toString())
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                if (total > 0) main.post { progress.progress = (done * 100 / total).toInt() }
                            }
                        }
                    }
                    synchronized(calls) { calls.remove(call) }
                    main.post {
                        song.path = file.absolutePath
                        onDone()
                    }
                }
            }
        })
    }

    fun cancelAllDownloads() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }
}
