/*
 * Decodes the first audio track of a media file into raw PCM, using MediaExtractor to pull
 * compressed samples and a MediaCodec decoder created for AAC. The constructor opens the source,
 * selects the track and starts the codec, so decode or decode2 can be called right away. Each of
 * them feeds samples and drains output in one loop until the end-of-stream flag comes back, then
 * releases the codec and extractor. decode writes the PCM to a fixed file in external storage,
 * while decode2 collects it in memory and returns it. Because both loops release the shared codec
 * and extractor fields, each instance can run only one decode.
 */
package com.calvirix.iflytek.speechevaluation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

class GetPCM {
    /**
     * MIME type the decoder is always created for (AAC), whatever type the selected track reports.
     */
    private final String mime = "audio/mp4a-latm";
    private final int totalSize = 0;
    /**
     * Source AAC file, used only by the no-argument init.
     */
    private File targetFile;
    private File pcmFile;
    /**
     * PCM output, opened by the no-argument init or lazily by decode; decode2 never uses it.
     */
    private FileOutputStream fileOutputStream;
    private MediaExtractor mMediaExtractor;
    private MediaCodec mMediaDecode;
    /**
     * Buffer arrays from the codec, indexed by the indices that dequeueInputBuffer and
     * dequeueOutputBuffer return.
     */
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    /**
     * Filled by each dequeueOutputBuffer call with the offset, size and flags of the buffer just
     * dequeued.
     */
    private MediaCodec.BufferInfo bufferInfo;

    /**
     * Opens the source and starts the decoder at once; throws IllegalStateException if the source
     * cannot be opened.
     */
    public GetPCM(String path) {
        init(path);
    }

