package media.seek;

import extractor.FrameHeader;
import extractor.SeekPointPair;
import extractor.SeekPosition;

import util.NumberUtils;

/**
 * Seek map for streams whose frames all share one size and bitrate, so byte offsets and times are
 * linear in each other.
 */
public final class ConstantBitrateSeekMap implements TimeIndexedSeekMap {

    public final long   durationUs;   // unset when the stream length is unknown
    public final long   dataStartOffset;
    public final int    bytesPerFrame;
    public final int    bitrate;
    public final long   dataSize;     // dataSize == -1  →  unknown length

    /**
     * @param streamLength total stream length including header bytes, or -1 if unknown.
     * @param dataStartOffset byte offset at which the frame data starts.
     * @param header frame header supplying the frame size and bitrate.
     */
    public ConstantBitrateSeekMap(long streamLength, long dataStartOffset, FrameHeader header) {
        this.dataStartOffset = dataStartOffset;
        this.bytesPerFrame   = header.frameSize;
        this.bitrate         = header.bitrate;

        if (streamLength == -1) {
            this.dataSize   = -1;
            // Long.MIN_VALUE + 1, the unset marker for durationUs.
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize   = streamLength - dataStartOffset;
            // getTimeUs maps a byte position to microseconds. For example, 1,600,000 bytes
            // from offset 0 at 128000 bit/s gives 100,000,000 us.
            this.durationUs = getTimeUs(streamLength);
        }
    }

    @Override
    public boolean isSeekable() { return dataSize != -1; }

    @Override
    public long getDurationUs() { return durationUs; }

    /**
     * Converts an absolute byte position to a playback time.
     * Bytes before dataStartOffset are clamped to zero.
     */
    @Override
    public long getTimeUs(long position) {
        // bitrate must be non-zero. The product overflows long once position minus offset passes
        // about 1.15e12 bytes.
        return Math.max(0, position - dataStartOffset) * 1_000_000L * 8 / bitrate;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        if (dataSize == -1) {
            // Unknown length: both points at the start.
            SeekPosition start = new SeekPosition(0, dataStartOffset);
            return new SeekPointPair(start, start);
        }

        long targetAudioPos  = bitrate * timeUs / (8 * 1_000_000L);
        // Rounds down to a frame start. For example, 128000 bit/s at 1,000,000 us is 16000 bytes,
        // and 417-byte frames align that to 15846.
        long aligned         = targetAudioPos / bytesPerFrame * bytesPerFrame;
        // The upper bound is the start of the last whole frame.
        long clamped         = NumberUtils.constrain(aligned, 0L, dataSize - bytesPerFrame);
        long absPosition     = dataStartOffset + clamped;
        long resultTimeUs    = getTimeUs(absPosition);
        SeekPosition seekPoint      = new SeekPosition(resultTimeUs, absPosition);

        // Returns one point when the frame is not before the target or no frame follows it.
        // Otherwise the next frame is added.
        if (resultTimeUs >= timeUs || clamped == dataSize - bytesPerFrame) {
            return new SeekPointPair(seekPoint, seekPoint);
        }

        long nextAbsPosition = absPosition + bytesPerFrame;
        long nextTimeUs      = getTimeUs(nextAbsPosition);
        return new SeekPointPair(seekPoint, new SeekPosition(nextTimeUs, nextAbsPosition));
    }
}
