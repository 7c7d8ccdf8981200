/*
 * Keeps a list of adapter positions whose rows need a countdown and drives them all from one
 * RxJava interval that ticks once a second on the main thread. An AdapterDataObserver registered
 * in the constructor shifts, drops or clears the stored positions as items are inserted, removed,
 * moved or fully changed, so each entry keeps pointing at the same row. On each tick, each visible
 * tracked row is either handed to an OnTimeCollectListener or, when none is set, refreshed and has
 * its CountDownBean value lowered by one. Rows whose value reaches zero are dropped. The timer
 * starts when the first position is added and disposes itself once the list is empty.
 */
package com.bririlor.user.im.list;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.service.model.vo.ConversationListItemVo;
import com.bririlor.service.model.vo.CountDownBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 针对RecyclerView 倒计时使用
 */
public class RvCountDownHelper {
    /**
     * 需要倒计时的位置集合
     */
    private List<Index> countDownPositions = new ArrayList<>();

    /**
     * 倒计时任务
     */
    private Disposable countDownTask;

    private RecyclerView recyclerView;
    private OnTimeCollectListener mListener;
    private MsgListAdapter rvAdapter;


    /**
     * Positions are plain ints, so without the observer below they would point at other rows after
     * any insert, remove or move.
     */
    public RvCountDownHelper(MsgListAdapter rvAdapter, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.rvAdapter = rvAdapter;
        rvAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full change carries no range, so every tracked position is discarded and
                // callers must add them again.
                removeAllPosition();
                super.onChanged();
                Log.d("AdapterDataObserver", "onChanged");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeChanged");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                Log.d("AdapterDataObserver", "onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // 在插入位置后的所有数据，全部向后移动
                // 对于需要定时去的，我需要对关注的更新
                for (Index countDownPosition : countDownPositions) {
                    // Example: with tracked positions [2, 5], inserting 2 items at 3 gives [2, 7].
                    if (countDownPosition.index >= positionStart) {
                        countDownPosition.index += itemCount;
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeInserted");

            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {

                // Walks backwards because removeCountDownPosition deletes from this same list, and
                // a forward loop would then skip the entry after each removal. Example: with [1,
                // 4, 9], removing 2 items at 3 turns 9 into 7, drops 4 and keeps 1.
                for (int i = countDownPositions.size() - 1; i >= 0; i--) {
                    Index temp = countDownPositions.get(i);
                    if (temp.index >= (positionStart + itemCount)) {
                        temp.index = temp.index - itemCount;
                        continue;
                    }
                    if (temp.index >= positionStart) {
                        removeCountDownPosition(temp.index);
                        continue;
                    }
                }
                super.onItemRangeRemoved(positionStart, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeRemoved");
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

                Log.d("ItemMove", "frompos =" + fromPosition + " toPos =" + toPosition + " itemCount= " + itemCount);
                // Example: moving 2 to 5 turns a stored 2 into 5 and stored 3, 4, 5 into 2, 3, 4;
                // itemCount is only logged.
                for (Index countDownPosition : countDownPositions) {
                    // The moved entry takes toPosition. Entries between the two positions shift
                    // by one toward fromPosition. RecyclerView moves a single item at a time.
                    if (countDownPosition.index == fromPosition) {
                        countDownPosition.index = toPosition;
                        continue;
                    } else if (fromPosition < toPosition && countDownPosition.index > fromPosition
                            && countDownPosition.index <= toPosition) {
                        countDownPosition.index -= 1;
                        continue;
                    } else if (fromPosition > toPosition && countDownPosition.index >= toPosition
                            && countDownPosition.index < fromPosition) {
                        countDownPosition.index += 1;
                        continue;
                    }
                }

                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeMoved");
            }
        });
    }

    /**
     * Setting a listener switches each tick from the built-in refresh and decrement to the
     * callback.
     */
    public void setOnTimeCollectListener(OnTimeCollectListener l) {
        this.mListener = l;
    }
    /**
     * 增加某个位置的倒计时记录
     */

    public void addPosition2CountDown(int pos) {
        Index addPos = new Index(pos);
        // contains relies on Index.equals, which compares only the position, so a position already
        // tracked is neither added again nor restarts the timer.
        if (countDownPositions.contains(addPos)) {
        } else {
            Log.d("倒计时--", "新增pos" + pos);
            countDownPositions.add(addPos);
            // Subscribes only when no live task exists, so repeated adds share one interval.
            startCountDown();
        }
    }

    /**
     * 删除某个位置的倒计时记录
     */

    public void removeCountDownPosition(int pos) {
        boolean result = false;
        try {
            // Matches by position through Index.equals; result is false when the position was not
            // tracked.
            result = countDownPositions.remove(new Index(pos));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("倒计时--", "移除posresult = " + result);
    }

    /**
     * 更新数据了，清空
     */
    public void removeAllPosition() {
        countDownPositions.clear();
        Log.d("CountDown", "移除所有标记位置");
    }

    /**
     * 发起计时
     */

    public void startCountDown() {
        if (countDownTask == null || countDownTask.isDisposed()) {
            // The zero initial delay makes the first tick fire at once. observeOn puts every tick
            // on the main thread, where the list and views are touched.
            countDownTask = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                Log.d("倒计时--", "cur aLong= " + aLong);
                // 接收到一个时，处理
                if (countDownTask.isDisposed()) {
                    return;
                }
                if (countDownPositions.isEmpty()) {
                    // Once disposed, the next addPosition2CountDown finds isDisposed true and
                    // starts a new subscription.
                    countDownTask.dispose();
                    return;
                }
                Iterator<Index> iterator = countDownPositions.iterator();
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Without a layout manager or adapter the rows cannot be reached, so the timer
                // ends.
                if (lm == null || rvAdapter == null || recyclerView == null) {
                    countDownTask.dispose();
                    return;
                }
                while (iterator.hasNext()) {
                    Index next = null;
                    try {
                        next = iterator.next();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (next == null) {
                        continue;
                    }
                    // findViewByPosition only finds laid-out rows, so offscreen positions are
                    // neither refreshed nor decremented, and their countdown pauses until they
                    // show again.
                    View itemView = lm.findViewByPosition(next.index);
                    if (itemView != null) {
                        if (mListener != null) {
                            // On this path nothing is decremented or removed here; the listener
                            // owns the update.
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForPosition(next.index);
                            mListener.onTimeCollect(viewHolder, next.index);
                        } else {
                            // Requests a partial rebind of the row with payload 5 on every tick.
                            rvAdapter.notifyItemChanged(next.index, 5);
                            // 逻辑递减
                            ConversationListItemVo item = rvAdapter.getItemOrNull(next.index);
                            if (item != null) {
                                CountDownBean countDownBean = item.getCountDownBean();
                                if (countDownBean != null) {
                                    long countDownEndTime = countDownBean.getCountDownEndTime();
                                    // A value already at or below zero means the countdown is
                                    // over, so the position stops being tracked.
                                    if (countDownEndTime <= 0) {
                                        Log.d("倒计时--", "逻辑递减_startCountDown11" + countDownEndTime);
                                        try {
                                            // Removing through the iterator lets the loop continue
                                            // without a ConcurrentModificationException.
                                            iterator.remove();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // The field acts as a count lowered by one per tick.
                                        // Example: 3 becomes 2, then 1, then 0, and at 0 the
                                        // position is removed, so 3 lasts three visible ticks.
                                        long countDownTime = countDownEndTime -1;
                                        countDownBean.setCountDownEndTime(countDownTime);
                                        if (countDownTime <= 0) {
                                            try {
                                                iterator.remove();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Log.d("倒计时--", "逻辑递减_startCountDown222" + countDownEndTime);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                // Only logs. After onError the subscription ends and reports itself disposed, so
                // the next add starts a fresh interval.
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    Log.d("倒计时--", "异常" + throwable.getMessage());

                }
            });
        }
    }

    /**
     * 停止计时
     */
    public void stopCountDown() {
        // Leaves the tracked positions in place, so a later startCountDown resumes them.
        if (countDownTask != null && !countDownTask.isDisposed()) {
            countDownTask.dispose();
        }
    }

    public List<Index> getAllRecordPos() {
        // Returns the live list, not a copy; changes made through it affect what the timer
        // processes.
        return countDownPositions;
    }

    public void destroy() {
        // Disposes the timer before the references are cleared, so no tick runs against the nulled
        // fields.
        stopCountDown();
        mListener = null;
        countDownTask = null;
        recyclerView = null;
        rvAdapter = null;
    }

    /**
     * Called once per tick for each visible tracked row when set.
     */
    public interface OnTimeCollectListener {
        void onTimeCollect(RecyclerView.ViewHolder vh, int position);
    }

    /**
     * Mutable holder so the observer can shift positions in place; identity is only the index
     * value.
     */
    static class Index {
        int index;
        private int currentTime;

        public Index(int index1) {
            this.index = index1;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Index)) {
                return false;
            }
            Index indObj = (Index) obj;
            if (this == indObj) {
                return true;
            }
            return indObj.index == this.index;
        }

        @Override
        public int hashCode() {
            // Derived only from index, so it stays consistent with equals. Lookups in the
            // ArrayList use equals, not the hash, so shifting index while stored does not break
            // them.
            return index * 128;
        }
    }
}