    /**
     * Reads a fixed AAC file from the external storage root and opens a fixed PCM output file
     * there; I/O errors are only logged, not thrown.
     */
    private void init() {
        File mSDCardPath = Environment.getExternalStorageDirectory();
        targetFile = new File(mSDCardPath, "生成的aac.aac");

        pcmFile = new File(mSDCardPath, "解码的pcm.pcm");
        if (!pcmFile.exists()) {
            try {
                pcmFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            fileOutputStream = new FileOutputStream(pcmFile.getAbsoluteFile());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        mMediaExtractor = new MediaExtractor();
//MediaExtractor 在获取到每一帧数据之后，才能被MediaCodec 使用
        try {
            mMediaExtractor.setDataSource(targetFile.getAbsolutePath());//文件路径
            MediaFormat format = createMediaFormat();
            mMediaDecode = android.media.MediaCodec.createDecoderByType(mime);
            mMediaDecode.configure(format, null, null, 0);
            mMediaDecode.start();
            inputBuffers = mMediaDecode.getInputBuffers();
            outputBuffers = mMediaDecode.getOutputBuffers();
            bufferInfo = new MediaCodec.BufferInfo();

        } catch (IOException e) {
            Log.e("tag_ioException", "" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void init(String path) {

        mMediaExtractor = new MediaExtractor();
//MediaExtractor 在获取到每一帧数据之后，才能被MediaCodec 使用
        try {
            // A path under /storage is read as a file; anything else is opened as an app asset by
            // name, for example "a.m4a" from the assets folder.
            if (path.startsWith("/storage")) {
                mMediaExtractor.setDataSource(path);//文件路径
            } else {
                AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(path);
                mMediaExtractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }
            MediaFormat format = createMediaFormat();
            mMediaDecode = android.media.MediaCodec.createDecoderByType(mime);
            mMediaDecode.configure(format, null, null, 0);
            mMediaDecode.start();
            inputBuffers = mMediaDecode.getInputBuffers();
            outputBuffers = mMediaDecode.getOutputBuffers();
            bufferInfo = new MediaCodec.BufferInfo();

        } catch (IOException e) {
            Log.e("tag_ioException", "" + e.getMessage());
            e.printStackTrace();
            // Wraps the failure so construction stops here rather than continuing with no started
            // decoder.
            throw new IllegalStateException("Cannot open audio source: " + path, e);
        }
    }

    /**
     * Selects the first track whose MIME type contains "audio/" and returns its format. The
     * selection is what makes readSampleData read from that track. Returns null when no such track
     * exists.
     */
    private MediaFormat createMediaFormat() {
        for (int i = 0; i < mMediaExtractor.getTrackCount(); i++) {
            MediaFormat format = mMediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.contains("audio/")) {
                mMediaExtractor.selectTrack(i);
                return format;
            }

        }

        return null;
    }

    /**
     * Writes decoded PCM to fileOutputStream (the PCM file that init() opens, opened here when the
     * path constructor was used), waiting at most 5000 µs for each buffer, then releases the codec
     * and extractor.
     */
    public void decode() {
        // A FileOutputStream on an existing file truncates it, so each decode replaces the earlier
        // PCM.
        if (fileOutputStream == null) {
            pcmFile = new File(Environment.getExternalStorageDirectory(), "解码的pcm.pcm");
            try {
                fileOutputStream = new FileOutputStream(pcmFile.getAbsoluteFile());
            } catch (FileNotFoundException e) {
                throw new IllegalStateException("Cannot open PCM output: " + pcmFile, e);
            }
        }
        boolean isInput = false;//输入是否完成
        boolean isOutput = false;//输出是否完成
        // Input and output are handled in the same pass so the codec keeps receiving data while it
        // emits results; the loop ends only when an output buffer carries END_OF_STREAM.
        while (!isOutput) {

            //输入部分
            if (!isInput) {
                //index>=0 开始输入数据，index=-1缓冲区不可用（seek,stop,flush）
                int inputIndex = mMediaDecode.dequeueInputBuffer(5000);//micro
                if (inputIndex >= 0) {
                    ByteBuffer buffer = inputBuffers[inputIndex];
                    int sampleSize = mMediaExtractor.readSampleData(buffer, 0);
                    // readSampleData returns -1 once the track has no samples left, so an empty
                    // buffer flagged END_OF_STREAM is queued, and no more input is fed after that.
                    if (sampleSize <= 0) {
                        mMediaDecode.queueInputBuffer(inputIndex, 0, 0, 5000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        isInput = true;
                    } else {
                        long presentationTimeUs = mMediaExtractor.getSampleTime();
                        mMediaDecode.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, 0);
                        // Advancing only after queuing ensures that each sample is read exactly
                        // once.
                        mMediaExtractor.advance();
                    }

                }

            }

            //输出部分
            int outIndex = mMediaDecode.dequeueOutputBuffer(bufferInfo, 5000);//micro
            // A negative index that matches neither case below (for example INFO_TRY_AGAIN_LATER
            // after the 5000 µs wait) just repeats the loop.
            if (outIndex >= 0) {

                // Codec-config buffers hold decoder setup data, not PCM, so they are returned
                // without being written.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mMediaDecode.releaseOutputBuffer(outIndex, false);
                    continue;
                }

                if (bufferInfo.size > 0) {
                    ByteBuffer buffer = outputBuffers[outIndex];//获取解压缩后的buffer
                    // Limits the view to the valid bytes: for offset 0 and size 4096, position 0
                    // and limit 4096 copy exactly 4096 bytes.
                    buffer.position(bufferInfo.offset);
                    buffer.limit(bufferInfo.offset + bufferInfo.size);
                    byte[] data = new byte[bufferInfo.size];
                    buffer.get(data);//获取buffer 数据
                    try {
                        fileOutputStream.write(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Each output buffer must go back to the codec after copying, or the codec runs
                // out of buffers to fill.
                mMediaDecode.releaseOutputBuffer(outIndex, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    isOutput = true;
                }
            } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // The cached array is replaced, because indices from now on refer to the new
                // buffers.
                outputBuffers = mMediaDecode.getOutputBuffers();
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The new format is fetched but not used; PCM bytes are written as they arrive.
                mMediaDecode.getOutputFormat();
            }
        }

        //关闭
        try {
            // Flushes and closes the file, then stops and releases the codec and extractor, so
            // this instance cannot decode again.
            fileOutputStream.flush();
            fileOutputStream.close();
            mMediaDecode.stop();
            mMediaDecode.release();
            mMediaExtractor.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same loop as decode, but it waits indefinitely (-1) on each input buffer and at most 5000 µs
     * on each output buffer, and returns all PCM in
     * memory. Returns an empty array if no PCM is produced.
     */
    public byte[] decode2() {
        // Grows as needed to hold all decoded PCM, so the whole track is kept in memory.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        boolean isInput = false;//输入是否完成
        boolean isOutput = false;//输出是否完成
        while (!isOutput) {

            //输入部分
            if (!isInput) {
                //index>=0 开始输入数据，index=-1缓冲区不可用（seek,stop,flush）
                int inputIndex = mMediaDecode.dequeueInputBuffer(-1);//micro
                if (inputIndex >= 0) {
                    ByteBuffer buffer = inputBuffers[inputIndex];
                    int sampleSize = mMediaExtractor.readSampleData(buffer, 0);
                    if (sampleSize <= 0) {
                        mMediaDecode.queueInputBuffer(inputIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        isInput = true;
                    } else {
                        long presentationTimeUs = mMediaExtractor.getSampleTime();
                        mMediaDecode.queueInputBuffer(inputIndex, 0, sampleSize, presentationTimeUs, 0);
                        mMediaExtractor.advance();
                    }

                }

            }

            //输出部分
            int outIndex = mMediaDecode.dequeueOutputBuffer(bufferInfo, 5000);//micro
            if (outIndex >= 0) {

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mMediaDecode.releaseOutputBuffer(outIndex, false);
                    continue;
                }

                if (bufferInfo.size > 0) {
                    ByteBuffer buffer = outputBuffers[outIndex];//获取解压缩后的buffer
                    buffer.position(bufferInfo.offset);
                    buffer.limit(bufferInfo.offset + bufferInfo.size);

                    byte[] data = new byte[bufferInfo.size];
                    buffer.get(data);//获取buffer 数据

                    // Appends exactly the valid bytes of this output buffer.
                    stream.write(data, 0, bufferInfo.size);
                }
                mMediaDecode.releaseOutputBuffer(outIndex, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    isOutput = true;
                }
            } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = mMediaDecode.getOutputBuffers();
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat ouPutFormat = mMediaDecode.getOutputFormat();
                // Logs the decoder's new output format (for example, sample rate and channel
                // count), which callers of the raw bytes need to interpret them.
                LogUtils.e(ouPutFormat);
            }
        }

        //关闭
        mMediaDecode.stop();
        mMediaDecode.release();
        mMediaExtractor.release();
        // Holds everything written since the loop started, or is empty when no PCM came out.
        return stream.toByteArray();

    }
}
