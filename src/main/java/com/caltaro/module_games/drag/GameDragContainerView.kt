/*
 * Hosts floating game entry views and a live-task view in one layout, and forwards taps on the
 * entries to a single DragClickListener as numeric game codes. Callers pick the visible entry
 * through switchDragView, which tracks it in currentDragView and does nothing while the live-task
 * view is visible. Race calls go to one of two race views, chosen by User.get().raceGameType each
 * time a call is made. updateDrag stores the biz code that showTaskDrag later sends to the
 * controller, so it should run before tasks are requested.
 */
package com.caltaro.module_games.drag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.caltaro.games.R
import com.caltaro.games.databinding.GameDragContainerBinding
import com.caltaro.module_games.drag.control.GameDragController
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveTaskNotify
import com.jalmezo.commonmodule.util.OnMultiClickListener

import callback.DragClickListener
import callback.LiveTaskCallback

/**
 * Game drag container view for game drag views
 * Manages multiple drag views for different game types
 */
class GameDragContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: GameDragContainerBinding
    private var clickListener: DragClickListener? = null
    private var bizCode = ""
    private var index = 0
    private var offset = 0
    private var currentDragView: View? = null
    /**
     * Fetched from the shared instance on first use, which is the first showTaskDrag call.
     */
    private val gameDragController: GameDragController by lazy {
        GameDragController.getInstance()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this so the inflated layout's views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.game_drag_container, this, true)
        
        // Set click listeners for child views
        binding.topWheelDragView.setOnClickListener(OnMultiClickListener {
            // Each code sent here is the gameType that switchDragView maps to the same view, e.g.
            // 7 for topWheelDragView.
            clickListener?.onClick(7)
        })

        binding.appleMasterDragView.setOnClickListener(OnMultiClickListener {
            clickListener?.onClick(6)
        })

        binding.lucky28ProDragView.setOnClickListener(OnMultiClickListener {
            clickListener?.onClick(16)
        })

        binding.bucketLuckyDragView.setOnClickListener(OnMultiClickListener {
            clickListener?.onClick(8)
        })

        binding.race3DGameDragView.setOnClickListener(OnMultiClickListener {
            clickListener?.onClick(5)
        })

        binding.raceGameDragView.setOnClickListener(OnMultiClickListener {
           // Both race views report 2, matching the single race code that switchDragView resolves
           // to either view.
           clickListener?.onClick(2)
        })

        binding.luckyRaceDragView.setOnClickListener(OnMultiClickListener {
            clickListener?.onClick(2)
        })
    }

    /**
     * raceGameType 2 sends only the picture list to luckyRaceDragView; any other value sends
     * carUsers to raceGameDragView.
     */
    fun showRacing(carUsers: MutableList<Int>?,carUserPicList: String) {
        if (User.get().raceGameType == 2) {
            binding.luckyRaceDragView.showRacing(carUserPicList)
        } else {
            binding.raceGameDragView.showRacing(carUsers)
        }
    }

    fun startBetting(carUsers: MutableList<Int>?,time: Int,carUserPicList: String) {
        if (User.get().raceGameType == 2) {
            binding.luckyRaceDragView.betting(time, carUserPicList)
        } else {
            binding.raceGameDragView.betting(carUsers, time)
        }
    }

    fun showResult(first: Int, second: Int, third: Int,carUserPicList: String) {
        if (User.get().raceGameType == 2) {
            // The lucky race view gets second and third place plus the picture list; first is not
            // passed to it.
            binding.luckyRaceDragView.showResult(second, third,carUserPicList)
        } else {
            binding.raceGameDragView.showResult(first, second, third)
        }
    }
    
    /**
     * Set click listener for drag views
     */
    fun setOnClickListener(listener: DragClickListener?) {
        // This overload takes a DragClickListener, which the child tap handlers call; passing null
        // makes taps do nothing.
        this.clickListener = listener
    }
    
    /**
     * Refresh task drag view visibility
     * @param showTaskIcon Whether to show task drag view
     */
    fun refreshTaskDrag(showTaskIcon: Boolean) {
        // False does nothing, so it never hides a task view that is already shown.
        if (showTaskIcon) {
            showTaskDrag()
        }
    }
    
    /**
     * Reset live task drag view
     */
    fun resetLiveTaskDrag() {
        binding.liveTaskDragView.getNextTaskInfo()
    }
    
    /**
     * Show task drag view
     */
    fun showTaskDrag() {
        gameDragController.getLiveTaskInfo(bizCode, {
            // A taskId of 0 means no task: the task view is hidden and the game entries keep their
            // visibility.
            if (it.taskId == 0L) {
                binding.liveTaskDragView.visibility = View.GONE
                return@getLiveTaskInfo
            }
            
            // Hide other drag views
            binding.bucketLuckyDragView.visibility = View.GONE
            binding.race3DGameDragView.visibility = View.GONE
            binding.topWheelDragView.visibility = View.GONE
            binding.appleMasterDragView.visibility = View.GONE
            binding.lucky28ProDragView.visibility = View.GONE
            binding.raceGameDragView.visibility = View.GONE
            binding.luckyRaceDragView.visibility = View.GONE
            // The seven game entries are hidden, but currentDragView is left unchanged.
            binding.liveTaskDragView.showTaskInfo(it)
        }, {
            // On failure, only the task view is hidden.
            binding.liveTaskDragView.visibility = View.GONE
        })
    }
    
    /**
     * Switch drag view by game type
     * @param gameType Game type
     * @param visible Whether to show
     */
    fun switchDragView(gameType: Int, visible: Boolean) {
        // If live task is visible, don't switch other drag views
        if (binding.liveTaskDragView.visibility == View.VISIBLE) {
            return
        }

        val isRaceGame = currentDragView == binding.raceGameDragView

        // A hide request for type 2 while the regular race view is current hides it directly,
        // whatever raceGameType is now.
        if (isRaceGame && !visible && gameType == 2) {
            binding.raceGameDragView.visibility = View.GONE
            currentDragView = null
            return
        }
        
        val targetView = when (gameType) {
            8 -> binding.bucketLuckyDragView
            5 -> binding.race3DGameDragView
            7 -> binding.topWheelDragView
            6 -> binding.appleMasterDragView
            16 -> binding.lucky28ProDragView
            2 -> {
                if (User.get().raceGameType == 2) {
                    binding.luckyRaceDragView
                } else {
                    binding.raceGameDragView
                }
            }

            else -> null
        }
        
        if (!visible) {
            // Only hide if not currently showing the target view
            if (currentDragView != targetView) {
                // Example: with topWheelDragView current, switchDragView(6, false) hides it and
                // clears currentDragView, while switchDragView(7, false) leaves it shown.
                currentDragView?.visibility = View.GONE
                currentDragView = null
            }
        } else {
            // When showing, hide all other views explicitly
            binding.raceGameDragView.visibility = if (targetView == binding.raceGameDragView) View.VISIBLE else View.GONE
            binding.luckyRaceDragView.visibility = if (targetView == binding.luckyRaceDragView) View.VISIBLE else View.GONE
            binding.race3DGameDragView.visibility = if (targetView == binding.race3DGameDragView) View.VISIBLE else View.GONE
            binding.bucketLuckyDragView.visibility = if (targetView == binding.bucketLuckyDragView) View.VISIBLE else View.GONE
            binding.topWheelDragView.visibility = if (targetView == binding.topWheelDragView) View.VISIBLE else View.GONE
            binding.appleMasterDragView.visibility = if (targetView == binding.appleMasterDragView) View.VISIBLE else View.GONE
            binding.lucky28ProDragView.visibility = if (targetView == binding.lucky28ProDragView) View.VISIBLE else View.GONE
            
            currentDragView = targetView
        }
    }
    
    /**
     * Sets the listener of the live task drag view
     * @param listener Callback
     */
    fun setLiveTaskListener(listener: LiveTaskCallback?) {
        binding.liveTaskDragView.setTaskListener(listener)
    }
    
    /**
     * Update draggable container state
     * @param bizCode Biz code
     */
    fun updateDrag(bizCode: String, managerIndex: Int, managerId: Int) {
        // Updates without asking the child views to refresh their task.
        updateDrag(bizCode, managerIndex, managerId, false)
    }
    
    /**
     * Update draggable container state
     * @param bizCode Biz code
     */
    fun updateDrag(bizCode: String, index: Int, managerId: Int, refreshTask: Boolean) {
        this.bizCode = bizCode
        this.index = index
        // managerId is kept in offset and passed unchanged to the child views.
        this.offset = managerId
        
        // Only the bucket and 3D race views receive the biz code with index and managerId; the
        // task view gets only the biz code.
        binding.bucketLuckyDragView.bindBizCode(bizCode, index, managerId, refreshTask)
        binding.liveTaskDragView.setBizCode(bizCode)
        binding.race3DGameDragView.bindBizCode(bizCode, index, managerId, refreshTask)
    }

    /**
     * Passes a live task notification to the live task drag view
     */
    fun onLiveTaskNotify(event: EventLiveTaskNotify) {
        // Notifications are passed to the task view even when it is hidden.
        binding.liveTaskDragView.onLiveTaskNotify(event)
    }

    companion object
}
