/*
 * Glide option set that keeps its own type through fluent chaining: each override calls the
 * RequestOptions method and casts the result to AppRequestOptions. The class is final, so no
 * further subclass can change what these methods return, and each cast succeeds only while the
 * superclass returns this receiver or an object of this same class. applyOptions is the entry
 * AppRequestManager uses to copy foreign options into a new instance; every other method overrides
 * a superclass method with the same parameters.
 */
package app.image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Final and declared to return AppRequestOptions, unlike apply below, so callers get the
     * subtype without a cast; it calls super.apply directly and so skips the apply override in
     * this class.
     */
    @CheckResult
    @NonNull
    public final AppRequestOptions applyOptions(@NonNull RequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions apply(@NonNull RequestOptions options) {
        // Merges options into this instance through the superclass; the declared return type stays
        // RequestOptions to match the overridden signature, though the object is an
        // AppRequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public RequestOptions autoClone() {
        // autoClone and lock have no @CheckResult, so lint allows their results to be ignored when
        // they are called for their effect on the receiver.
        return (AppRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public RequestOptions clone() {
        // Depends on super.clone() returning this runtime class, as Object.clone does; otherwise
        // the cast throws ClassCastException.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions decode(@NonNull Class<?> clazz) {
        // clazz is the resource class to decode into; this override accepts any class and leaves
        // checking to the superclass.
        return (AppRequestOptions) super.decode(clazz);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The 0 to 100 range is a lint annotation only; this override does no runtime check, so an
        // out-of-range quality reaches the superclass as given.
        return (AppRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // The lower bound of 0 on frameTimeMicros is likewise only checked by lint, not at run
        // time here.
        return (AppRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public RequestOptions lock() {
        // The locking itself happens in the superclass; this override only restores the subtype
        // through the cast.
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions override(int width, int height) {
        // width and height go to the superclass unchecked; no range annotation guards them here.
        return (AppRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> RequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        // Generic over T, so the value type is tied to the Option's type at compile time; for
        // example, an Option<Boolean> accepts only a Boolean value.
        return (AppRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The 0 to 1 range on sizeMultiplier is not enforced here; the float reaches the
        // superclass as given.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions timeout(@IntRange(from = 0) int timeout) {
        // The lower bound of 0 on timeout is also only a lint hint.
        return (AppRequestOptions) super.timeout(timeout);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final RequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions useAnimationPool(boolean useAnimationPool) {
        return (AppRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions error(@DrawableRes int resourceId) {
        // The int overloads of error, fallback and placeholder take a drawable resource id instead
        // of a Drawable, and Java picks between them by argument type at compile time.
        return (AppRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions fallback(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> RequestOptions optionalTransform(@NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        // The class-keyed forms bind the transformation to resource type T, so a Transformation<T>
        // can be registered only against Class<T>.
        return (AppRequestOptions) super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions override(int size) {
        // Single-size form: one value is passed to the superclass, with no validation here.
        return (AppRequestOptions) super.override(size);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> RequestOptions transform(@NonNull Class<T> clazz, @NonNull Transformation<T> transformation) {
        return (AppRequestOptions) super.transform(clazz, transformation);
    }
}
