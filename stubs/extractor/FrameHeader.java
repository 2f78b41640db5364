/** Stand-in for the media player's frame header: the size and bitrate of one audio frame. */
package extractor;

public class FrameHeader {
    /** Size of one frame in bytes. */
    public int frameSize;
    /** Bitrate in bits per second. */
    public int bitrate;
}
