// Replacement for MagicIndicator's CommonNavigator (not served): a row of tab titles from a
// CommonNavigatorAdapter with an indicator layer drawn over them; scrolls horizontally unless in
// adjust mode, where the titles share the width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private CommonNavigatorAdapter mAdapter;
  private boolean mAdjustMode;
  private float mScrollPivotX = 0.5f;
  private HorizontalScrollView mScrollView;
  private LinearLayout mTitleContainer;
  private IPagerIndicator mIndicator;
  private int mSelected;
  private final List<Rect> mPositions = new ArrayList<>();
  private final DataSetObserver mObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      init();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
    mTitleContainer = new LinearLayout(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return mAdapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (mAdapter == adapter) return;
    if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
    mAdapter = adapter;
    if (adapter != null) adapter.registerDataSetObserver(mObserver);
    init();
  }

  public void setAdjustMode(boolean adjustMode) {
    mAdjustMode = adjustMode;
  }

  /** Where the selected title is scrolled to, as a fraction of the navigator's width. */
  public void setScrollPivotX(float scrollPivotX) {
    mScrollPivotX = scrollPivotX;
  }

  private int count() {
    return mAdapter == null ? 0 : mAdapter.getCount();
  }

  private void init() {
    removeAllViews();
    mScrollView = null;
    mIndicator = null;
    mTitleContainer = new LinearLayout(getContext());
    if (mAdapter == null) return;
    FrameLayout layers = new FrameLayout(getContext());
    int n = count();
    for (int i = 0; i < n; i++) {
      IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
      if (title instanceof View) {
        LinearLayout.LayoutParams lp = mAdjustMode
            ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTitleContainer.addView((View) title, lp);
      }
    }
    layers.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    mIndicator = mAdapter.getIndicator(getContext());
    if (mIndicator instanceof View) {
      layers.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (mAdjustMode) {
      addView(layers, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    } else {
      mScrollView = new HorizontalScrollView(getContext());
      mScrollView.setHorizontalScrollBarEnabled(false);
      mScrollView.setFillViewport(true);
      mScrollView.addView(layers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
      addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (mSelected >= n) mSelected = Math.max(0, n - 1);
    onPageSelected(mSelected);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    mPositions.clear();
    for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
      View v = mTitleContainer.getChildAt(i);
      mPositions.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
    }
    if (mIndicator != null) mIndicator.onPositionDataProvide(mPositions);
    scrollTo(mSelected, 0f);
  }

  private void scrollTo(int position, float offset) {
    if (mScrollView == null || position < 0 || position >= mPositions.size()) return;
    Rect cur = mPositions.get(position);
    Rect next = position + 1 < mPositions.size() ? mPositions.get(position + 1) : cur;
    float center = cur.centerX() + (next.centerX() - cur.centerX()) * offset;
    mScrollView.scrollTo((int) (center - getWidth() * mScrollPivotX), 0);
  }

  private IPagerTitleView title(int index) {
    View v = mTitleContainer.getChildAt(index);
    return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    int n = count();
    IPagerTitleView leaving = title(position);
    IPagerTitleView entering = title(position + 1);
    if (leaving != null) leaving.onLeave(position, n, positionOffset, true);
    if (entering != null) entering.onEnter(position + 1, n, positionOffset, true);
    scrollTo(position, positionOffset);
    if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override
  public void onPageSelected(int position) {
    mSelected = position;
    int n = count();
    for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
      IPagerTitleView t = title(i);
      if (t == null) continue;
      if (i == position) {
        t.onSelected(i, n);
        t.onEnter(i, n, 1f, false);
      } else {
        t.onDeselected(i, n);
        t.onLeave(i, n, 1f, false);
      }
    }
    scrollTo(position, 0f);
    if (mIndicator != null) mIndicator.onPageSelected(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
  }

  @Override
  public void onAttachToMagicIndicator() {
    init();
  }

  @Override
  public void onDetachFromMagicIndicator() {
  }

  @Override
  public void notifyDataSetChanged() {
    init();
  }
}
