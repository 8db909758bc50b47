package qrcode;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.buffer.Buffer2;
import app.core2.AppCompatUtils;
import app.geometry.Neighbors;
import app.helper.AppHelper;
import app.matrix.ModuleMatrix;
import app.matrix.ModuleState;
import app.qrcode.QrVectorOptions;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import qr.vector.ClearPaintDst;
import qr.vector.PaintProvider;
import qr.vector.QrVectorColors;
import qr.vector.QrVectorShapes;

import qrdata.QrContent;

/**
 * Draws a QR code of the content with the options' shapes and colours, scaled to the largest square
 * that fits the bounds (no intrinsic size, so an ImageView stretches it to its own size). The three
 * eyes are drawn as a 7x7 frame around a 3x3 ball; every other module with the dark or light pixel
 * shape. A ball or frame paint left unspecified (ClearPaintDst) takes the dark paint, since a
 * scanner finds the code by its eyes.
 */
public final class QrCodeDrawable extends Drawable {
    private static final int EYE_SIZE = 7;
    private static final int BALL_SIZE = 3;

    public final QrContent content;
    public final QrVectorOptions options;
    public final ModuleMatrix matrix;
    private int alpha = 255;
    private ColorFilter colorFilter;

    public QrCodeDrawable(QrContent content, QrVectorOptions options) {
        this.content = content;
        this.options = options;
        this.matrix = encode(content.encode());
    }

    /**
     * The module matrix of the text. The options fix the error correction level at Auto, which is
     * the lowest level here since no logo covers modules; text that Latin-1 cannot hold is
     * encoded as UTF-8.
     */
    private static ModuleMatrix encode(String text) {
        Map<EncodeHintType, Object> hints = StandardCharsets.ISO_8859_1.newEncoder().canEncode(text)
                ? Collections.<EncodeHintType, Object>emptyMap()
                : Collections.<EncodeHintType, Object>singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8");
        ByteMatrix bytes;
        try {
            bytes = Encoder.encode(text, ErrorCorrectionLevel.L, hints).getMatrix();
        } catch (WriterException e) {
            throw new IllegalArgumentException("Can't encode the QR code content", e);
        }
        Buffer2 grid = new Buffer2(bytes.getWidth(), bytes.getHeight(), 0);
        for (int y = 0; y < bytes.getHeight(); y++) {
            for (int x = 0; x < bytes.getWidth(); x++) {
                grid.setCell(x, y, bytes.get(x, y));
            }
        }
        return AppCompatUtils.toBitMatrix(grid);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        float side = Math.min(bounds.width(), bounds.height());
        int count = this.matrix.size;
        if (side <= 0 || count == 0) {
            return;
        }
        float pixel = side / count;
        QrVectorShapes shapes = this.options.shapes;
        QrVectorColors colors = this.options.colors;

        canvas.save();
        canvas.translate(bounds.left + (bounds.width() - side) / 2, bounds.top + (bounds.height() - side) / 2);
        canvas.drawRect(0.0f, 0.0f, side, side, this.paint(this.options.background.color));

        Path dark = new Path();
        Path light = new Path();
        for (int x = 0; x < count; x++) {
            for (int y = 0; y < count; y++) {
                if (isInEye(x, y, count)) {
                    continue;
                }
                ModuleState state = this.matrix.get(x, y);
                Neighbors neighbors = AppHelper.neighbors(this.matrix, x, y);
                if (state == ModuleState.DarkPixel) {
                    dark.addPath(shapes.darkPixel.createPath(pixel, neighbors), x * pixel, y * pixel);
                } else if (state == ModuleState.LightPixel) {
                    light.addPath(shapes.lightPixel.createPath(pixel, neighbors), x * pixel, y * pixel);
                }
            }
        }
        canvas.drawPath(light, this.paint(colors.light));
        canvas.drawPath(dark, this.paint(colors.dark));

        Path frames = new Path();
        Path balls = new Path();
        int far = count - EYE_SIZE;
        // top left, top right and bottom left; with central symmetry the other two eyes are turned
        // so that every eye faces the centre of the code the same way
        int[][] eyes = {{0, 0, 0}, {far, 0, 90}, {0, far, -90}};
        for (int[] eye : eyes) {
            Matrix place = new Matrix();
            if (shapes.centralSymmetry) {
                place.setRotate(eye[2], EYE_SIZE * pixel / 2, EYE_SIZE * pixel / 2);
            }
            place.postTranslate(eye[0] * pixel, eye[1] * pixel);
            Path frame = shapes.frame.createPath(EYE_SIZE * pixel, Neighbors.NONE);
            frame.transform(place);
            frames.addPath(frame);
            Path ball = shapes.ball.createPath(BALL_SIZE * pixel, Neighbors.NONE);
            ball.offset(2 * pixel, 2 * pixel);
            ball.transform(place);
            balls.addPath(ball);
        }
        canvas.drawPath(frames, this.paint(colors.frame == ClearPaintDst.INSTANCE ? colors.dark : colors.frame));
        canvas.drawPath(balls, this.paint(colors.ball == ClearPaintDst.INSTANCE ? colors.dark : colors.ball));
        canvas.restore();
    }

    private static boolean isInEye(int x, int y, int count) {
        boolean left = x < EYE_SIZE;
        boolean top = y < EYE_SIZE;
        return (left && top) || (x >= count - EYE_SIZE && top) || (left && y >= count - EYE_SIZE);
    }

    private Paint paint(PaintProvider provider) {
        Paint paint = provider.createPaint();
        paint.setAntiAlias(true);
        if (this.alpha != 255) {
            paint.setAlpha(paint.getAlpha() * this.alpha / 255);
        }
        if (this.colorFilter != null) {
            paint.setColorFilter(this.colorFilter);
        }
        return paint;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
