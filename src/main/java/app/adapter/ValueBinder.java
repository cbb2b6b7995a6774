/*
 * Contract for describing a value, reading it from a decoder and writing it to a structured
 * encoder.
 */
package app.adapter;

import decoding.ValueDecoder;

import descriptors.SerialDescriptor;

import encoding.StructuredEncoder;

public interface ValueBinder {

    SerialDescriptor getDescriptor();

    Object resolve(ValueDecoder decoder);

    void bind(StructuredEncoder encoder, Object value);
}
