package app.output;

import io.varint.VarintOutputStream;

import java.io.OutputStream;

/** The writing side of a connection: sink writes to the output it was made with, varints included. */
public class OutputHolder {
    public final VarintOutputStream sink;

    public OutputHolder(OutputStream output) {
        this.sink = new VarintOutputStream(output);
    }
}
