/*
 * Shows a bottom-sheet list of background songs for one source, where the user can download a
 * song, pick it, and play, pause or resume it on the Zego media player. onCreate reads the source
 * argument, loads that source's song list from the repo and marks the saved song through
 * syncSelection. bindView then binds the layout, builds the list, attaches the listeners and fills
 * the header. Playback state lives in currentSong, paused and each bean's isPlaying and isSelected
 * flags. Changes are saved to the repo per source and posted on EventBus as a playing-status
 * event.
 */
package com.jalmezo.chat.party.pagelist

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentSongListBinding
import com.jalmezo.chat.music.BgmMusicAdapter
import com.jalmezo.chat.music.BgmMusicBean
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.CircularProgressView
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.ZegoEngine
import org.greenrobot.eventbus.EventBus
class SongListFragment() : BaseBottomDialog() {

    private lateinit var binding: FragmentSongListBinding
    /**
     * Filled in onCreate and shared with the adapter, so the flags that syncSelection sets show up
     * in the rows.
     */
    private lateinit var data: ArrayList<BgmMusicBean>
    /**
     * Song shown in the header. It stays null until a saved song matches or the user picks one,
     * and while it is null the header play button does nothing.
     */
    private var currentSong: BgmMusicBean? = null
    private var adapter: BgmMusicAdapter? = null
    private val bgmSongRepo by lazy { BgmMusicRepo() }
    /**
     * Key for the repo's song list and saved state. It falls back to 1 when there are no
     * arguments.
     */
    private var source = 1
    /**
     * Set to true only by the header pause. It decides between resuming and reloading, and picking
     * a new song resets it.
     */
    private var paused = false

