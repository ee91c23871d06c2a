/*
 * Draws a circular skip button for splash ads: a filled disc, a progress arc starting at the top,
 * and centered text, all fixed by onMeasure to twice mCircleRadius. start runs an arc-angle
 * animator and an integer countdown animator together over mLoadingTime seconds with linear
 * timing. Their updates go to listener objects built around this view, and a finish listener is
 * attached to the set. Callers register loadingFinishListener through setOnLoadingFinishListener.
 * Paints and the angle range are fixed once in init, called from the constructor.
 */
package com.lorvivia.sdk.ad.inmobi.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import f.G.a.a.b.b.AngleUpdateListener;
import f.G.a.a.b.b.TimeUpdateListener;
import f.G.a.a.b.b.AnimFinishListener;

import unnamed.AppUtils;

/**
 * inmobi开屏倒计时跳过组件
 *
 */
public class CountDownView extends View {


    public Context mContext;

    /**
     * view的宽
     */
    public int mWidth;
    /**
     * view的高
     */
    public int mHeight;

    /**
     * 退场类型，默认为0
     */
    public int mRetreatType = 0;

    // 加载状态圆弧的宽度
    public float mPaintArcWidth = AppUtils.dp(1.2f);
    // 加载状态圆弧的半径
    public int mCircleRadius = AppUtils.dp(20);
    /**
     * arc画笔
     */
    public Paint mPaintArc;
    public int mPaintArcColor = Color.parseColor("#FFFFA93D");
    /**
     * 抗锯齿背景画笔
     */
    public Paint mPaintBackGround;
    //背景画笔颜色
    public int mPaintBackGroundColor = Color.parseColor("#FFFFFF");
    // 加载时长
    public int mLoadingTime = 5;
    /**
     * 文字画笔
     */
    public Paint mPaintText;
    /**
     * 文字颜色
     */
    public int mTextColor = Color.parseColor("#222222");
    /**
     * Text drawn centered on the button; onDraw measures it again on every frame.
     */
    public String mText = "跳过";

    /**
     * The canvas angle where the arc begins. Canvas angles start at the 3 o'clock position and
     * grow clockwise, so 270 is the top of the circle.
     */
    public float startAngle;
    /**
     * 所画的弧度数
     */
    public float mSweepAngle;
    /**
     * 开始绘制的弧度数和结束绘制的弧度数
     */
    public float mmSweepAngleStart;
    /**
     * With the default mRetreatType of 0, the angle animator runs from 360 down to 0; type 1 runs
     * from 0 up to 360.
     */
    public float mmSweepAngleEnd;

    /**
     * 退场动画回调监听器
     */
    public OnLoadingFinishListener loadingFinishListener;

    /**
     * 设置退场动画回调监听器
     * @param loadingFinishListener 退场动画监听器
     */
    public void setOnLoadingFinishListener(OnLoadingFinishListener loadingFinishListener) {
        this.loadingFinishListener = loadingFinishListener;
    }

    /**
     * 退场动画完成回调
     */
    public interface OnLoadingFinishListener {
        void finish();
    }

    public CountDownView(Context context) {
        super(context);
        this.mContext = context;
        // init runs inside the constructor, so changing colors or mRetreatType afterwards does not
        // affect the paints or the angle range. mLoadingTime is read again in start.
        init();
    }

    /**
     * convert dip to pixel
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 画笔初始化
     */
    private void init() {
        // A transparent background means only the drawn circle, arc and text are visible.
        setBackground(ContextCompat.getDrawable(mContext, android.R.color.transparent));
        //抗锯齿属性背景圆初始化
        mPaintBackGround = new Paint();
        mPaintBackGround.setStyle(Paint.Style.FILL);
        mPaintBackGround.setAntiAlias(true);
        mPaintBackGround.setColor(mPaintBackGroundColor);

        mPaintArc = new Paint();
        mPaintArc.setStyle(Paint.Style.STROKE);
        mPaintArc.setAntiAlias(true);
        mPaintArc.setColor(mPaintArcColor);
        mPaintArc.setStrokeWidth(mPaintArcWidth);
        // 文字播放初始化
        mPaintText = new Paint();
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setAntiAlias(true);
        mPaintText.setColor(mTextColor);
        mPaintText.setTextSize(AppUtils.dp(14));
        //动画开始、结束角度
        if (mLoadingTime < 0) {
            // Negative durations fall back to 3 seconds, while zero is kept as it is.
            mLoadingTime = 3;
        }
        startAngle = 270;
        if (mRetreatType == 1) {
            //顺时针
            mmSweepAngleStart = 0;
            mmSweepAngleEnd = 360;
        } else {
            //逆时针
            mmSweepAngleStart = 360;
            mmSweepAngleEnd = 0;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc radius is half the width minus the full stroke width, so the disc sits inside
        // the arc. For example, width 110 with stroke 3.3 gives 55 - 3.3 = 51.7.
        canvas.drawCircle(mWidth / 2, mHeight / 2, mWidth / 2 - mPaintArcWidth, mPaintBackGround);
        // The arc bounds are inset by half the stroke, so the stroke stays within the view's
        // edges.
        canvas.drawArc(new RectF(mPaintArcWidth / 2, mPaintArcWidth / 2, mWidth - mPaintArcWidth / 2, mHeight - mPaintArcWidth / 2), startAngle, mSweepAngle, false, mPaintArc);


        float strWidth = mPaintText.measureText(mText, 0, mText.length());
        float x = mWidth / 2 - (strWidth / 2);
        Paint.FontMetricsInt fm = mPaintText.getFontMetricsInt();
        // dy moves from the vertical center to the text baseline: half the font's full height
        // minus its descent. For example, top -30 and bottom 8 give 38 / 2 - 8 = 11.
        float dy = (fm.bottom - fm.top) / 2 - fm.bottom;
        float baseLine = (mHeight / 2 + dy);
        canvas.drawText(mText, x, baseLine, mPaintText);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is always twice mCircleRadius (40dp), whatever the parent specs are; the splash
        // layout's 40dp params match it.
        setMeasuredDimension(mCircleRadius * 2, mCircleRadius * 2);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These stored sizes drive all drawing in onDraw; before the first layout they are 0.
        mWidth = w;
        mHeight = h;
    }

    public void start() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mmSweepAngleStart, mmSweepAngleEnd);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new AngleUpdateListener(this));

        // An integer countdown from mLoadingTime to 0, for example 5, 4, ... 0 with the default of
        // five seconds.
        ValueAnimator textAnimator = ValueAnimator.ofInt(mLoadingTime, 0);
        textAnimator.setInterpolator(new LinearInterpolator());
        textAnimator.addUpdateListener(new TimeUpdateListener(this));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, textAnimator);
        // The set's duration also applies to both child animators, so the arc and the countdown
        // end together after mLoadingTime * 1000 ms, for example 5000 ms.
        animatorSet.setDuration(mLoadingTime * 1000);//总时长
        animatorSet.setInterpolator(new LinearInterpolator());//插值器
        animatorSet.start();//开始执行动画
        // Added after start, but the end event comes only when the animation completes, so the
        // listener is already attached by then.
        animatorSet.addListener(new AnimFinishListener(this));
    }

}
