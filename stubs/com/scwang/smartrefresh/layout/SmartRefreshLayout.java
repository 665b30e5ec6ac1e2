/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a ViewGroup that hosts
 * one content child between a header (ClassicsHeader unless the layout gives one) laid out above
 * it and a footer (ClassicsFooter unless given) laid out below it. Pulling down at the top of the
 * content past the header height and releasing refreshes; pulling up at the end of the content
 * past the footer height loads more. autoRefresh()/autoLoadMore() start the same way. The
 * listeners are called on start; finishRefresh()/finishLoadMore() close the header/footer.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Inflation takes a RefreshComponent child seen before any content as the header, the next one as
 * the footer, and the first other child as the content. The content is drawn shifted by mOffset,
 * with the header placed just above it and the footer just below. An idle drag past the touch slop
 * is intercepted only while the content cannot scroll further that way. The offset is then half
 * the finger travel: with a 100 px header, 240 px of travel gives 120, which is ReleaseToRefresh.
 * Release holds the offset at the header height in Refreshing and calls the listener.
 * finishRefresh moves to RefreshFinish, then after 300 ms returns to 0 and None unless the state
 * changed meanwhile. Every state change goes to the header and footer when they are
 * RefreshComponents. Offsets here jump by relayout with no animation, unlike the library, which
 * animates the header and footer into place.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** 收起头部/尾部前停留的时间（毫秒） */
    private static final int FINISH_DELAY = 300;

    private View mHeader;
    private View mFooter;
    private View mContent;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mLoadMoreSetByUser = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    /** 内容的纵向偏移：正数露出头部，负数露出尾部 */
    private int mOffset;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        boolean footerInLayout = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshComponent && mContent == null && mHeader == null) {
                mHeader = child;
            } else if (child instanceof RefreshComponent && mFooter == null) {
                mFooter = child;
                footerInLayout = true;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // 布局里给出了尾部且没有明确设置时，开启加载更多
        if (footerInLayout && !mLoadMoreSetByUser) {
            mEnableLoadMore = true;
        }
        updateVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentW = 0, contentH = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            contentW = mContent.getMeasuredWidth();
            contentH = mContent.getMeasuredHeight();
        }
        int childW = MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? contentW : width, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeader != null) mHeader.measure(childW, free);
        if (mFooter != null) mFooter.measure(childW, free);
        int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? contentW + getPaddingLeft() + getPaddingRight() : width;
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, contentH + getPaddingTop() + getPaddingBottom())
                : contentH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(w, h);
        if (mContent != null && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            mContent.measure(MeasureSpec.makeMeasureSpec(w - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top + mOffset, left + mContent.getMeasuredWidth(), top + mOffset + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            int hh = mHeader.getMeasuredHeight();
            mHeader.layout(left, top + mOffset - hh, left + mHeader.getMeasuredWidth(), top + mOffset);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom + mOffset, left + mFooter.getMeasuredWidth(), bottom + mOffset + mFooter.getMeasuredHeight());
        }
    }

    private void setOffset(int offset) {
        if (mOffset != offset) {
            mOffset = offset;
            requestLayout();
        }
    }

    private void updateVisibility() {
        if (mHeader != null) mHeader.setVisibility(mEnableRefresh ? VISIBLE : INVISIBLE);
        if (mFooter != null) mFooter.setVisibility(mEnableLoadMore ? VISIBLE : INVISIBLE);
    }

    private void notifyState(RefreshState newState) {
        RefreshState old = mState;
        if (old == newState) {
            return;
        }
        mState = newState;
        if (mHeader instanceof RefreshComponent) {
            ((RefreshComponent) mHeader).onStateChanged(this, old, newState);
        }
        if (mFooter instanceof RefreshComponent) {
            ((RefreshComponent) mFooter).onStateChanged(this, old, newState);
        }
    }

    private int headerHeight() {
        return mHeader == null ? 0 : mHeader.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooter == null ? 0 : mFooter.getMeasuredHeight();
    }

    private boolean isIdle() {
        return mState == RefreshState.None || mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
    }

    // ------------------------------------------------------------------ 手势

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!isIdle() || mContent == null) {
                    break;
                }
                if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE: {
                if (!isIdle()) {
                    return true;
                }
                int offset = (int) ((ev.getY() - mDownY) / 2);
                if (offset > 0 && mEnableRefresh) {
                    setOffset(offset);
                    notifyState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0 && mEnableLoadMore) {
                    setOffset(offset);
                    notifyState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    setOffset(0);
                    notifyState(RefreshState.None);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (isIdle()) {
                    setOffset(0);
                    notifyState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        setOffset(headerHeight());
        notifyState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setOffset(-footerHeight());
        notifyState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    // ------------------------------------------------------------------ 调用方使用的方法

    public RefreshState getState() {
        return mState;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        updateVisibility();
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mLoadMoreSetByUser = true;
        updateVisibility();
        return this;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mLoadMoreSetByUser) {
            // 1.x：设置了加载更多监听就开启加载更多
            mEnableLoadMore = true;
            updateVisibility();
        }
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            notifyState(RefreshState.RefreshFinish);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.RefreshFinish) {
                        setOffset(0);
                        notifyState(RefreshState.None);
                    }
                }
            }, FINISH_DELAY);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            notifyState(RefreshState.LoadFinish);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.LoadFinish) {
                        setOffset(0);
                        notifyState(RefreshState.None);
                    }
                }
            }, FINISH_DELAY);
        }
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled: shows the header and calls the refresh
     * listener. Returns false when refreshing is disabled or the layout is busy.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || !isIdle()) {
            return false;
        }
        startRefresh();
        return true;
    }

    public boolean autoLoadMore() {
        if (!mEnableLoadMore || !isIdle()) {
            return false;
        }
        startLoadMore();
        return true;
    }
}
