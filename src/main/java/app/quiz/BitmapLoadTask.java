package app.quiz;

import J6.F_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import app.api.FallbackDns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import p6.K_2;
import p6.b0_2;

import t6.A_2;
import t6.B_2;
import t6.D_2;
import t6.H;
import t6.I;
import t6.t_2;

/**
 * The kind given at construction selects the branch b() runs, and it fixes the type payload must
 * have.
 */
public final class BitmapLoadTask implements P5.a_2 {
    public final int kind;
    public final Object payload;

    public BitmapLoadTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        QuizUiState quizUiState = (QuizUiState) this.payload;
                        // Progress is (step + 1) / count as a float, e.g. step 2 of 5 pairs gives
                        // 0.6; an empty list counts as 1 to avoid dividing by zero.
                        float nextStep = quizUiState.step + 1;
                        int size = quizUiState.questionAnswerPairs.size();
                        return nextStep / (size < 1 ? 1 : size);
                    }
                case 1:
                    {
                        FallbackDns fallbackDns = (FallbackDns) payload;
                        // Throws NullPointerException when payload is null, before any client is
                        // built.
                        fallbackDns.getClass();
                        H builder = new H();
                        builder.a(t_2.a);

                        I bootstrapClient = new I(builder);

                        A_2 dnsBuilder = new A_2();
                        dnsBuilder.d(null, "https://dns.google/dns-query");
                        B_2 fallbackDoh = dnsBuilder.b();

                        // Literal IP strings are parsed without a lookup, so this list needs no
                        // working resolver.
                        List bootstrapDnsHosts = D5.k_2.V0(new InetAddress[]{InetAddress.getByName("8.8.8.8"), InetAddress.getByName("8.8.4.4")});

                        H builder2 = bootstrapClient.a();
                        D_2 dnsMessageType = u6.b_2.d;
                        String host = fallbackDoh.d;
                        // Resolves the DNS-over-HTTPS host through the fixed bootstrap servers.
                        u6.a_2 dns = new u6.a_2(host, bootstrapDnsHosts);
                        builder2.a(dns);

                        // Only this second client carries the custom resolver; the bootstrap
                        // client above does not.
                        I fallbackClient = new I(builder2);

                        return new u6.b_2(fallbackClient, fallbackDoh);
                    }
                case 2:
                    return (k3.i_2) ((b3.n_2) this.payload).H.getValue();
                case 3:
                    {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        c3.e_2 decoder = (c3.e_2) this.payload;
                        c3.n_2 imageSource = decoder.a;
                        J6.l_2 rawSource = imageSource.b();
                        // Read failures are checked through safeSource.s after each pass, because
                        // decodeStream returns instead of throwing IOException.
                        c3.b_2 safeSource = new c3.b_2(rawSource);
                        F_2 bufferedSource = J6.b_2.c(safeSource);
                        // First pass reads only the image bounds and MIME type.
                        options.inJustDecodeBounds = true;
                        // The bounds pass and the EXIF pass read from peek() views, while the
                        // final decode reads bufferedSource itself.
                        F_2 boundsSource = bufferedSource.peek();
                        BitmapFactory.decodeStream(new J6.i_2(boundsSource, 1), null, options);
                        Exception boundsException = (Exception) safeSource.s;
                        if (boundsException != null) {
                            throw boundsException;
                        }
                        options.inJustDecodeBounds = false;
                        Paint paint = c3.k_2.a;
                        String outMimeType = options.outMimeType;
                        Set supportedMimeTypes = c3.l_2.a;
                        int policyOrdinal = decoder.d.ordinal();
                        c3.h_2 exifData;
                        // Policy ordinal 0 skips EXIF, 1 reads it only for MIME types in c3.l_2.a,
                        // and 2 always reads it; any other ordinal throws.
                        exif: {
                            if (policyOrdinal != 0) {
                                if (policyOrdinal != 1) {
                                    if (policyOrdinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else if (outMimeType == null || !c3.l_2.a.contains(outMimeType)) {
                                    exifData = c3.h_2.c;
                                    break exif;
                                }
                                boolean exifFlag = w1.g_2.l;
                                F_2 exifSource = bufferedSource.peek();
                                J6.i_2 exifStream = new J6.i_2(exifSource, 1);
                                c3.i_2 exifInput = new c3.i_2(exifStream);
                                w1.g_2 exifInterface = new w1.g_2(exifInput);
                                w1.c_2 flipAttribute = exifInterface.c("Orientation");
                                // A missing Orientation tag or a non-numeric value counts as 1,
                                // which means no flip and no rotation.
                                int flipOrientation;
                                if (flipAttribute != null) {
                                    try {
                                        flipOrientation = flipAttribute.e(exifInterface.f);
                                    } catch (NumberFormatException ignored) {
                                        flipOrientation = 1;
                                    }
                                } else {
                                    flipOrientation = 1;
                                }
                                // Orientations 2, 4, 5 and 7 are mirrored.
                                boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                                w1.c_2 rotationAttribute = exifInterface.c("Orientation");
                                int rotationOrientation;
                                if (rotationAttribute != null) {
                                    try {
                                        rotationOrientation = rotationAttribute.e(exifInterface.f);
                                    } catch (NumberFormatException ignored) {
                                        rotationOrientation = 1;
                                    }
                                } else {
                                    rotationOrientation = 1;
                                }
                                int rotationDegrees;
                                // EXIF maps 3 and 4 to 180, 6 and 7 to 90, and 5 and 8 to 270
                                // degrees; the mirrored values also set isFlipped.
                                switch (rotationOrientation) {
                                    case 3:
                                    case 4:
                                        rotationDegrees = 180;
                                        break;
                                    case 5:
                                    case 8:
                                        rotationDegrees = 270;
                                        break;
                                    case 6:
                                    case 7:
                                        rotationDegrees = 90;
                                        break;
                                    default:
                                        rotationDegrees = 0;
                                        break;
                                }
                                exifData = new c3.h_2(rotationDegrees, isFlipped);
                            } else {
                                exifData = c3.h_2.c;
                            }
                        }
                        Exception exifException = (Exception) safeSource.s;
                        if (exifException != null) {
                            throw exifException;
                        }
                        options.inMutable = false;
                        k3.l_2 requestOptions = decoder.b;
                        ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = colorSpace;
                        }
                        options.inPremultiplied = requestOptions.h;
                        int rotation = exifData.b;
                        Bitmap.Config config = requestOptions.b;
                        boolean flipped = exifData.a;
                        // A bitmap that is transformed afterwards needs a software config.
                        if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // The flag allows RGB_565 only for JPEG, which has no alpha channel to
                        // lose.
                        if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && Q5.k_2.a(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        Bitmap.Config outConfig = options.outConfig;
                        Bitmap.Config highPrecision = Bitmap.Config.RGBA_F16;
                        // The bounds pass reports RGBA_F16 for wide-gamut sources; that precision
                        // is kept unless HARDWARE was requested.
                        options.inPreferredConfig = outConfig == highPrecision && config != Bitmap.Config.HARDWARE ? highPrecision : config;
                        j4.a_2 metadata = imageSource.a();
                        boolean isResource = metadata instanceof c3.o_2;
                        Context context = requestOptions.a;
                        l3.g_2 size = requestOptions.d;
                        // A resource decoded at original size is scaled by BitmapFactory from the
                        // resource density to the display density.
                        if (isResource && Q5.k_2.a(size, l3.g_2.c)) {
                            options.inSampleSize = 1;
                            options.inScaled = true;
                            options.inDensity = ((c3.o_2) metadata).d;
                            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        } else {
                            int outWidth = options.outWidth;
                            if (outWidth > 0) {
                                int outHeight = options.outHeight;
                                if (outHeight > 0) {
                                    // Sizes are measured in displayed orientation, so for 90 or
                                    // 270 width and height swap; e.g. a 4000x3000 source gives
                                    // srcWidth 3000 and height 4000.
                                    int srcWidth;
                                    if (rotation != 90 && rotation != 270) {
                                        srcWidth = outWidth;
                                    } else {
                                        srcWidth = outHeight;
                                    }
                                    // From here on outWidth holds the source height.
                                    if (rotation != 90 && rotation != 270) {
                                        outWidth = outHeight;
                                    }
                                    l3.g_2 originalSize = l3.g_2.c;
                                    boolean isOriginal = Q5.k_2.a(size, originalSize);
                                    l3.f_2 scale = requestOptions.e;
                                    int dstWidth;
                                    if (isOriginal) {
                                        dstWidth = srcWidth;
                                    } else {
                                        // The target size must be non-zero, because it is used as
                                        // a divisor below.
                                        dstWidth = n3.e_2.d(size.a, scale);
                                    }
                                    int dstHeight;
                                    if (Q5.k_2.a(size, originalSize)) {
                                        dstHeight = outWidth;
                                    } else {
                                        dstHeight = n3.e_2.d(size.b, scale);
                                    }
                                    // highestOneBit gives the largest power of two not above the
                                    // ratio, e.g. 4000/1000 gives 4 and 3000/1000 gives 2. A ratio
                                    // under 1 gives 0, which is later raised to 1.
                                    int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                    int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                                    int scaleOrdinal = scale.ordinal();
                                    int sampleSize;
                                    // Ordinal 0 keeps the smaller sample so both sides stay at
                                    // least the target size, e.g. 2 rather than 4. Ordinal 1 keeps
                                    // the larger sample.
                                    if (scaleOrdinal != 0) {
                                        if (scaleOrdinal != 1) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        sampleSize = Math.max(widthSample, heightSample);
                                    } else {
                                        sampleSize = Math.min(widthSample, heightSample);
                                    }
                                    if (sampleSize < 1) {
                                        sampleSize = 1;
                                    }
                                    options.inSampleSize = sampleSize;
                                    double sampled = sampleSize;
                                    // This is the scale still needed after sampling, e.g. 4000
                                    // sampled by 2 leaves 2000, so a 1000 target gives 0.5.
                                    double widthScale = dstWidth / (srcWidth / sampled);
                                    double heightScale = dstHeight / (outWidth / sampled);
                                    int scaleOrdinal2 = scale.ordinal();
                                    double multiplier;
                                    if (scaleOrdinal2 != 0) {
                                        if (scaleOrdinal2 != 1) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        multiplier = Math.min(widthScale, heightScale);
                                    } else {
                                        multiplier = Math.max(widthScale, heightScale);
                                    }
                                    // With flag f set, the image is never scaled above its sampled
                                    // size.
                                    if (requestOptions.f && multiplier > 1.0) {
                                        multiplier = 1.0;
                                    }
                                    boolean noScaling;
                                    if (multiplier == 1.0) {
                                        noScaling = true;
                                    } else {
                                        noScaling = false;
                                    }
                                    // The scaling flag is set only when the multiplier is not
                                    // exactly 1.0.
                                    options.inScaled = !noScaling;
                                    if (!noScaling) {
                                        if (multiplier > 1.0) {
                                            // BitmapFactory scales by inTargetDensity / inDensity.
                                            // Putting Integer.MAX_VALUE on one side keeps the
                                            // ratio precise, e.g. 0.5 gives a target of about
                                            // MAX_VALUE / 2.
                                            options.inDensity = S5.a_2.T(Integer.MAX_VALUE / multiplier);
                                            options.inTargetDensity = Integer.MAX_VALUE;
                                        } else {
                                            options.inDensity = Integer.MAX_VALUE;
                                            options.inTargetDensity = S5.a_2.T(Integer.MAX_VALUE * multiplier);
                                        }
                                    }
                                } else {
                                    // Bounds of zero or less are unknown, so the image decodes at
                                    // full size without sampling.
                                    options.inSampleSize = 1;
                                    options.inScaled = false;
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        }
                        Bitmap bitmap;
                        // bufferedSource is passed to r0.c_2.x on both paths, with the decode
                        // error when there is one.
                        try {
                            bitmap = BitmapFactory.decodeStream(new J6.i_2(bufferedSource, 1), null, options);
                        } catch (Throwable decodeError) {
                            try {
                                throw decodeError;
                            } finally {
                                r0.c_2.x(bufferedSource, decodeError);
                            }
                        }
                        r0.c_2.x(bufferedSource, null);
                        Exception decodeException = (Exception) safeSource.s;
                        if (decodeException != null) {
                            throw decodeException;
                        }
                        if (bitmap == null) {
                            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        }
                        // The bitmap takes the display density, so the drawable does not rescale
                        // it again.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        // Applies the EXIF flip and rotation to the decoded bitmap.
                        if (flipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            // The flip is applied before the rotation. In this order EXIF 5 and 7
                            // come out as mirror-then-rotate.
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, width, height);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            // Rotating about the centre can move the content off the origin; the
                            // translation moves it back to 0,0.
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // A 90 or 270 rotation swaps the output width and height.
                            if (rotation != 90 && rotation != 270) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int bitmapHeight = bitmap.getHeight();
                                int bitmapWidth = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, c3.k_2.a);
                            // The source bitmap is recycled once drawn, so only the transformed
                            // bitmap stays in use.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // Marks the result as smaller or scaled compared with the source image.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new c3.g_2(drawable, isSampled);
                    }
                case 4:
                    {
                        n6.c_2 polymorphicKind = n6.c_2.d;
                        n6.g_2[] typeParameters = new n6.g_2[0];
                        l6.c_2 serializer = (l6.c_2) this.payload;
                        n6.h_2 descriptor = j4.b_2.o("kotlinx.serialization.Polymorphic", polymorphicKind, typeParameters, new d3.b_2(3, serializer));
                        W5.b_2 baseClass = serializer.a;
                        Q5.k_2.f("context", baseClass);
                        return new n6.b_2(descriptor, baseClass);
                    }
                case 5:
                    // Throws when the list is empty, because only the first element is read.
                    return ((K_2) ((ArrayList) this.payload).get(0)).a.a.b();
                default:
                    {
                        n6.h_2 descriptor = (n6.h_2) this.payload;
                        return b0_2.e(descriptor, descriptor.k);
                    }
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unwrapped, so checked exceptions thrown above reach the
            // caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
