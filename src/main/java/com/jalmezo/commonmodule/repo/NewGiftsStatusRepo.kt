/*
 * Keeps, per scene type, the set of gift type IDs flagged as having new gifts, and shares it
 * through one lazily created instance. cacheNewGiftTypes replaces a scene's set from the group
 * items. markGiftRead removes one ID locally before reporting it to the server, and a failed
 * report puts the ID back. One fair lock guards every access to the map. fetchSceneNewGifts only
 * queries the server and does not touch the cache.
 */
package com.jalmezo.commonmodule.repo

import androidx.lifecycle.LifecycleOwner
import com.jalmezo.commonmodule.entity.GiftGroupItem
import com.jalmezo.commonmodule.entity.GiftStatusUpdateResult
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain

/**
 * 新礼物状态管理中心
 *
 * - 缓存每个场景下带有新礼物标记的礼物类型ID集合
 * - 缓存由 [cacheNewGiftTypes] 写入
 */
class NewGiftsStatusRepo private constructor() {

  companion object {
    @Volatile
    private var instance: NewGiftsStatusRepo? = null

    @JvmStatic
    fun getInstance(): NewGiftsStatusRepo {
      // Double-checked locking: @Volatile makes the assignment visible to threads that read the
      // field outside the synchronized block.
      return instance ?: synchronized(this) {
        instance ?: NewGiftsStatusRepo().also { instance = it }
      }
    }
  }

  /**
   * Fair mode grants the lock to waiting threads in arrival order.
   */
  private val lock = ReentrantLock(true)

  /** sceneType -> 带新礼物标记的 typeId 集合 */
  private val newGiftTypesByScene = HashMap<Int, HashSet<Int>>(8)

  /**
   * 拉取指定场景的新礼物标记，结果通过 [callback] 回调
   */
  fun fetchSceneNewGifts(sceneType: Int, lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit): Unit {
    // Both success and error are delivered through the same callback, and any error reports false.
    HttpCommonWrapper
      .getSceneNewGifts(sceneType).lifeOnMain(lifecycleOwner).subscribe({ callback(it.toBoolean()) }, { callback(false) })
  }

  /**
   * 在点击指定分类时调用。
   * - 如果该分类在场景缓存中标记有新礼物，则本地移除该标记，并异步上报服务端
   *
   * @param sceneType 场景类型
   * @param giftTypeId 分类(礼物类型ID)
   */
  fun markGiftRead(
    sceneType: Int,
    giftTypeId: Int,
    owner: LifecycleOwner,
    result: (GiftStatusUpdateResult) -> Unit
  ) {
    lock.withLock {
      // Nothing is sent when the scene was never cached or the ID is not flagged, so repeated
      // clicks report only once.
      val hasMark = newGiftTypesByScene[sceneType]?.contains(giftTypeId) == true
      if (!hasMark) return

      // 1. 本地移除标记
      newGiftTypesByScene[sceneType]?.remove(giftTypeId)

      // 2. 异步上报服务端
      updateSceneNewGiftsStatus2(sceneType, giftTypeId, owner, result)
    }

  }

  fun updateSceneNewGiftsStatus2(
    sceneType: Int,
    giftTypeId: Int,
    owner: LifecycleOwner,
    result: (GiftStatusUpdateResult) -> Unit
  ) {
    // On success only the result is forwarded. On error the ID is re-added under the lock, but
    // only if the scene still has a set, so a later click can retry.
    HttpCommonWrapper.updateSceneNewGiftsStatus(sceneType, giftTypeId)
      .life(owner).subscribe({ result(it) }, {
        lock.withLock { newGiftTypesByScene[sceneType]?.add(giftTypeId) }
      })
  }

  /**
   * 刷新该场景下带新标记的分类集合缓存。
   */
  fun cacheNewGiftTypes(sceneType: Int, items: List<GiftGroupItem>): Unit {
    // A fresh set replaces the scene's previous one rather than merging. An empty list clears
    // every mark for the scene, and duplicate typeIds collapse to one entry.
    val newTypeIds = HashSet<Int>()
    val itemsToProcess = items.filter {
      it.hasNewGifts
    }
    itemsToProcess.forEach { giftGroupItem ->
      newTypeIds.add(giftGroupItem.typeId)
    }
    lock.withLock { newGiftTypesByScene[sceneType] = newTypeIds }
  }
}
