/*
 * Adds swipe-to-reveal menus to a RecyclerView whose item roots are ViewGroups with the menu as
 * last child. onInterceptTouchEvent records the touched item and its menu width on down, and takes
 * over once horizontal motion or velocity wins. onTouchEvent then scrolls that item's content
 * between 0 and the menu width, and on release starts a Scroller snap that computeScroll applies
 * frame by frame. openView remembers the item left open, so a touch on another item or closeMenu
 * scrolls it back. One VelocityTracker serves both touch paths and is recycled when the gesture
 * ends.
 */
package com.dj.module.app.mine.ui.wigdet;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可侧滑的列表：条目根布局为横向排列，最后一个子 View 是菜单（如删除），
 * 向左滑动条目露出菜单，点击其他位置或调用 closeMenu() 收起
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Horizontal speed above which a fling, not position, decides open or close. Units are pixels
     * per second because velocities are computed over 1000 ms.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Created on the first event of a gesture and released on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;

    /**
     * 当前手指下的条目，及已展开菜单的条目
     */
    private ViewGroup flingView;
    /**
     * The item whose menu last snapped open; set back to null when a release closes it or
     * closeMenu runs.
     */
    private ViewGroup openView;
    /**
     * Width of flingView's last child at touch-down. It is zero when the item has fewer than two
     * children, which keeps onTouchEvent from sliding it.
     */
    private int menuWidth;
    /**
     * Previous x for the per-move scroll delta; firstX and firstY keep the down point for the slop
     * test.
     */
    private int lastX;
    private int firstX;
    private int firstY;
    /**
     * Set when interception starts a horizontal swipe; onTouchEvent handles events itself only
     * while this is true.
     */
    private boolean isSlide;
    private final Rect touchFrame = new Rect();

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    // Stopping an unfinished snap lets the new touch pick the item up at its
                    // current offset.
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                isSlide = false;
                flingView = findItemAt(x, y);
                //按在其他条目上时先收起已展开的菜单
                if (openView != null && openView != flingView) {
                    // Returning true sends the rest of this gesture to onTouchEvent, so the
                    // touched item's children get no click. Since isSlide is false, the list
                    // itself still handles the gesture.
                    closeMenu();
                    return true;
                }
                menuWidth = 0;
                if (flingView != null && flingView.getChildCount() > 1) {
                    // The last child is taken as the menu; its width is the largest offset the
                    // item can scroll to.
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Either a fast fling that is mostly horizontal, or a move past touch slop that is
                // more horizontal than vertical, starts the slide. For example, with a slop of 16
                // px, 20 px left and 5 px down counts.
                if ((Math.abs(xVelocity) > SNAP_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity))
                        || (Math.abs(x - firstX) >= touchSlop && Math.abs(x - firstX) > Math.abs(y - firstY))) {
                    isSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without an active slide, a touched item and a non-zero menu width, events fall through
        // to normal RecyclerView handling.
        if (isSlide && flingView != null && menuWidth > 0) {
            int x = (int) e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left gives a positive dx, which raises scrollX and pulls the
                    // content left to expose the menu.
                    int dx = lastX - x;
                    int scrollX = flingView.getScrollX() + dx;
                    // Clamped to [0, menuWidth], so content never moves right of its rest position
                    // or past the menu's edge.
                    scrollX = Math.max(0, Math.min(menuWidth, scrollX));
                    flingView.scrollTo(scrollX, 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    int currentX = flingView.getScrollX();
                    boolean open;
                    // A fast fling picks the direction, and leftward velocity is negative, so it
                    // opens. Otherwise half the menu decides: with menuWidth 200, scrollX 120
                    // opens and 80 closes.
                    if (Math.abs(xVelocity) > SNAP_VELOCITY) {
                        open = xVelocity < 0;
                    } else {
                        open = currentX >= menuWidth / 2;
                    }
                    int target = open ? menuWidth : 0;
                    // The duration in ms equals the remaining distance in px; 80 px left to travel
                    // takes 80 ms.
                    scroller.startScroll(currentX, 0, target - currentX, 0, Math.abs(target - currentX));
                    openView = open ? flingView : null;
                    isSlide = false;
                    releaseVelocity();
                    // invalidate leads to computeScroll, which moves the item along the Scroller
                    // until it finishes.
                    invalidate();
                    break;
            }
            return true;
        }
        // Gestures that never became a slide end here too, so their tracker is released as well.
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            releaseVelocity();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        // While the Scroller reports motion, each frame moves flingView to its current x and asks
        // for another frame.
        if (scroller.computeScrollOffset()) {
            if (flingView != null) {
                flingView.scrollTo(scroller.getCurrX(), 0);
            }
            invalidate();
        }
    }

    /**
     * 收起已展开的菜单
     */
    public void closeMenu() {
        // Snaps back without animation. openView is cleared even if the item was already at offset
        // 0.
        if (openView != null && openView.getScrollX() != 0) {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            openView.scrollTo(0, 0);
        }
        openView = null;
    }

    private ViewGroup findItemAt(int x, int y) {
        // Walks children from last to first, so the topmost drawn child under the point wins.
        // Hidden children and non-ViewGroup children are skipped, and null means no item was hit.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y) && child instanceof ViewGroup) {
                    return (ViewGroup) child;
                }
            }
        }
        return null;
    }

    private void obtainVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            // Recycling hands the tracker back to the framework; nulling the field makes
            // obtainVelocity fetch a fresh one next gesture.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
