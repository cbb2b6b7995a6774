/*
 * Renders a metadata track: render reads samples from the stream, decodes them with a decoder
 * built for the current format, flattens entries that wrap nested metadata, and keeps at most one
 * result in pendingMetadata until the playback position reaches its presentation time. Due
 * metadata is posted to outputHandler, whose handleMessage calls dispatchMetadata, or is
 * dispatched directly when no looper was given. dispatchMetadata merges the entries into the
 * player's media metadata and queues listener events. onStreamChanged must run before rendering,
 * since it supplies the decoder and the stream offset that getPresentationTimeUs subtracts.
 */
package app.metadata;

import holders.FormatHolder;

import common.MetadataBuilder;
import common.MediaMetadata;
import common.MetadataEntry;
import common.Metadata;
import common.Format;

import util.Util;
import util.ListenerSet;
import util.Assertions;

import exoplayer.PlayerImpl;
import exoplayer.BaseRenderer;
import exoplayer.RendererOutput;

import source.MediaPeriodId;

import listeners.MetadataEvent;

import decoder.DecoderInputBuffer;

import extractor.MetadataDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public MetadataDecoder decoder;
    public boolean inputEnded;
    public boolean outputEnded;
    /**
     * Taken from the most recent format read and stamped onto each sample buffer before decoding.
     */
    public long subsampleOffsetUs;
    /**
     * Single-slot queue: while it holds metadata, render reads no further input, so at most one
     * decoded sample waits for its time.
     */
    public Metadata pendingMetadata;
    public final RendererOutput output;
    public final Handler outputHandler;
    public final MetadataDecoderFactory decoderFactory;
    public final DecoderInputBuffer inputBuffer;
    /**
     * Offset subtracted from renderer positions to get stream time; -9223372036854775807L is the
     * sentinel for no stream, which getPresentationTimeUs rejects.
     */
    public long streamOffsetUs;

    public MetadataRenderer(RendererOutput output, Looper looper) {
        super(5);
        this.output = output;
        // With no looper there is no handler, and render then calls dispatchMetadata on its own
        // thread.
        outputHandler = looper == null ? null : new Handler(looper, this);
        decoderFactory = MetadataDecoderFactory.DEFAULT;
        inputBuffer = new DecoderInputBuffer(1);
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            // 4 when the format needs no DRM, 2 otherwise
            return BaseRenderer.createCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        // Unsupported formats get capabilities built from all zeros.
        return BaseRenderer.createCapabilities(0, 0, 0, 0);
    }

    // Decodes entries that wrap nested metadata and collects all plain entries into the list.
    public final void decodeWrappedMetadata(Metadata metadata, ArrayList list) {
        // Uses inputBuffer as scratch space, overwriting the sample render has just decoded; this
        // works because render calls it only after decode has returned. Example: an entry wrapping
        // bytes that decode to two plain entries adds those two in place of the wrapper, recursing
        // further if they wrap again. A wrapper whose format is unsupported is added unchanged,
        // and one whose bytes decode to null is dropped.
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i >= entries.length) {
                return;
            }
            Format wrappedFormat = entries[i].getWrappedMetadataFormat();
            MetadataDecoderFactory factory;
            if (wrappedFormat != null && (factory = decoderFactory).supportsFormat(wrappedFormat)) {
                MetadataDecoder wrappedDecoder = factory.createDecoder(wrappedFormat);
                byte[] bytes = entries[i].getWrappedMetadataBytes();
                // Throws NullPointerException if an entry reports a wrapped format but returns no
                // bytes.
                bytes.getClass();
                DecoderInputBuffer buffer = inputBuffer;
                buffer.clear();
                buffer.ensureSpaceForWrite(bytes.length);
                buffer.data.put(bytes);
                buffer.flip();
                Metadata innerMetadata = wrappedDecoder.decode(buffer);
                if (innerMetadata != null) {
                    decodeWrappedMetadata(innerMetadata, list);
                }
            } else {
                list.add(entries[i]);
            }
            i++;
        }
    }

    /**
     * Maps a renderer position into stream time. Example: position 10,000,000 with offset
     * 1,000,000 gives 9,000,000. Both the position and the offset must differ from the unset
     * sentinel, or the state check fails.
     */
    public final long getPresentationTimeUs(long positionUs) {
        Assertions.checkState(positionUs != -9223372036854775807L);
        Assertions.checkState(streamOffsetUs != -9223372036854775807L);
        return positionUs - streamOffsetUs;
    }

    /**
     * Applies each entry to a builder seeded from the player's combined metadata and stores the
     * result. Event 14 is queued only when the rebuilt media metadata differs from the current
     * one, event 28 with the raw metadata is queued every time, and flushEvents then delivers
     * them.
     */
    public final void dispatchMetadata(Metadata metadata) {
        RendererOutput listener = output;
        PlayerImpl player = listener.player;
        MetadataBuilder builder = player.staticAndDynamicMediaMetadata.buildUpon();
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i >= entries.length) {
                break;
            }
            entries[i].populateMediaMetadata(builder);
            i++;
        }
        player.staticAndDynamicMediaMetadata = new MediaMetadata(builder);
        MediaMetadata updated = player.buildUpdatedMediaMetadata();
        boolean equals = updated.equals(player.mediaMetadata);
        ListenerSet listeners = player.listeners;
        if (!equals) {
            player.mediaMetadata = updated;
            listeners.queueEvent(14, new MetadataEvent(10, listener));
        }
        listeners.queueEvent(28, new MetadataEvent(11, metadata));
        listeners.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only message code 1, the one render posts, is expected; anything else throws.
        if (message.what != 1) {
            throw new IllegalStateException();
        }
        dispatchMetadata((Metadata) message.obj);
        return true;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return outputEnded;
    }

    @Override
    public final boolean isReady() {
        // Metadata never holds back playback readiness.
        return true;
    }

    @Override
    public final void onDisabled() {
        // Clearing the offset means getPresentationTimeUs fails until onStreamChanged sets a new
        // one.
        pendingMetadata = null;
        decoder = null;
        streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(boolean joining, long positionUs) {
        // A seek drops undelivered metadata and lets render read input again even after an earlier
        // end of stream.
        pendingMetadata = null;
        inputEnded = false;
        outputEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        // Only the first format is used to build the decoder.
        Format format = formats[0];
        decoder = decoderFactory.createDecoder(format);
        Metadata metadata = pendingMetadata;
        if (metadata != null) {
            // Rebases pending metadata onto the new offset so it still fires at the same renderer
            // position. Example: old offset 1,000, time 5,000, new offset 3,000 gives 1,000 +
            // 5,000 - 3,000 = 3,000; it was due at position 6,000 before and is due at 3,000 +
            // 3,000 = 6,000 after. A new Metadata is built only when the time changes.
            long previousOffsetUs = streamOffsetUs;
            long presentationTimeUs = metadata.presentationTimeUs;
            long adjustedTimeUs = previousOffsetUs + presentationTimeUs - offsetUs;
            pendingMetadata = presentationTimeUs != adjustedTimeUs ? new Metadata(adjustedTimeUs, metadata.entries) : metadata;
        }
        streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Loops as long as something was delivered, so several samples already due at positionUs
        // all go out in one call.
        int working = 1;
        while (working != 0) {
            if (!inputEnded && pendingMetadata == null) {
                DecoderInputBuffer buffer = inputBuffer;
                buffer.clear();
                FormatHolder holder = this.formatHolder;
                holder.clear();
                int result = readSource(holder, buffer, 0);
                // -4 means the buffer was filled with a sample and -5 that the holder received a
                // format, as the two branches read.
                if (result == -4) {
                    // Flag 4 marks the end of input here; the buffer carries no sample to decode.
                    if (buffer.getFlag(4)) {
                        inputEnded = true;
                    } else if (buffer.timeUs >= lastResetPositionUs) {
                        buffer.subsampleOffsetUs = subsampleOffsetUs;
                        buffer.flip();
                        MetadataDecoder currentDecoder = decoder;
                        int sdkInt = Util.SDK_INT;
                        Metadata decoded = currentDecoder.decode(buffer);
                        if (decoded != null) {
                            ArrayList list = new ArrayList<>(decoded.entries.length);
                            decodeWrappedMetadata(decoded, list);
                            // If flattening leaves no entries, nothing becomes pending, the loop
                            // below stops, and the next render call reads on.
                            if (!list.isEmpty()) {
                                // The time is stored in stream time, the same scale the delivery
                                // check below compares against.
                                pendingMetadata = new Metadata(getPresentationTimeUs(buffer.timeUs), (MetadataEntry[]) list.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    Format format = (Format) holder.format;
                    format.getClass();
                    // Kept so later sample buffers of this format get the format's subsample
                    // offset.
                    subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            Metadata pending = pendingMetadata;
            // Delivers once its stream time is at or before the current stream time; otherwise the
            // loop stops and the sample waits for a later call.
            if (pending != null && pending.presentationTimeUs <= getPresentationTimeUs(positionUs)) {
                Metadata toOutput = pendingMetadata;
                Handler handler = outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, toOutput).sendToTarget();
                } else {
                    dispatchMetadata(toOutput);
                }
                pendingMetadata = null;
                working = 1;
            } else {
                working = 0;
            }
            // The output ends only after end of input has been read and nothing remains pending.
            if (inputEnded && pendingMetadata == null) {
                outputEnded = true;
            }
        }
    }
}
