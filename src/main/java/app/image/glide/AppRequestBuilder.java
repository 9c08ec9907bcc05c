/*
 * Glide request builder subclass whose fluent overrides call the superclass and cast the result
 * back to AppRequestBuilder, so chains started from AppRequestManager keep this subtype. The two
 * constructors mirror the superclass: one creates a builder from Glide, a manager, a target class
 * and a context, and the other copies an existing builder for a new transcode class. Each cast
 * succeeds only while the superclass returns an AppRequestBuilder; any other RequestBuilder would
 * make that call throw ClassCastException.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * AppRequestManager.as() starts every builder it hands out through this constructor, with the
     * requested resource class as TranscodeType.
     */
    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copying constructor that builds a builder for a new transcode class from the settings of
     * other; getDownloadOnlyRequest uses it to turn this builder into a File builder.
     */
    public AppRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<File> getDownloadOnlyRequest() {
        // Copies this builder's state into a File-typed AppRequestBuilder, then applies the
        // library's download-only options, so the result targets a file and still has this
        // subclass type.
        return (new AppRequestBuilder<>(File.class, this)).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> clone() {
        // Relies on super.clone() returning an object of this runtime class, as Object.clone does;
        // otherwise the cast throws ClassCastException.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public RequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // Unlike the other overrides this has no @CheckResult, so lint does not flag a dropped
        // return value.
        return (AppRequestBuilder<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        // General entry for any model type; the typed load overloads below take specific model
        // kinds, and a null model is passed straight to the superclass.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (AppRequestBuilder<TranscodeType>) super.transition(options);
    }

    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable final Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // resourceId carries both @DrawableRes and @RawRes, so lint accepts either kind of
        // resource id here.
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Deprecated
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable URL url) {
        // Marking this override @Deprecated makes calls through this type raise a deprecation
        // warning too.
        return (AppRequestBuilder<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }
}
