package adclient;

/** Ad SDK stand-in. */
public class NullAdLoaderStub {
}
