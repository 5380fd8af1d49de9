/*
 * Picks the recording size, configures a MediaRecorder and creates the MediaStore entry the
 * recording is written to. chooseResolution caps the screen size at the device's high-quality
 * camcorder profile and passes it to computeScaledResolution, which shrinks it to the requested
 * short side. createRecorder applies that Resolution, and saveVideoToMediaStore then sets the
 * recorder's output file, which MediaRecorder needs before it can be prepared.
 */
package app.recorder.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import app.format.DateFormats;
import app.model.Resolution;
import app.util.VideoUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

public final class RecorderUtils {

    // Scales the size down so that its shorter side is at most height_scaled.
    @NotNull
    public static final Resolution computeScaledResolution(
        int width,
        int height,
        int densityDpi,
        int frameRate,
        int height_scaled
    ) {
        // Example: 1080x2340 with height_scaled 720 gives sizeMin 1080 and factor 720/1080 ≈
        // 0.667, so the portrait branch yields 720x1560; the short side becomes height_scaled and
        // the long side keeps the aspect ratio.
        int sizeMin = Integer.min(width, height);
        // Sizes whose short side already fits are returned unchanged and never scaled up.
        if (sizeMin <= height_scaled) {
            return new Resolution(width, height, densityDpi, frameRate);
        }
        float factor = height_scaled / (float) sizeMin;
        Resolution resolution;
        if (width < height) {
            float value = height * factor;
            // Math.round would turn NaN into 0, so NaN is rejected instead of producing a zero
            // dimension.
            if (Float.isNaN(value)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            } else {
                int heightScaledRounded = Math.round(value);
                resolution = new Resolution(height_scaled, heightScaledRounded, densityDpi, frameRate);
            }
        } else {
            float value = width * factor;
            if (Float.isNaN(value)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            } else {
                int widthScaledRounded = Math.round(value);
                resolution = new Resolution(widthScaledRounded, height_scaled, densityDpi, frameRate);
            }
        }
        return resolution;
    }

    @NotNull
    public static final MediaRecorder createRecorder(@NotNull Resolution resolution, boolean audioEnabled) {

        Intrinsics.checkNotNullParameter(resolution, "resolution");
        MediaRecorder recorder = new MediaRecorder();
        // MediaRecorder needs sources set before the output format and encoders after it, so the
        // audio steps are split around setOutputFormat.
        if (audioEnabled) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audioEnabled) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        // Fixed video bit rate of 10,000,000 bits per second, whatever the resolution.
        recorder.setVideoEncodingBitRate(10000000);
        recorder.setVideoFrameRate(resolution.frameRate);
        recorder.setVideoSize(resolution.width, resolution.height);
        return recorder;
    }

    @NotNull
    public static final Resolution chooseResolution(@NotNull Context context, int height) {

        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics displayMetrics = VideoUtils.getDisplayMetrics(context);
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        // -1 marks a missing profile, which skips the size cap below, and the frame rate then
        // defaults to 30.
        int maxWidth = profile != null ? profile.videoFrameWidth : -1;
        int maxHeight = profile != null ? profile.videoFrameHeight : -1;
        int fps = profile != null ? profile.videoFrameRate : 30;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // The profile's width and height are swapped in portrait so
        // they line up with the screen's pixel axes.
        boolean isLandscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int densityDpi = displayMetrics.densityDpi;
        int profileWidth;
        // Falls back to the camcorder profile size when the screen is larger in either direction.
        if (maxWidth != -1 && maxHeight != -1) {
            profileWidth = isLandscape ? maxWidth : maxHeight;
            int profileHeight = isLandscape ? maxHeight : maxWidth;
            // Example: a portrait 1440x3040 screen with a 1920x1080 profile is compared against
            // 1080x1920; 1080 < 1440, so the profile size is used, and a height of 720 then scales
            // it to 720x1280.
            if (profileWidth < widthPixels || profileHeight < heightPixels) {
                widthPixels = profileWidth;
                heightPixels = profileHeight;
            }
        }
        return computeScaledResolution(widthPixels, heightPixels, densityDpi, fps, height);
    }

    @NotNull
    public static final Uri saveVideoToMediaStore(@NotNull Context context, @NotNull MediaRecorder recorder) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recorder, "recorder");

        // The file name is the formatted current time plus .mp4; date_added is stored in whole
        // seconds.
        String file_name = DateFormats.FILE_NAME_FORMAT.format(Long.valueOf(System.currentTimeMillis())) + ".mp4";
        ContentValues values = new ContentValues(4);
        values.put("title", file_name);
        values.put("date_added", (int) (System.currentTimeMillis() / 1000));
        values.put("mime_type", "video/mp4");
        String path_key = "_data";
        String pathValue;
        // From API 29 MediaStore places the file under Movies/ScreenRecorder via relative_path;
        // before that the directory and an empty file are created here and the absolute path goes
        // in _data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pathValue = new StringBuilder().append(Environment.DIRECTORY_MOVIES).append(File.separator).append("ScreenRecorder").toString();
            path_key = "relative_path";
        } else {
            String directory = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath()).append(File.separator).append("ScreenRecorder").toString();
            File dir = new File(directory);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(directory + File.separator + file_name);
            file.createNewFile();
            pathValue = file.getAbsolutePath();
        }
        values.put(path_key, pathValue);
        Uri videoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert result or descriptor fails here instead of later inside the recorder.
        Intrinsics.checkNotNull(videoUri);
        ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(videoUri, "w");
        Intrinsics.checkNotNull(fd);
        // The descriptor is not closed here, so the recorder can keep writing through it.
        recorder.setOutputFile(fd.getFileDescriptor());
        return videoUri;
    }


}
