package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * <p>
 * 表示 GIF 帧集合
 *
 * 
 * <p>
 * Represents a set of GIF frames
 */
public interface GifFrameSource {


    /**
     * 推进到下一帧
     *
     *
     * Advance to the next frame
     */
    void advance();

    /**
     * 获取帧数
     *
     *
     * Get the number of frames
     */
    int getFrameCount();

    /**
     * 获取当前帧的索引
     *
     *
     * Get the index of the current frame
     */
    int getCurrentIndex();

    /**
     * 获取数据缓冲区
     *
     *
     * Get the data buffer
     */
    @NonNull
    ByteBuffer getData();

    /**
     * 获取表示当前帧的 {@link android.graphics.Bitmap}
     *
     *
     * Get a {@link android.graphics.Bitmap} representing the current frame
     */
    @Nullable
    Bitmap getCurrentFrame();

    void setConfig(@NonNull Bitmap.Config config);

    /**
     * 返回此图像的重复次数
     *
     *
     * Return the number of times this image is repeated
     */
    int getLoopCount();



    /**
     * 重置到第一帧
     *
     *
     * Reset to the first frame
     */
    void resetToStart();

    /**
     * 帧集合不再使用时调用
     *
     *
     * Called when the frame collection is no longer in use
     */
    void clear();

    /**
     * GIF 图像的宽度（像素）
     *
     *
     * Width of the GIF image in pixels
     */
    int getWidth();

    /**
     * GIF 图像的高度（像素）
     *
     *
     * Height of the GIF image in pixels
     */
    int getHeight();



    /**
     * 用于获取和释放字节、整数和位图数据块的接口
     *
     *
     * Interface for obtaining and releasing byte, int and bitmap data blocks
     */
    interface BitmapProvider {

        /**
         * 获取一个位图
         *
         * @param width  位图的宽度
         * @param height 位图的高度
         * @param config 要用于位图的配置
         * @return Bitmap
         *
         *         Obtain a bitmap
         *
         * @param width  Width of the bitmap
         * @param height Height of the bitmap
         * @param config Configuration to use for the bitmap
         * @return Bitmap
         */
        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        /**
         * 释放一个位图
         *
         *
         * Release a bitmap
         */
        void releaseBitmap(@NonNull Bitmap bitmap);

        /**
         * 返回一个指定大小的字节数组
         *
         * @param size 数组的大小
         * @return 字节数组
         *
         *
         * Return a byte array of a specified size
         *
         * @param size The size of the array
         * @return The byte array
         */
        @NonNull
        byte[] obtainByteArray(int size);

        /**
         * 释放一个字节数组
         *
         * @param bytes 要释放的字节数组
         *
         *
         * Release a byte array
         *
         * @param bytes The byte array to release
         */
        void releaseBytes(@NonNull byte[] bytes);

        /**
         * 返回一个指定大小的整数数组
         *
         * @param size 数组的大小
         * @return 整数数组
         *
         *
         * Return an integer array of a specified size
         *
         * @param size The size of the array
         * @return The integer array
         */
        @NonNull
        int[] obtainIntArray(int size);

        /**
         * 释放一个整数数组
         *
         * @param array 要释放的整数数组
         *
         *
         * Release an integer array
         *
         * @param array The integer array to release
         */
        void releaseInts(@NonNull int[] array);
    }
}
