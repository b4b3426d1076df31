/*
 * Draws its image clipped to a circle (type 0), a rounded rectangle (type 1) or, for any other
 * value, an oval (default 2), with an optional stroke border. The shape is filled with a paint
 * whose BitmapShader is scaled and centred to cover it. The constructor reads attributes and then
 * calls init to create the path, rect, matrix and paints, which every later call relies on.
 * onMeasure sets viewSize and circleRadius for circles, and onSizeChanged sets bounds for the
 * other types. onDraw rebuilds the shader and draws from those values.
 */
package com.pelriren.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelriren.chat.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * RoundImageView 的类型 ：圆形，圆角，椭圆形
     **/
    public int shapeType;
    /**
     * 圆形边框的颜色
     **/
    public int borderColor;

    /**
     * 圆形边框的宽度
     **/
    public float borderWidth;
    /**
     * 圆角的弧度
     **/
    public float cornerRadius;
    /**
     * 圆形图片的半径
     **/
    public float circleRadius;
    /**
     * 四个圆角的半径
     **/
    public float leftBottomRadius;
    /**
     * Per-corner radii; if all four are zero, cornerRadius is used for every corner instead.
     */
    public float leftTopRadius;
    public float rightBottomRadius;
    public float rightTopRadius;
    /**
     * View的宽高
     **/
    public int viewSize;
    /**
     * 圆角矩形的canvas的图形裁剪区域
     **/
    public RectF bounds;
    /**
     * shader 的缩放矩阵
     **/
    public Matrix shaderMatrix;
    /**
     * 用于填充图像的画笔
     **/
    public Paint fillPaint;
    /**
     * 圆形边框画笔
     **/
    public Paint borderPaint;
    /**
     * 用于填充图像的 BitmapShader
     **/
    public BitmapShader bitmapShader;

    /**
     * 圆角图片的范围
     */
    public Path roundPath;

    /**
     * 是否使用DP作为单位，默认true
     */
    public boolean useUnitDip = true;

    /**
     * 将dp转换为px
     *
     * @param value dp的值
     * @return 转换后的px值
     */
    public final int dpToPx(int value) {
        // When useUnitDip is false, the value is taken as pixels already. In the constructor the
        // field still holds its initial true, so the default corner radius is always converted.
        if (!useUnitDip) {
            return value;
        }
        // The result is truncated: 10 dp at density 2.75 is 27.5 px and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 将 Drawable 转换为 Bitmap
     *
     * @param drawable 需要转换的 Drawable
     * @return 返回转换后的 Bitmap
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap, with no new allocation.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn into a new bitmap at their own size, or at the view size if
        // they have none. If memory runs out or no size is known this returns null, and the caller
        // then draws nothing.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    /**
     * 创建 BitmapShader 用于填充裁剪区域图像颜色
     */
    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Non-bitmap drawables are rendered into a new bitmap on every call, because onDraw calls
        // this method each frame.
        Bitmap bitmap = drawableToBitmap(drawable);
        if (bitmap == null) {
            return;
        }
        // CLAMP repeats the edge pixels wherever the scaled image does not reach.
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The matrix is reused between draws, so it is cleared first; if the bitmap already
        // matches the view size, scale stays 1 and no offset is applied.
        shaderMatrix.setTranslate(0, 0);
        float scale = 1.0f;
        if (shapeType == 0) {
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                int smallSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                // For a circle, the bitmap's shorter side is scaled to viewSize and the overflow
                // is split evenly. A 200×100 bitmap with viewSize 50 scales by 0.5 to 100×50, so
                // xOffset is 25 and yOffset is 0.
                scale = viewSize * 1.0f / smallSize;
                float xOffset = (bitmap.getWidth() * scale - viewSize) / 2f;
                float yOffset = (bitmap.getHeight() * scale - viewSize) / 2f;
                shaderMatrix.setTranslate(-xOffset, -yOffset);
            }
        } else if (shapeType == 1 || shapeType == 2) {
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                // The larger ratio makes the image cover both dimensions. A 300×200 view and a
                // 100×100 bitmap give max(3, 2) = 3, so the image is 300×300 with yOffset 50.
                scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
                float xOffset = (bitmap.getWidth() * scale - getWidth()) / 2f;
                float yOffset = (bitmap.getHeight() * scale - getHeight()) / 2f;
                shaderMatrix.setTranslate(-xOffset, -yOffset);
            }
        }
        // preScale puts the scale before the translate, so each point is scaled first and then
        // shifted by offsets measured in scaled pixels.
        shaderMatrix.preScale(scale, scale);
        bitmapShader.setLocalMatrix(shaderMatrix);
        fillPaint.setShader(bitmapShader);

    }

    /**
     * 更新圆形边框的属性
     **/
    public final void updateBorderPaint() {
        //设置边框颜色
        borderPaint.setColor(borderColor);
        //设置边框宽度
        borderPaint.setStrokeWidth(borderWidth);
    }

    /**
     * 设置是否使用DP作为单位
     */
    public void setUseUnitDip(boolean useUnitDip) {
        this.useUnitDip = useUnitDip;
    }

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes come from the layout XML and style; anything missing falls back to the
        // defaults given in each call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        shapeType = typedArray.getInt(R.styleable.RoundImageView_type, 2);
        borderColor = typedArray.getColor(R.styleable.RoundImageView_border_color, Color.WHITE);
        borderWidth = typedArray.getDimension(R.styleable.RoundImageView_border_width, 0f);
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_corner_radius, dpToPx(10));

        leftTopRadius = typedArray.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, 0f);
        leftBottomRadius = typedArray.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, 0f);
        rightTopRadius = typedArray.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, 0f);
        rightBottomRadius = typedArray.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, 0f);
        // The TypedArray is recycled before init, after every value has been copied into fields.
        typedArray.recycle();
        init();
    }

    /**
     * 矩形路径
     */
    public final void buildRoundRectPath() {
        // The path is rebuilt on every draw, so it is reset to stop shapes piling up.
        roundPath.reset();
        // If any per-corner radius is non-zero, all four per-corner values are used, and the zero
        // ones become square corners.
        if (leftTopRadius == 0 && leftBottomRadius == 0 && rightTopRadius == 0 && rightBottomRadius == 0) {
            //画圆角
            roundPath.addRoundRect(bounds, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
        } else {
            //单独圆角
            roundPath.addRoundRect(bounds, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        }
    }

    /**
     * 初始化各种部件为当前RoundImageView服务
     **/
    public final void init() {
        // Runs after the attributes are read, so updateBorderPaint picks up the parsed colour and
        // width.
        roundPath = new Path();
        bounds = new RectF();
        shaderMatrix = new Matrix();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        //设置圆形边框画笔
        borderPaint = new Paint();
        //设置抗锯齿
        borderPaint.setAntiAlias(true);
        //设置画笔风格为描边
        borderPaint.setStyle(Paint.Style.STROKE);
        //更新borderPaint属性
        updateBorderPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //如果getDrawable获取的结果为空，则直接返回
        if (getDrawable() == null) {
            // super.onDraw is never called, so with no drawable the view draws nothing at all.
            return;
        }
        //跟新配置bitmapShader
        updateShader();
        if (shapeType == 1) {
            //画圆角
            buildRoundRectPath();
            //绘制圆角矩形区域
            canvas.drawPath(roundPath, fillPaint);

            // A stroke is centred on its path, and bounds is inset by half the border width, so
            // the whole border stays inside the view.
            if (borderWidth > 0) {
                //画边框内缩一半边界，这样设置以使得四周都显示完整的边框
                canvas.drawPath(roundPath, borderPaint);
            }

        } else if (shapeType == 0) {
            // The centre works out to viewSize/2. With viewSize 100 and border 4, the radius is
            // 48, the centre is 50, and the stroke covers 46–50.
            float absCenter = circleRadius + borderWidth / 2;
            //画圆，如果有边界，边界也要占一定宽度，此时的半径应该是circleRadius+borderWidth/2
            canvas.drawCircle(absCenter, absCenter, circleRadius, fillPaint);
            //判断是否需要画边框
            if (borderWidth > 0) {
                canvas.drawCircle(absCenter, absCenter, circleRadius, borderPaint);
            }
        } else {
            //画椭圆形
            canvas.drawOval(bounds, fillPaint);
            //判断是否需要画边框
            if (borderWidth > 0) {
                canvas.drawOval(bounds, borderPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For circles the view is forced square, using the smaller requested size, not the size
        // measured by super.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //判断展示类型，如果是圆形类型，取边框和半径
        if (shapeType == 0) {
            //测量得到的View的宽度和高度
            viewSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            // viewSize/2 is integer division, so a size of 101 gives 50 before the border half is
            // subtracted.
            circleRadius = (float) (viewSize / 2 - borderWidth / 2);
            setMeasuredDimension(viewSize, viewSize);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds is set only for the rectangle and oval types; circles rely on circleRadius and
        // never set bounds.
        if (shapeType == 1 || shapeType == 2) {
            //赋值圆角矩形的裁剪区域
            bounds.set(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        }
    }
}
