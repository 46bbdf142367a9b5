/*
 * A test screen that feeds mock chat messages into a danmaku view: one button sends a single
 * random message, another toggles a self-rescheduling stream of them on a main-thread handler, and
 * a third asks the view to refresh for a room change. The streaming flag and the shared handler
 * together keep at most one chain of delayed sends alive, and onDestroy clears both.
 */
package com.jalmezo.commonmodule.widget.danmaku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.jalmezo.commonmodule.databinding.ActivityDanmakuTestBinding
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import java.util.Random

class DanmakuTestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDanmakuTestBinding
    private val mainHandler = Handler(Looper.getMainLooper())
    private var isAutoStreaming = false
    private val random = Random()

    // 模拟弹幕数据
    private val mockAvatars = listOf(
        "https://images.example/test/videolivecover/aliyunupload/2025/06/09/14/pic_174944987514396ad55b7d9224a8e9dd79862fa045713.jpg",
        "https://images.example/test/videolivecover/aliyunupload/2025/06/09/14/pic_174944987514396ad55b7d9224a8e9dd79862fa045713.jpg",
        "https://images.example/test/videolivecover/aliyunupload/2025/06/09/14/pic_174944987514396ad55b7d9224a8e9dd79862fa045713.jpg",

        )

    private val mockTexts = listOf(
        "Hello World! 🚀https://images.example/test/videolivecover/aliyunupload/2025/06/09/14/pic_174944987514396ad55b7d9224a8e9dd79862fa045713.jpghttps://images.example/test/videolivecover/aliyunupload/2025/06/09/14/pic_174944987514396ad55b7d9224a8e9dd79862fa045713.jpg",

        )

    companion object {
        // Lets Java callers use DanmakuTestActivity.launch(context) without going through the
        // companion instance.
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, DanmakuTestActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDanmakuTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initListeners()
    }

    private fun initListeners() {
        binding.btnSendSingle.setOnClickListener {
            sendMockDanmaku()
        }

        binding.btnAutoStream.setOnClickListener {
            isAutoStreaming = !isAutoStreaming
            binding.btnAutoStream.text = if (isAutoStreaming) "Stop Auto Stream" else "Start Auto Stream"

            // Any pending send is dropped first, so only one chain runs; only turning the
            // stream on starts it again.
            mainHandler.removeCallbacksAndMessages(null)
            if (isAutoStreaming) {
                startAutoStream()
            }
        }
        binding.btnChangeRoom.setOnClickListener {
            binding.danmakuView.changeRoomRefresh();
        }
    }

    private fun sendMockDanmaku() {
        // nextInt(10) yields 0..9, and only 8 or 9 pass this test.
        val isVip = random.nextInt(10) > 7 // 20%概率是当前用户

        val liveMsgEntity = LiveMsgEntity().apply {
            // Other senders get an id from 10000 to 109998, since nextInt(99999) returns 0..99998.
            userid = if (isVip) User.get().userId else random.nextInt(99999) + 10000L
            userpic = mockAvatars[random.nextInt(mockAvatars.size)]
            // Avatar and text are picked independently, so any avatar can pair with any text.
            content = "[svip]" + mockTexts[random.nextInt(mockTexts.size)]
            currentVipLevel = 1
            type = 2
        }

        binding.danmakuView.addDanmaku(liveMsgEntity)
    }

    private fun startAutoStream() {
        // A callback already queued when streaming was switched off ends the chain here instead of
        // sending again.
        if (!isAutoStreaming) return

        sendMockDanmaku()

        // 随机0.5-1.5秒发送下一条
        val delay = (random.nextInt(1000) + 500).toLong()
        // Each send schedules only the next one, so the stream is a chain of single delayed posts
        // rather than a repeating timer.
        mainHandler.postDelayed({
            startAutoStream()
        }, delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag and every pending post stops queued sends from touching the view after
        // the activity is destroyed.
        isAutoStreaming = false
        mainHandler.removeCallbacksAndMessages(null)
    }
}
