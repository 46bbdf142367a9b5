/*
 * Holds pending effect entries in a concurrent FIFO and hands them one at a time to the
 * EffectManager singleton. A volatile busy flag, set from outside through setDealing, decides
 * whether a newly added entry is dispatched at once or waits in the queue.
 */
package com.jalmezo.commonmodule.util.effect;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EffectQueue {
    public String TAG = EffectQueue.class.getSimpleName();
    private ConcurrentLinkedQueue<EffectEntity> mEntities = new ConcurrentLinkedQueue<EffectEntity>();
    private volatile boolean isDealing = false;

    public EffectQueue() {

    }

    /**
     * Enqueues first, then, only when not busy, polls the head and dispatches it, which may be an
     * older entry rather than this one; the result is always true.
     */
    public boolean addEntity(EffectEntity effectEntity) {
        mEntities.add(effectEntity);
        if (!isDealing) {
            setCurEffectEntity(removeEntity());
        }
        return true;
    }

    public void clear() {
        mEntities.clear();
    }

    public boolean isDealing() {
        return isDealing;
    }

    /**
     * poll yields null on an empty queue instead of throwing, so null means nothing is pending.
     */
    public EffectEntity removeEntity() throws NoSuchElementException {
        if (mEntities == null) {
            return null;
        }
        return mEntities.poll();
    }

    public boolean setCurEffectEntity(EffectEntity mCurEffectEntity) {
        if (mCurEffectEntity == null) {
            return false;
        }

        EffectManager effectManager = EffectManager.getInstance();
        effectManager.setCurEffectEntity(mCurEffectEntity);
        effectManager.checkSvga();
        return true;
    }

    public void setDealing(boolean isDealing) {
        this.isDealing = isDealing;
    }
}
