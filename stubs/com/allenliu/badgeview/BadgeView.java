// Stand-in for BadgeView (com.allenliu.badgeview.BadgeView): a count drawn over a view.
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small shape with a count in it (also its content description). Size and gravity are set
 * before bind(target), which lays the badge over the target: when the target's parent is not a
 * FrameLayout, a FrameLayout takes the target's place (its index, layout params and id) and holds
 * the target and the badge. The setters chain.
 */
public class BadgeView extends View {

    /** setShape(1) draws a circle, any other shape a rectangle. */
    private static final int SHAPE_CIRCLE = 1;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mWidth = dp(20);
    private int mHeight = dp(20);
    private int mGravity = Gravity.RIGHT | Gravity.TOP;
    private int mShape = SHAPE_CIRCLE;
    private String mText = "";

    public BadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public BadgeView setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setWidthAndHeight(int widthDp, int heightDp) {
        mWidth = dp(widthDp);
        mHeight = dp(heightDp);
        return this;
    }

    public BadgeView setTextSize(int sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        invalidate();
        return this;
    }

    public BadgeView setBadgeBackground(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        mText = String.valueOf(count);
        setContentDescription(mText);
        invalidate();
        return this;
    }

    public BadgeView setShape(int shape) {
        mShape = shape;
        invalidate();
        return this;
    }

    public BadgeView bind(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container;
        if (parent instanceof FrameLayout) {
            container = (FrameLayout) parent;
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            container = new FrameLayout(getContext());
            container.setId(target.getId());
            container.addView(target, new FrameLayout.LayoutParams(
                    params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        container.addView(this, new FrameLayout.LayoutParams(mWidth, mHeight, mGravity));
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        if (mShape == SHAPE_CIRCLE) {
            canvas.drawOval(mRect, mBackgroundPaint);
        } else {
            canvas.drawRect(mRect, mBackgroundPaint);
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
