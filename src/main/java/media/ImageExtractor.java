/*
 * Wraps one stream extractor chosen at construction and forwards each lifecycle call to it. The
 * first constructor always builds a SignatureExtractor; the flags constructor picks either a
 * signature extractor or a JpegMotionExtractor. Every call switches on the stored format type:
 * types 0 and 1 cast to the concrete signature extractor, while other types call through the
 * interface. Release is skipped for types 0 and 1.
 */
package media;

import com.google.common.collect.l0_2;

import common.MalformedDataException;
import common.SeekPosition;

import extractor.InputReader;
import extractor.OutputSink;
import extractor.SignatureExtractor;
import extractor.StreamExtractor;

import image.JpegMotionExtractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import shared.CacheException;
import shared.ConnectionException;
import shared.ContentException;
import shared.ResponseException;
import shared.SourceException;
import shared.TransferException;

public final class ImageExtractor implements StreamExtractor {
  public final int formatType;
  public final StreamExtractor delegate;

  /** PNG image format type. */
  private static final int FORMAT_PNG = 0;

  /** BMP image format type. */
  private static final int FORMAT_BMP = 1;

  /**
   * Any formatType other than 1 builds the PNG delegate, but the raw value is kept, so a value of
   * 5 gets a PNG delegate yet takes the default branches below.
   */
  public ImageExtractor(int formatType, byte marker) {
    this.formatType = formatType;
    switch (formatType) {
      case FORMAT_BMP:
        this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
        return;
      default:
        this.delegate = new SignatureExtractor(35152, 2, "image/png");
        return;
    }
  }

  /**
   * Fixes formatType at 2, and bit 0 of flags chooses the delegate: flags 3 gives the JPEG
   * signature extractor and flags 2 a JpegMotionExtractor.
   */
  public ImageExtractor(int flags) {
    // Any other format type forwards every call to the delegate.
    formatType = 2;
    if ((flags & 1) != 0) {
      delegate = new SignatureExtractor(65496, 2, "image/jpeg");
    } else {
      delegate = new JpegMotionExtractor();
    }
  }

  private void noOp() {}

  private void noOpAlt() {}

  @Override
  public boolean sniff(InputReader input)
      throws MalformedDataException, ConnectionException, SourceException, ResponseException,
          ContentException, TransferException, CacheException, EOFException,
          InterruptedIOException {
    // The casts for types 0 and 1 hold because the first constructor only ever assigns a
    // SignatureExtractor.
    switch (formatType) {
      case FORMAT_PNG:
        return ((SignatureExtractor) delegate).sniff(input);
      case FORMAT_BMP:
        return ((SignatureExtractor) delegate).sniff(input);
      default:
        return delegate.sniff(input);
    }
  }

  @Override
  public void init(OutputSink output) {
    switch (formatType) {
      case FORMAT_PNG:
        ((SignatureExtractor) delegate).init(output);
        break;
      case FORMAT_BMP:
        ((SignatureExtractor) delegate).init(output);
        break;
      default:
        delegate.init(output);
        break;
    }
  }

  @Override
  public int read(InputReader input, SeekPosition output) throws IOException {
    switch (formatType) {
      case FORMAT_PNG:
        return ((SignatureExtractor) delegate).read(input, output);
      case FORMAT_BMP:
        return ((SignatureExtractor) delegate).read(input, output);
      default:
        return delegate.read(input, output);
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    switch (formatType) {
      case FORMAT_PNG:
        ((SignatureExtractor) delegate).seek(position, timeUs);
        break;
      case FORMAT_BMP:
        ((SignatureExtractor) delegate).seek(position, timeUs);
        break;
      default:
        delegate.seek(position, timeUs);
        break;
    }
  }

  @Override
  public void release() {
    // For types 0 and 1 the signature delegate is never released; only delegates of other type
    // values receive release calls.
    switch (formatType) {
      case FORMAT_PNG:
        break;
      case FORMAT_BMP:
        break;
      default:
        delegate.release();
        break;
    }
  }

  @Override
  public StreamExtractor unwrap() {
    // Returns this wrapper, not the delegate, so callers that unwrap still see the forwarding
    // object.
    return this;
  }

  @Override
  public List getMetadata() {
    // Every branch returns the same shared list, so the metadata does not depend on the format
    // type.
    switch (formatType) {
      case FORMAT_PNG:
        return l0_2.e;
      case FORMAT_BMP:
        return l0_2.e;
      default:
        return l0_2.e;
    }
  }
}