    companion object {
        /**
         * The source is stored under "source" and read back in onCreate.
         */
        fun newInstance(source: Int): SongListFragment {
            val fragment = SongListFragment()
            val args = Bundle()
            args.putInt("source", source)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupRecyclerView() {
        //数据为空处理
        binding.llMusicEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        // With no item animator, rows refreshed by notifyItemChanged or selectItem redraw without
        // a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = XLinearLayoutManager(requireContext()
            ,RecyclerView.VERTICAL,false)
        binding.recyclerView.setHasFixedSize(true)

        adapter = BgmMusicAdapter(data).apply {
            setup()
        }
        binding.recyclerView.adapter = adapter
    }

    private fun bindListener() {
        binding.imgPlayBtn.setOnClickListener(OnMultiClickListener {
            val song = currentSong ?: return@OnMultiClickListener
            // The flag is flipped first, and the branch below acts on its new value.
            song.isPlaying = !song.isPlaying
            binding.imgPlayBtn.isSelected = song.isPlaying
            if (!song.isPlaying) {
                binding.ivMusicCover.pause()
                ZegoEngine.getInstance().getMediaPlayer().pause()
                paused = true
                bgmSongRepo.saveMusicStatus(source, false)
                EventBus.getDefault().post(EventCenter(EventConstant.PARTY_MUSIC_PLAYING_STATUS, false))
            } else {
                binding.ivMusicCover.play()
                // Example: the dialog reopens on a saved song that is not playing, so paused is
                // false, and pressing play stops the player and reloads the song rather than
                // resuming.
                if (paused) {
                    ZegoEngine.getInstance().getMediaPlayer().resume()
                } else {
                    // not paused before: reload the current song
                    ZegoEngine.getInstance().getMediaPlayer().stop()
                    startPlayback(song)
                }
                bgmSongRepo.saveMusicStatus(source, true)
                EventBus.getDefault().post(EventCenter(EventConstant.PARTY_MUSIC_PLAYING_STATUS, true))
            }
        })

        // Rows with isSelected set are ignored. Other rows either download, start a new song, or
        // resume the current one.
        adapter?.setOnItemClickListener{gp, view, bean, i ->
            if (bean.isSelected){
                return@setOnItemClickListener
            }else{
                // Playback does not start here. When the repo's callback runs, only row i is
                // refreshed, and its progress view is the one passed in.
                if (bean.isNeedDownload){
                    val progress = view.findViewById<CircularProgressView>(R.id.progress)
                    //播放下载
                    bgmSongRepo.downloadMusic(bean, progress){
                        adapter?.notifyItemChanged(i)
                    }
                }else{
                    //就绪播放
                    val isNewSong = currentSong != bean
                    if (isNewSong){
                        //非同一首
                        ZegoEngine.getInstance().getMediaPlayer().stop()
                        binding.ivMusicCover.play()
                        bgmSongRepo.saveSelectedSong(source, bean)
                        currentSong = bean
                        paused = false
                        bean.isPlaying = true
                        adapter?.selectItem(i)
                        binding.songName.text = bean.songName
                        binding.songDuration.visibility = View.VISIBLE
                        binding.songDuration.text = CommonTools.getTimeFormat(bean.duration)
                        binding.imgPlayBtn.visibility = View.VISIBLE
                        binding.imgPlayBtn.isSelected = true
                        bgmSongRepo.saveMusicStatus(source, true)
                        startPlayback(bean)
                    }else{
                        // Same song: it acts only when the song is not playing, and it resumes the
                        // player without reloading.
                        if (!bean.isPlaying){
                            bean.isPlaying = true
                            binding.ivMusicCover.play()
                            //同一首
                            ZegoEngine.getInstance().getMediaPlayer().resume()
                            binding.imgPlayBtn.isSelected = true
                            bgmSongRepo.saveMusicStatus(source, true)
                            EventBus.getDefault().post(EventCenter(EventConstant.PARTY_MUSIC_PLAYING_STATUS, true))
                            AnalyticsLog.reportDataMusicInfo(1, 1, 0L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the saved song by path. When the saved song is null or its path is blank, no flags
     * change. If several songs share the path, the last one becomes currentSong.
     */
    fun syncSelection() {
        val saved = bgmSongRepo.loadSavedSong(source)
        if (saved != null && CMVerifyUtils.isNotBlank(saved.path)) {
            for (s in data) {
                if (s.path == saved.path) {
                    s.isSelected = true
                    s.isPlaying = saved.isPlaying
                    this.currentSong = s
                } else {
                    s.isPlaying = false
                    s.isSelected = false
                }
            }
        }
    }

    /**
     * Loads the song's path, and the callback result picks the branch. Result 0 turns on repeat,
     * starts the player, enables aux, then posts and saves true. Any other result marks the song
     * as not playing, stops the cover, clears the button, then posts and saves false.
     */
    fun startPlayback(song: BgmMusicBean) {
        ZegoEngine.getInstance().getMediaPlayer().loadResource(song.path) { i ->
            //0表示成功
            when (i) {
                0 -> {
                    AnalyticsLog.reportDataMusicInfo(1, 1, 0L)
                    ZegoEngine.getInstance().getMediaPlayer().enableRepeat(true)
                    ZegoEngine.getInstance().getMediaPlayer().start()
                    ZegoEngine.getInstance().getMediaPlayer().enableAux(true)
                    EventBus.getDefault().post(EventCenter(EventConstant.PARTY_MUSIC_PLAYING_STATUS, true))
                    bgmSongRepo.saveMusicStatus(source, true)
                }
                else -> {
                    //代表播放有问题
                    song.isPlaying = false
                    binding.ivMusicCover.pause()
                    binding.imgPlayBtn.isSelected = false
                    EventBus.getDefault().post(EventCenter(EventConstant.PARTY_MUSIC_PLAYING_STATUS, false))
                    bgmSongRepo.saveMusicStatus(source, false)
                }
            }
        }
    }

    /**
     * With no current song or a blank path, only the name label changes, and the duration and play
     * button keep their layout defaults. The cover spins only while the song is playing.
     */
    private fun updateSongInfo() {
        val song = currentSong
        if (song != null && CMVerifyUtils.isNotBlank(song.path)) {
            binding.songName.text = song.songName
            binding.songDuration.visibility = View.VISIBLE
            binding.songDuration.text = CommonTools.getTimeFormat(song.duration)
            binding.imgPlayBtn.visibility = View.VISIBLE
            binding.imgPlayBtn.isSelected = song.isPlaying
            if (song.isPlaying) {
                binding.ivMusicCover.play()
            }
        } else {
            binding.songName.text = resources.getText(R.string.label_party_no_playing)
        }
    }

    override fun getLayoutRes(): Int {
        return com.jalmezo.chat.R.layout.fragment_song_list
    }

    override fun bindView(v: View) {
        // Binding must come first because every helper reads it. The adapter must exist before
        // bindListener, or its item listener is skipped through adapter?.
        binding = DataBindingUtil.bind(v)!!
        ZegoEngine.getInstance().getMediaPlayer().getMediaInfo()
        setupRecyclerView()
        bindListener()
        updateSongInfo()
    }

    override fun getHeight(): Int {
        // Fixed sheet height of 391dp, converted to pixels.
        return ScreenUtils.dp2px(Utils.getApp(), 391f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0, not 1, when the bundle exists but has no "source" key.
        source = arguments?.getInt("source") ?: 1
        // The list must be loaded before syncSelection walks it.
        data = bgmSongRepo.getSongList(source)
        syncSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending downloads are cancelled together with the view, because their callbacks refresh
        // adapter rows.
        bgmSongRepo.cancelAllDownloads()
    }
}
