// Stand-in for BGAQRCode 1.2.x (cn.bingoogolapple.qrcode.core.QRCodeView): a picture file stands in for the camera.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The camera is a device and is not rebuilt here. Its frame is the picture file
 * {@link #getFrameFile(Context)}: "qrcode_frame.png" in the app's external files folder (the
 * internal one when there is none), e.g.
 * /sdcard/Android/data/com.mivinia.merchantdevice/files/qrcode_frame.png. While the camera is on
 * the view shows that picture; while spotting it reads and decodes the picture at once and then
 * every half second, and hands each decoded text to the Delegate on the main thread, until
 * stopSpot(). Put or replace the picture at any time.
 */
public abstract class QRCodeView extends RelativeLayout {

    private static final long FRAME_INTERVAL_MS = 500;

    private final ImageView mPreview;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mShowRect;

    private final Runnable mFrameTask = new Runnable() {
        @Override
        public void run() {
            if (!mSpotting) {
                return;
            }
            Bitmap frame = readFrame();
            String result = frame == null ? null : processBitmapData(frame);
            if (result != null && !result.isEmpty() && mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
            if (mSpotting) {
                postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        mPreview = new ImageView(context);
        mPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.GREEN);
        mRectPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The picture that stands in for the camera frame. */
    public static File getFrameFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), "qrcode_frame.png");
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOn = true;
        readFrame();
    }

    public void stopCamera() {
        stopSpot();
        mCameraOn = false;
        mShowRect = false;
        mPreview.setImageBitmap(null);
        invalidate();
    }

    public void startSpotAndShowRect() {
        mShowRect = true;
        invalidate();
        if (mCameraOn && !mSpotting) {
            mSpotting = true;
            post(mFrameTask);
        }
    }

    public void stopSpot() {
        mSpotting = false;
        removeCallbacks(mFrameTask);
    }

    /** Decodes the text of a code in the picture; null when there is none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    private Bitmap readFrame() {
        Bitmap frame = null;
        try (InputStream in = new BufferedInputStream(new FileInputStream(getFrameFile(getContext())))) {
            frame = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // no picture in front of the camera yet
        }
        if (frame != null && mCameraOn) {
            mPreview.setImageBitmap(frame);
        }
        return frame;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mRectPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
